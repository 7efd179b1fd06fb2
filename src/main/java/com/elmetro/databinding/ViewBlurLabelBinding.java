/*
 * Binds R.layout.view_blur_label, a FrameLayout root holding two TextViews, tvMain and tvSub.
 * inflate builds the tree and hands its root to bind, which finds both children by ID and either
 * returns a binding or reports the first missing ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewBlurLabelBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvSub;

    /**
     * Private; bind is the only caller, and it calls this only after both lookups have succeeded.
     */
    private ViewBlurLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMain,
            @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.tvMain = tvMain;
        this.tvSub = tvSub;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewBlurLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewBlurLabelBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBlurLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get layout params but never attaches here; when attaching is
        // requested, the addView call below does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_blur_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewBlurLabelBinding.bind(root);
    }

    @NonNull
    public static ViewBlurLabelBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing.
        // tvMain is checked first, so if both views are absent, tvMain is the one reported.
        missingId: {
            id = R.id.tvMain;
            TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout; because it
            // comes after the lookups, a missing child is reported first.
            return new ViewBlurLabelBinding((FrameLayout) rootView, tvMain, tvSub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
