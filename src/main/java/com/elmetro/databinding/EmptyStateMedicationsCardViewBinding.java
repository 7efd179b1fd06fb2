/*
 * Binds the empty_state_medications_card_view layout: the ConstraintLayout root, an ImageView
 * action button, and title and description TextViews. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind resolves
 * each child by id in a fixed order and stops at the first one it cannot find. Callers then read
 * the public final fields instead of searching the tree themselves.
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
public final class EmptyStateMedicationsCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In this layout actionButton is an ImageView, not a TextView. bind casts whatever view
     * carries that id, so a view of another type that is not an ImageView fails with
     * ClassCastException.
     */
    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    private EmptyStateMedicationsCardViewBinding(@NonNull ConstraintLayout rootView,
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
    public static EmptyStateMedicationsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateMedicationsCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only borrows the parent's layout params. The
        // addView call then performs the attach when attachToParent is set.
        View root = inflater.inflate(R.layout.empty_state_medications_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateMedicationsCardViewBinding bind(@NonNull View rootView) {
        // Records which id was looked up last, so the failure message below names the first view
        // that was missing.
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
            // Runs only when actionButton, description and title were all found. The root cast
            // requires the inflated layout's top view to be a ConstraintLayout.
            return new EmptyStateMedicationsCardViewBinding((ConstraintLayout) rootView, actionButton, description, title);
        }
        // Builds the message from the resource name of the failing id. For example, if title is
        // the first absent view, the message is "Missing required view with ID: " followed by the
        // full name getResourceName returns for R.id.title.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
