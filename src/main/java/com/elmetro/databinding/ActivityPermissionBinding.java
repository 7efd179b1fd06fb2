/*
 * Wraps the inflated activity_permission layout so callers reach its fifteen child views through
 * typed final fields instead of repeated lookups. A caller either inflates a new tree with one of
 * the two inflate methods or hands an existing tree to bind. Both inflate paths end in bind, which
 * looks up each view, checks that it is present, and only then builds the object through the
 * private constructor. The references never change after construction, so one instance stays tied
 * to the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot; bind fills it by casting
     * the view it was given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Typed as the custom ElmetroButtonNormalBig, and bind casts the found view to that class, so
     * the layout must declare that class for this ID.
     */
    @NonNull
    public final ElmetroButtonNormalBig ivContinue;

    @NonNull
    public final ImageView ivPermissionBle;

    @NonNull
    public final ImageView ivPermissionBleCheckbox;

    @NonNull
    public final ImageView ivPermissionLocation;

    @NonNull
    public final ImageView ivPermissionLocationCheckbox;

    @NonNull
    public final ImageView ivPermissionWiFi;

    @NonNull
    public final ImageView ivPermissionWiFiCheckbox;

    /**
     * A RelativeLayout inside the tree, separate from rootView; it is matched by ID alone, so its
     * nesting depth in the layout does not matter.
     */
    @NonNull
    public final RelativeLayout rlLocation;

    /**
     * This is the appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
     * appcompat class or the cast in bind fails.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPermissionBle;

    @NonNull
    public final TextView tvPermissionBleTurnOn;

    @NonNull
    public final TextView tvPermissionLocation;

    @NonNull
    public final TextView tvPermissionLocationAllow;

    @NonNull
    public final TextView tvPermissionWiFi;

    /**
     * Only bind calls this, and only after every lookup succeeded, so every argument is non-null
     * when it runs.
     */
    private ActivityPermissionBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull ElmetroButtonNormalBig ivContinue, @NonNull ImageView ivPermissionBle,
            @NonNull ImageView ivPermissionBleCheckbox, @NonNull ImageView ivPermissionLocation,
            @NonNull ImageView ivPermissionLocationCheckbox, @NonNull ImageView ivPermissionWiFi,
            @NonNull ImageView ivPermissionWiFiCheckbox, @NonNull RelativeLayout rlLocation,
            @NonNull Toolbar toolbar, @NonNull TextView tvPermissionBle,
            @NonNull TextView tvPermissionBleTurnOn, @NonNull TextView tvPermissionLocation,
            @NonNull TextView tvPermissionLocationAllow, @NonNull TextView tvPermissionWiFi) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivContinue = ivContinue;
        this.ivPermissionBle = ivPermissionBle;
        this.ivPermissionBleCheckbox = ivPermissionBleCheckbox;
        this.ivPermissionLocation = ivPermissionLocation;
        this.ivPermissionLocationCheckbox = ivPermissionLocationCheckbox;
        this.ivPermissionWiFi = ivPermissionWiFi;
        this.ivPermissionWiFiCheckbox = ivPermissionWiFiCheckbox;
        this.rlLocation = rlLocation;
        this.toolbar = toolbar;
        this.tvPermissionBle = tvPermissionBle;
        this.tvPermissionBleTurnOn = tvPermissionBleTurnOn;
        this.tvPermissionLocation = tvPermissionLocation;
        this.tvPermissionLocationAllow = tvPermissionLocationAllow;
        this.tvPermissionWiFi = tvPermissionWiFi;
    }

    /**
     * Returns the RelativeLayout that bind received, the top of the tree that all the public
     * fields belong to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root element are not
     * turned into layout params.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent still supplies layout
        // params, and the inflater returns the new root rather than the parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        // Attaching by hand keeps the returned view the layout root. With attachToParent true and
        // a null parent, this addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so on failure it names the first view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, so the
        // constructor at the end is reached only when all fifteen lookups found a view.
        missingId: {
            id = R.id.divider;
            // findChildViewById searches the views under rootView for the ID; divider stays a
            // plain View, with no cast.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivContinue;
            // The cast throws ClassCastException if the view with this ID is a different class, a
            // case the null check below does not catch.
            ElmetroButtonNormalBig ivContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (ivContinue == null) {
                break missingId;
            }

            id = R.id.ivPermissionBle;
            ImageView ivPermissionBle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionBle == null) {
                break missingId;
            }

            id = R.id.ivPermissionBleCheckbox;
            ImageView ivPermissionBleCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionBleCheckbox == null) {
                break missingId;
            }

            id = R.id.ivPermissionLocation;
            ImageView ivPermissionLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionLocation == null) {
                break missingId;
            }

            id = R.id.ivPermissionLocationCheckbox;
            ImageView ivPermissionLocationCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionLocationCheckbox == null) {
                break missingId;
            }

            id = R.id.ivPermissionWiFi;
            ImageView ivPermissionWiFi = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionWiFi == null) {
                break missingId;
            }

            id = R.id.ivPermissionWiFiCheckbox;
            ImageView ivPermissionWiFiCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionWiFiCheckbox == null) {
                break missingId;
            }

            id = R.id.rlLocation;
            RelativeLayout rlLocation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvPermissionBle;
            TextView tvPermissionBle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionBle == null) {
                break missingId;
            }

            id = R.id.tvPermissionBleTurnOn;
            TextView tvPermissionBleTurnOn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionBleTurnOn == null) {
                break missingId;
            }

            id = R.id.tvPermissionLocation;
            TextView tvPermissionLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLocation == null) {
                break missingId;
            }

            id = R.id.tvPermissionLocationAllow;
            TextView tvPermissionLocationAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLocationAllow == null) {
                break missingId;
            }

            id = R.id.tvPermissionWiFi;
            TextView tvPermissionWiFi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionWiFi == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout fails in the same way if bind is given a tree
            // whose root is another type.
            return new ActivityPermissionBinding((RelativeLayout) rootView, divider, ivContinue,
                    ivPermissionBle, ivPermissionBleCheckbox, ivPermissionLocation,
                    ivPermissionLocationCheckbox, ivPermissionWiFi, ivPermissionWiFiCheckbox,
                    rlLocation, toolbar, tvPermissionBle, tvPermissionBleTurnOn, tvPermissionLocation,
                    tvPermissionLocationAllow, tvPermissionWiFi);
        }
        // Turns the numeric ID into its resource name, for example "com.elmetro:id/toolbar", so the
        // message names the view as it appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if ivPermissionWiFi is absent, the lookups stop there and id still holds
        // R.id.ivPermissionWiFi. The message then names that view even if later ones are missing
        // too.
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
