/*
 * Binds R.layout.view_blur_warning_label, a FrameLayout root with TextViews tvMain and tvSub. bind
 * looks both up by ID, and inflate creates the layout and then calls bind, so both entry points
 * share the same checks and failure message.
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

public final class ViewBlurWarningLabelBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvSub;

    /**
     * Only bind calls this, so both TextViews are non-null here.
     */
    private ViewBlurWarningLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMain,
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
    public static ViewBlurWarningLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return ViewBlurWarningLabelBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBlurWarningLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; addView below does the attaching, and it throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.view_blur_warning_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewBlurWarningLabelBinding.bind(root);
    }

    @NonNull
    public static ViewBlurWarningLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order tvMain, then tvSub, and id records the current one so the
            // failure path can name it.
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

            return new ViewBlurWarningLabelBinding((FrameLayout) rootView, tvMain, tvSub);
        }
        // Reached only through a break; the resource name of the missing ID goes into the message
        // for BindingErrors.fail.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
