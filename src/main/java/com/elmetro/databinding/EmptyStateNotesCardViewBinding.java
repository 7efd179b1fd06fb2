/*
 * Wraps the empty_state_notes_card_view layout so the ConstraintLayout root, the ImageView
 * actionButton, and the description and title TextViews are reachable as typed fields. Control
 * flows from inflate, through LayoutInflater and an optional addView, into bind. bind checks the
 * children one by one and either constructs the binding or reports the missing id. Each binding is
 * immutable once built and refers to a single inflated tree.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class EmptyStateNotesCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView here. A view of another class under R.id.actionButton makes the cast in
     * bind throw ClassCastException.
     */
    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    private EmptyStateNotesCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionButton, @NonNull TextView description,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateNotesCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach. The returned root has no layout params
        // from a container until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateNotesCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind sees the same root whether or not it is later attached.
        // When attachToParent is true, the addView below attaches it.
        View root = inflater.inflate(R.layout.empty_state_notes_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateNotesCardViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at the break it still holds the id that returned null.
        // Views later in the order are not looked up at all.
        int id;
        missingId: {
            id = R.id.actionButton;
            ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // All three lookups succeeded at this point. The root must be a ConstraintLayout or
            // the cast throws.
            return new EmptyStateNotesCardViewBinding((ConstraintLayout) rootView, actionButton, description, title);
        }
        // Passes a message naming the missing view's full resource name to BindingErrors.fail.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
