/*
 * Connects the layout_chart_activity_bar layout, a RelativeLayout root holding one CustomSeekBar,
 * to a typed reference. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the seek bar by id before constructing the binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.chartActivityBar.CustomSeekBar;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutChartActivityBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CustomSeekBar customSeekBar;

    /**
     * Private, so a binding exists only once bind has found the seek bar.
     */
    private LayoutChartActivityBarBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomSeekBar customSeekBar) {
        this.rootView = rootView;
        this.customSeekBar = customSeekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChartActivityBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartActivityBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Attaching is done by the separate addView step, and
        // only when asked.
        View root = inflater.inflate(R.layout.layout_chart_activity_bar, parent, false);
        // When attachToParent is true, parent must be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChartActivityBarBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up last is reported when it is missing.
        int id;
        // With only one lookup, the error path is reached only when customSeekBar is absent, so
        // the reported id is always R.id.customSeekBar.
        missingId: {
            id = R.id.customSeekBar;
            CustomSeekBar customSeekBar = (CustomSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException after the
            // seek bar was found.
            return new LayoutChartActivityBarBinding((RelativeLayout) rootView, customSeekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
