/*
 * Binds the views of R.layout.view_avg_bp_line to typed fields. inflate creates the layout and
 * passes its root to bind. bind checks that the root is a LinearLayout, looks up each required
 * child by ID, and either builds a binding holding all of them or reports the first ID it could
 * not find. Every field is final and set once in the private constructor, so a binding refers to
 * the views of one inflated tree.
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

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewAvgBpLineBinding {
    /**
     * This is the same object as avgBpLineRoot, because bind passes the one root view to both
     * constructor parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout avgBpLineRoot;

    @NonNull
    public final ImageView ivPointer;

    @NonNull
    public final LinearLayout labelsContainer;

    @NonNull
    public final FrameLayout pointerContainer;

    @NonNull
    public final View rectElevated;

    @NonNull
    public final View rectHigh;

    @NonNull
    public final View rectNormal;

    @NonNull
    public final View rectOptimal;

    @NonNull
    public final LinearLayout rectanglesContainer;

    @NonNull
    public final TextView tvElevatedLabel;

    @NonNull
    public final TextView tvHighLabel;

    @NonNull
    public final TextView tvNormalLabel;

    @NonNull
    public final TextView tvOptimalLabel;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view for null.
     */
    private ViewAvgBpLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avgBpLineRoot,
            @NonNull ImageView ivPointer, @NonNull LinearLayout labelsContainer,
            @NonNull FrameLayout pointerContainer, @NonNull View rectElevated, @NonNull View rectHigh,
            @NonNull View rectNormal, @NonNull View rectOptimal,
            @NonNull LinearLayout rectanglesContainer, @NonNull TextView tvElevatedLabel,
            @NonNull TextView tvHighLabel, @NonNull TextView tvNormalLabel,
            @NonNull TextView tvOptimalLabel) {
        this.rootView = rootView;
        this.avgBpLineRoot = avgBpLineRoot;
        this.ivPointer = ivPointer;
        this.labelsContainer = labelsContainer;
        this.pointerContainer = pointerContainer;
        this.rectElevated = rectElevated;
        this.rectHigh = rectHigh;
        this.rectNormal = rectNormal;
        this.rectOptimal = rectOptimal;
        this.rectanglesContainer = rectanglesContainer;
        this.tvElevatedLabel = tvElevatedLabel;
        this.tvHighLabel = tvHighLabel;
        this.tvNormalLabel = tvNormalLabel;
        this.tvOptimalLabel = tvOptimalLabel;
    }

    /**
     * Returns the same LinearLayout as getRootView, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ViewAvgBpLineBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewAvgBpLineBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAvgBpLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_avg_bp_line, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewAvgBpLineBinding.bind(root);
    }

    @NonNull
    public static ViewAvgBpLineBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before looking it up, so when a lookup returns null and breaks
        // out of this block, id still holds that ID for the message below. For example, if
        // rect_high and tv_high_label are both absent, the break happens at rect_high and only
        // that name is reported.
        missingId: {
            // The root itself serves as avgBpLineRoot, and this cast throws ClassCastException
            // before any lookup if the layout's root is not a LinearLayout.
            LinearLayout avgBpLineRoot = (LinearLayout) rootView;

            id = R.id.iv_pointer;
            // findChildViewById searches beneath rootView, not rootView itself, and the cast
            // throws if the view found has another type.
            ImageView ivPointer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPointer == null) {
                break missingId;
            }

            id = R.id.labels_container;
            LinearLayout labelsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (labelsContainer == null) {
                break missingId;
            }

            id = R.id.pointer_container;
            FrameLayout pointerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pointerContainer == null) {
                break missingId;
            }

            id = R.id.rect_elevated;
            // Kept as a plain View with no cast, so a view of any type with this ID is accepted.
            View rectElevated = ViewBindings.findChildViewById(rootView, id);
            if (rectElevated == null) {
                break missingId;
            }

            id = R.id.rect_high;
            View rectHigh = ViewBindings.findChildViewById(rootView, id);
            if (rectHigh == null) {
                break missingId;
            }

            id = R.id.rect_normal;
            View rectNormal = ViewBindings.findChildViewById(rootView, id);
            if (rectNormal == null) {
                break missingId;
            }

            id = R.id.rect_optimal;
            View rectOptimal = ViewBindings.findChildViewById(rootView, id);
            if (rectOptimal == null) {
                break missingId;
            }

            id = R.id.rectangles_container;
            LinearLayout rectanglesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rectanglesContainer == null) {
                break missingId;
            }

            id = R.id.tv_elevated_label;
            TextView tvElevatedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvElevatedLabel == null) {
                break missingId;
            }

            id = R.id.tv_high_label;
            TextView tvHighLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighLabel == null) {
                break missingId;
            }

            id = R.id.tv_normal_label;
            TextView tvNormalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNormalLabel == null) {
                break missingId;
            }

            id = R.id.tv_optimal_label;
            TextView tvOptimalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOptimalLabel == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root is passed twice, as rootView
            // and as avgBpLineRoot.
            return new ViewAvgBpLineBinding((LinearLayout) rootView, avgBpLineRoot, ivPointer,
                    labelsContainer, pointerContainer, rectElevated, rectHigh, rectNormal, rectOptimal,
                    rectanglesContainer, tvElevatedLabel, tvHighLabel, tvNormalLabel, tvOptimalLabel);
        }
        // Turns the failing ID into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Runs only if BindingErrors.fail returns.
        return null;
    }
}
