/*
 * Gives typed access to the root ConstraintLayout and three TextViews (actionButton, description,
 * title) of the empty_state_card_view layout. Both inflate overloads end in bind. bind looks up
 * each child by id and casts it to its type, and only when all three are found does it build the
 * instance through the private constructor. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class EmptyStateCardViewBinding implements ViewBinding {
    /**
     * Holds the same view object that was passed to bind. getRoot returns it so callers can attach
     * it or set it as content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    private EmptyStateCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionButton, @NonNull TextView description,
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
    public static EmptyStateCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to that container.
        // attachToRoot is false here, and attaching is left to the explicit addView below; bind
        // runs whether or not the view is attached.
        View root = inflater.inflate(R.layout.empty_state_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateCardViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break the error names the first
        // missing view in lookup order. For example, if actionButton is found but description is
        // absent, the message names description, and title is never checked.
        int id;
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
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
            // Reached only after all three lookups return non-null. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new EmptyStateCardViewBinding((ConstraintLayout) rootView, actionButton, description, title);
        }
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
