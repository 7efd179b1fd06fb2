/*
 * Binds R.layout.view_bp_level_text, whose root is itself the single TextView, so the binding
 * needs no child lookups.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;

public final class ViewBpLevelTextBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, because bind passes the one TextView for both.
     */
    @NonNull
    public final TextView tvBpLevel;

    private ViewBpLevelTextBinding(@NonNull TextView rootView, @NonNull TextView tvBpLevel) {
        this.rootView = rootView;
        this.tvBpLevel = tvBpLevel;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewBpLevelTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewBpLevelTextBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBpLevelTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only to get layout params; it is added to parent only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_bp_level_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewBpLevelTextBinding.bind(root);
    }

    @NonNull
    public static ViewBpLevelTextBinding bind(@NonNull View rootView) {
        // A null rootView is reported through BindingErrors.fail, and null is returned only if
        // that call returns.
        if (rootView == null) {
            BindingErrors.fail("rootView");
            return null;
        }

        // Throws ClassCastException if the root is not a TextView.
        return new ViewBpLevelTextBinding((TextView) rootView, (TextView) rootView);
    }
}
