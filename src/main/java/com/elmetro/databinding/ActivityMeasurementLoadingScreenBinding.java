/*
 * Binds the three required children of the activity_measurement_loading_screen layout, an image
 * and two Material text views, to final fields under a ConstraintLayout root. Both inflate methods
 * build the layout and call bind. bind looks up each child by ID in a fixed order and either
 * constructs the binding or reports the first missing ID by resource name through
 * BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.google.android.material.textview.MaterialTextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityMeasurementLoadingScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGradientWave;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final MaterialTextView tvTitleLine;

    private ActivityMeasurementLoadingScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGradientWave, @NonNull MaterialTextView tvSubtitle,
            @NonNull MaterialTextView tvTitleLine) {
        this.rootView = rootView;
        this.ivGradientWave = ivGradientWave;
        this.tvSubtitle = tvSubtitle;
        this.tvTitleLine = tvTitleLine;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeasurementLoadingScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasurementLoadingScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams during inflation. When attachToParent is
        // true, addView attaches the root once, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_measurement_loading_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasurementLoadingScreenBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id still set to that view's ID. For instance, a
        // missing tvSubtitle skips the tvTitleLine lookup and the message reports tvSubtitle.
        missingId: {
            id = R.id.ivGradientWave;
            ImageView ivGradientWave = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGradientWave == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            MaterialTextView tvSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitleLine;
            MaterialTextView tvTitleLine = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLine == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout happens only after all three children were
            // found, so a root of another type throws ClassCastException here.
            return new ActivityMeasurementLoadingScreenBinding((ConstraintLayout) rootView,
                    ivGradientWave, tvSubtitle, tvTitleLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
