/*
 * Holds typed references to the views of the activity_get_started layout: two buttons, an image
 * inside a frame, two linear containers, a toolbar and a text view. inflate builds the view tree
 * and passes its root to bind, and bind resolves every child by id before constructing the
 * binding. When any child is absent, bind stops at it and passes its resource name to the failure
 * call.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only inside bind, because the constructor is private and every field is
 * final.
 */
public final class ActivityGetStartedBinding {
    /**
     * Exposed through getRoot and typed as ConstraintLayout, the class bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ElmetroButtonNormalBig btnHloBand;

    @NonNull
    public final ElmetroButtonNormalBig btnWithMyPhone;

    @NonNull
    public final FrameLayout flImageAndLogo;

    @NonNull
    public final ImageView ivHiloWawe;

    @NonNull
    public final LinearLayoutCompat llBottomPart;

    @NonNull
    public final LinearLayout llTopPart;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvHealth;

    /**
     * Stores each argument unchanged; non-null values are guaranteed by the checks in bind, not
     * here.
     */
    private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ElmetroButtonNormalBig btnHloBand, @NonNull ElmetroButtonNormalBig btnWithMyPhone,
            @NonNull FrameLayout flImageAndLogo, @NonNull ImageView ivHiloWawe,
            @NonNull LinearLayoutCompat llBottomPart, @NonNull LinearLayout llTopPart,
            @NonNull Toolbar toolbar, @NonNull TextView tvHealth) {
        this.rootView = rootView;
        this.btnHloBand = btnHloBand;
        this.btnWithMyPhone = btnWithMyPhone;
        this.flImageAndLogo = flImageAndLogo;
        this.ivHiloWawe = ivHiloWawe;
        this.llBottomPart = llBottomPart;
        this.llTopPart = llTopPart;
        this.toolbar = toolbar;
        this.tvHealth = tvHealth;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes have no
        // parent to be applied against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the returned view, so bind receives the
        // layout's own root even when a parent is given.
        View root = inflater.inflate(R.layout.activity_get_started, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetStartedBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id kept for the error message.
        int id;
        // Checks run in field order and stop at the first null; when btnHloBand is absent, no
        // later view is looked up.
        missingId: {
            id = R.id.btnHloBand;
            ElmetroButtonNormalBig btnHloBand = (ElmetroButtonNormalBig)ViewBindings.findChildViewById(rootView, id);
            if (btnHloBand == null) {
                break missingId;
            }

            id = R.id.btnWithMyPhone;
            ElmetroButtonNormalBig btnWithMyPhone = (ElmetroButtonNormalBig)ViewBindings.findChildViewById(rootView, id);
            if (btnWithMyPhone == null) {
                break missingId;
            }

            id = R.id.flImageAndLogo;
            FrameLayout flImageAndLogo = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (flImageAndLogo == null) {
                break missingId;
            }

            id = R.id.ivHiloWawe;
            ImageView ivHiloWawe = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivHiloWawe == null) {
                break missingId;
            }

            id = R.id.llBottomPart;
            // This cast needs a LinearLayoutCompat, while the one for llTopPart needs a plain
            // LinearLayout, so each container's class in the XML must match its field.
            LinearLayoutCompat llBottomPart = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
            if (llBottomPart == null) {
                break missingId;
            }

            id = R.id.llTopPart;
            LinearLayout llTopPart = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llTopPart == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvHealth;
            TextView tvHealth = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvHealth == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the layout's top-level view is a
            // ConstraintLayout.
            return new ActivityGetStartedBinding((ConstraintLayout) rootView, btnHloBand,
                    btnWithMyPhone, flImageAndLogo, ivHiloWawe, llBottomPart, llTopPart, toolbar,
                    tvHealth);
        }
        // Converts the id that broke out of the block into its package:type/entry name, such as
        // com.elmetro:id/tvHealth, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
