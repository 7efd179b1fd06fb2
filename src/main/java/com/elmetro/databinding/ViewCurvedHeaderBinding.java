/*
 * Binds R.layout.view_curved_header by inflating it straight into a given parent and then binding
 * that parent, so the parent, not a new root, becomes the binding's root.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewCurvedHeaderBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView headerText;

    private ViewCurvedHeaderBinding(@NonNull View rootView, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCurvedHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required, and a null parent is reported through BindingErrors.fail.
        if (parent == null) {
            BindingErrors.fail("parent");
            return null;
        }

        // The two-argument inflate attaches the layout to parent, so bind below searches the
        // parent's whole subtree; if an earlier child of parent also has headerText as its ID,
        // that child is the one found.
        inflater.inflate(R.layout.view_curved_header, parent);
        return ViewCurvedHeaderBinding.bind(parent);
    }

    @NonNull
    public static ViewCurvedHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // rootView is kept as given, with no cast, so any View type is accepted as the root.
            return new ViewCurvedHeaderBinding(rootView, headerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
