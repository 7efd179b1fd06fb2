/*
 * Binds the fragment_akt_app_rating layout: a CoordinatorLayout root with two ElmetroImageButton
 * choices, a close ImageView and a title TextView. The inflate overloads feed a detached root,
 * optionally added to a parent, into bind. bind treats the root itself as bottomSheetLayout, then
 * resolves the children by id in declaration order. It returns the binding only when every child
 * is present.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroImageButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentAktAppRatingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Refers to the root view itself rather than a child, because bind assigns the cast root here.
     * It is the same object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout bottomSheetLayout;

    /**
     * btnLoveIt and btnNotReally are both ElmetroImageButton and are looked up under their own
     * ids, btnLoveIt first.
     */
    @NonNull
    public final ElmetroImageButton btnLoveIt;

    @NonNull
    public final ElmetroImageButton btnNotReally;

    @NonNull
    public final ImageView ivCloseScreen;

    @NonNull
    public final TextView tvTitle;

    private FragmentAktAppRatingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroImageButton btnLoveIt,
            @NonNull ElmetroImageButton btnNotReally, @NonNull ImageView ivCloseScreen,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnLoveIt = btnLoveIt;
        this.btnNotReally = btnNotReally;
        this.ivCloseScreen = ivCloseScreen;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAktAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so nothing is attached and no container supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAktAppRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false only applies that parent's layout params to
        // the root. The explicit addView performs the attach when requested.
        View root = inflater.inflate(R.layout.fragment_akt_app_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAktAppRatingBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so a break leaves the id of the missing view
        // here for the message.
        int id;
        missingId: {
            // The root is cast first. A root of another type throws ClassCastException before any
            // child lookup runs.
            CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;
            id = R.id.btnLoveIt;
            ElmetroImageButton btnLoveIt = (ElmetroImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLoveIt == null) {
                break missingId;
            }
            id = R.id.btnNotReally;
            // Looked up only after btnLoveIt was found. If btnLoveIt is missing, the message names
            // btnLoveIt and this lookup never runs.
            ElmetroImageButton btnNotReally = (ElmetroImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNotReally == null) {
                break missingId;
            }
            id = R.id.ivCloseScreen;
            ImageView ivCloseScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloseScreen == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Both rootView and bottomSheetLayout receive the same CoordinatorLayout reference.
            return new FragmentAktAppRatingBinding((CoordinatorLayout) rootView, bottomSheetLayout, btnLoveIt, btnNotReally, ivCloseScreen, tvTitle);
        }
        // getResourceName converts the failing id to its full resource name for the message passed
        // to BindingErrors.fail.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
