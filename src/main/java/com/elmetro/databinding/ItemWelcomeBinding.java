/*
 * Connects the item_welcome layout, whose root is a LinearLayoutCompat, to one image view and two
 * text views. Both inflate overloads build the tree and funnel into bind. bind resolves the three
 * children by id and passes them to the private constructor. A missing child diverts bind to
 * building an error message from the id it was last looking for.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ItemWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final ImageView ivWelcomeImage;
    @NonNull
    public final TextView tvWelcomeItemTitle;
    @NonNull
    public final TextView tvWelcomeItemTitleFalse;

    /**
     * Private, so every instance comes through bind after all three lookups have succeeded.
     */
    private ItemWelcomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivWelcomeImage,
            @NonNull TextView tvWelcomeItemTitle, @NonNull TextView tvWelcomeItemTitleFalse) {
        this.rootView = rootView;
        this.ivWelcomeImage = ivWelcomeImage;
        this.tvWelcomeItemTitle = tvWelcomeItemTitle;
        this.tvWelcomeItemTitleFalse = tvWelcomeItemTitleFalse;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the explicit addView
        // step, so the view is never added twice.
        View root = inflater.inflate(R.layout.item_welcome, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly. The
        // single-argument inflate always passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcomeBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up last is reported when it is missing.
        int id;
        // The three lookups run in this order, and the first one that returns null stops the rest.
        // For example, with ivWelcomeImage missing, id is R.id.ivWelcomeImage at the break,
        // whatever the state of the two title views.
        missingId: {
            id = R.id.ivWelcomeImage;
            ImageView ivWelcomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelcomeImage == null) {
                break missingId;
            }

            id = R.id.tvWelcomeItemTitle;
            TextView tvWelcomeItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeItemTitle == null) {
                break missingId;
            }

            id = R.id.tvWelcomeItemTitleFalse;
            TextView tvWelcomeItemTitleFalse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeItemTitleFalse == null) {
                break missingId;
            }

            // rootView must be a LinearLayoutCompat for this cast to succeed. A different root
            // type throws ClassCastException at this point even when all three children were
            // found.
            return new ItemWelcomeBinding((LinearLayoutCompat) rootView, ivWelcomeImage,
                    tvWelcomeItemTitle, tvWelcomeItemTitleFalse);
        }
        // id still holds the id of the lookup that failed, and its resource name goes into the
        // message passed to BindingErrors.fail.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
