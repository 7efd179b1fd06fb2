/*
 * Binds the example_join_button_usage layout: a LinearLayout root holding one JoinButton. Both
 * inflate overloads inflate detached, optionally add the root to a parent, and pass it to bind.
 * bind either returns the binding or reports the missing joinButton id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.buttons.JoinButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class ExampleJoinButtonUsageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JoinButton joinButton;

    private ExampleJoinButtonUsageBinding(@NonNull LinearLayout rootView,
            @NonNull JoinButton joinButton) {
        this.rootView = rootView;
        this.joinButton = joinButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExampleJoinButtonUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExampleJoinButtonUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only contributes layout params. The addView call
        // below attaches the root when requested.
        View root = inflater.inflate(R.layout.example_join_button_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExampleJoinButtonUsageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so a failure message can only ever name joinButton.
            id = R.id.joinButton;
            // The cast throws ClassCastException if the view with this id is not a JoinButton.
            JoinButton joinButton = (JoinButton) ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, otherwise the cast throws.
            return new ExampleJoinButtonUsageBinding((LinearLayout) rootView, joinButton);
        }
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
