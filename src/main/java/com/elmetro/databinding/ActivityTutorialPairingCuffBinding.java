/*
 * Binds the eleven required views of the activity_tutorial_pairing_cuff layout to typed, final
 * fields. inflate builds R.layout.activity_tutorial_pairing_cuff and hands the root to bind. bind
 * looks up each ID below that root in field order, casts where a specific type is needed, and
 * calls the private constructor only when all of them are found. Otherwise it reports the first
 * missing ID through BindingErrors.fail. getRoot returns the RelativeLayout to display.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private. The fields are final and
 * set once.
 */
public final class ActivityTutorialPairingCuffBinding {
    /**
     * Holds the root that bind receives, cast to RelativeLayout. That cast runs only after every
     * child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ElmetroButtonNormalBig btnDoNotHaveCuff;

    @NonNull
    public final ElmetroButtonNormalBig btnStartPairing;

    /**
     * Declared as plain View, so a view of any class with this ID satisfies bind. No cast is
     * applied to it or to divider1.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView ivBracelet;

    @NonNull
    public final ImageView ivIllustrationTutorialPairing;

    @NonNull
    public final ImageView ivMobile;

    @NonNull
    public final ImageView ivThunder;

    /**
     * A RelativeLayout child distinct from the root; bind finds it by its own ID under rootView,
     * not by its position.
     */
    @NonNull
    public final RelativeLayout rlStartPairing;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLogout;

    /**
     * Parameter order must match the call in bind. Several parameters share a type: the two
     * buttons, the two dividers and the four ImageViews. A swapped argument would therefore
     * compile and bind the wrong view.
     */
    private ActivityTutorialPairingCuffBinding(@NonNull RelativeLayout rootView,
            @NonNull ElmetroButtonNormalBig btnDoNotHaveCuff,
            @NonNull ElmetroButtonNormalBig btnStartPairing, @NonNull View divider,
            @NonNull View divider1, @NonNull ImageView ivBracelet,
            @NonNull ImageView ivIllustrationTutorialPairing, @NonNull ImageView ivMobile,
            @NonNull ImageView ivThunder, @NonNull RelativeLayout rlStartPairing,
            @NonNull Toolbar toolbar, @NonNull TextView tvLogout) {
        this.rootView = rootView;
        this.btnDoNotHaveCuff = btnDoNotHaveCuff;
        this.btnStartPairing = btnStartPairing;
        this.divider = divider;
        this.divider1 = divider1;
        this.ivBracelet = ivBracelet;
        this.ivIllustrationTutorialPairing = ivIllustrationTutorialPairing;
        this.ivMobile = ivMobile;
        this.ivThunder = ivThunder;
        this.rlStartPairing = rlStartPairing;
        this.toolbar = toolbar;
        this.tvLogout = tvLogout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching the root to the caller.
     */
    @NonNull
    public static ActivityTutorialPairingCuffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityTutorialPairingCuffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes LayoutInflater return the inflated root itself,
        // which bind needs. A given parent can still supply its layout parameters.
        View root = inflater.inflate(R.layout.activity_tutorial_pairing_cuff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialPairingCuffBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out of this block to the error path, and id holds the ID of that
        // lookup. For example, if only ivMobile is absent, the first six lookups succeed and the
        // message names R.id.ivMobile.
        missingId: {
            id = R.id.btnDoNotHaveCuff;
            ElmetroButtonNormalBig btnDoNotHaveCuff = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnDoNotHaveCuff == null) {
                break missingId;
            }

            id = R.id.btnStartPairing;
            ElmetroButtonNormalBig btnStartPairing = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnStartPairing == null) {
                break missingId;
            }

            // No cast is needed because the field type is View. At this step, only a missing ID
            // can stop bind, not a class mismatch.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.ivBracelet;
            ImageView ivBracelet = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBracelet == null) {
                break missingId;
            }

            id = R.id.ivIllustrationTutorialPairing;
            ImageView ivIllustrationTutorialPairing = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIllustrationTutorialPairing == null) {
                break missingId;
            }

            id = R.id.ivMobile;
            ImageView ivMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMobile == null) {
                break missingId;
            }

            id = R.id.ivThunder;
            ImageView ivThunder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThunder == null) {
                break missingId;
            }

            id = R.id.rlStartPairing;
            RelativeLayout rlStartPairing = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlStartPairing == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Cast to the appcompat Toolbar. A platform Toolbar under this ID would throw
            // ClassCastException instead of taking the missing-ID path.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. Casting rootView here means a root
            // that is not a RelativeLayout fails only after every child is found.
            return new ActivityTutorialPairingCuffBinding((RelativeLayout) rootView,
                    btnDoNotHaveCuff, btnStartPairing, divider, divider1, ivBracelet,
                    ivIllustrationTutorialPairing, ivMobile, ivThunder, rlStartPairing, toolbar,
                    tvLogout);
        }
        // Converts the int ID into its resource name, so the failure message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingErrors.fail returns; bind then gives null.
        return null;
    }
}
