/*
 * Binds R.layout.view_calibarion_counter to typed fields: a button, a divider, an image inside a
 * FrameLayout, and three TextViews. inflate builds the view tree and passes its root to bind. bind
 * looks up the seven children by ID in a fixed order and returns a binding only if all are found;
 * otherwise it reports the first missing one. The constructor is private, so every instance holds
 * views already checked for null.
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

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.view_calibarion_counter. The root must be a LinearLayout and actionButton must be
 * an ElmetroButton, or the casts below throw.
 */
public final class ViewCalibarionCounterBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ElmetroButton actionButton;

    /**
     * Kept as a plain View, so bind accepts any view type for this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout imageFrameLayout;

    @NonNull
    public final TextView overlayTextView;

    @NonNull
    public final ImageView stepImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tvNextCalibrationMessage;

    /**
     * Private; only bind calls it, after all seven lookups have succeeded.
     */
    private ViewCalibarionCounterBinding(@NonNull LinearLayout rootView,
            @NonNull ElmetroButton actionButton, @NonNull View divider,
            @NonNull FrameLayout imageFrameLayout, @NonNull TextView overlayTextView,
            @NonNull ImageView stepImageView, @NonNull TextView titleTextView,
            @NonNull TextView tvNextCalibrationMessage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.imageFrameLayout = imageFrameLayout;
        this.overlayTextView = overlayTextView;
        this.stepImageView = stepImageView;
        this.titleTextView = titleTextView;
        this.tvNextCalibrationMessage = tvNextCalibrationMessage;
    }

    /**
     * Delegates to getRootView, so both methods return the same root.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewCalibarionCounterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false, so the root gets no
        // layout params from a container and is not added anywhere.
        return ViewCalibarionCounterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalibarionCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the inflater apply parent's layout params without adding the
        // view. The addView step below adds it when asked, and a null parent there throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_calibarion_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCalibarionCounterBinding.bind(root);
    }

    @NonNull
    public static ViewCalibarionCounterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, and a null result breaks out of this block with
        // id still set, so the failure code after it names exactly the view that was missing. For
        // example, with overlayTextView and titleTextView both absent, the break happens at
        // overlayTextView and only that name is reported.
        missingId: {
            id = R.id.actionButton;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // never the root itself.
            ElmetroButton actionButton = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageFrameLayout;
            FrameLayout imageFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageFrameLayout == null) {
                break missingId;
            }

            id = R.id.overlayTextView;
            TextView overlayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overlayTextView == null) {
                break missingId;
            }

            id = R.id.stepImageView;
            ImageView stepImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.tvNextCalibrationMessage;
            TextView tvNextCalibrationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextCalibrationMessage == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a missing view is
            // reported before a wrong root type.
            return new ViewCalibarionCounterBinding((LinearLayout) rootView, actionButton, divider,
                    imageFrameLayout, overlayTextView, stepImageView, titleTextView,
                    tvNextCalibrationMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
