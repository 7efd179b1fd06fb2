/*
 * Connects the layout_all_notes_empty_state layout to typed references for its images, its
 * add-note container and its three text views. The inflate overloads build the tree and pass the
 * root to bind. bind finds six children by id and also exposes the root itself a second time as
 * llEmptyState. The private constructor receives everything only after each lookup has succeeded,
 * so llEmptyState and getRoot() refer to the same ConstraintLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutAllNotesEmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAllNotesTop;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final ConstraintLayout llEmptyState;
    @NonNull
    public final RelativeLayout rlAddNoteEmptyState;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * rootView and llEmptyState arrive as the same object from bind. Changing one field's view,
     * for example its visibility, changes what the other returns.
     */
    private LayoutAllNotesEmptyStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAllNotesTop, @NonNull ImageView ivPlus,
            @NonNull ConstraintLayout llEmptyState, @NonNull RelativeLayout rlAddNoteEmptyState,
            @NonNull TextView tvDescription, @NonNull TextView tvHeaderTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAllNotesTop = ivAllNotesTop;
        this.ivPlus = ivPlus;
        this.llEmptyState = llEmptyState;
        this.rlAddNoteEmptyState = rlAddNoteEmptyState;
        this.tvDescription = tvDescription;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllNotesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllNotesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens in the separate step
        // below, and only when requested.
        View root = inflater.inflate(R.layout.layout_all_notes_empty_state, parent, false);
        // A true attachToParent with a null parent fails at addView. The one-argument overload
        // avoids this by passing null together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllNotesEmptyStateBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up last is reported when it is missing.
        int id;
        // Six ids are checked in this order, and the first one not found ends the block. For
        // example, if ivPlus and tvTitle are both absent, id is R.id.ivPlus at the break, so
        // tvTitle is never looked up or reported.
        missingId: {
            id = R.id.ivAllNotesTop;
            ImageView ivAllNotesTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAllNotesTop == null) {
                break missingId;
            }

            // ivPlus is found before the root is cast below. A root that is not a ConstraintLayout
            // throws ClassCastException at that cast after these two lookups, even if later
            // children are missing.
            id = R.id.ivPlus;
            ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            // The root layout itself is the empty state container.
            ConstraintLayout llEmptyState = (ConstraintLayout) rootView;

            id = R.id.rlAddNoteEmptyState;
            RelativeLayout rlAddNoteEmptyState = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAddNoteEmptyState == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The first argument and llEmptyState are the same view cast twice. Both casts need a
            // ConstraintLayout root.
            return new LayoutAllNotesEmptyStateBinding((ConstraintLayout) rootView, ivAllNotesTop,
                    ivPlus, llEmptyState, rlAddNoteEmptyState, tvDescription, tvHeaderTitle,
                    tvTitle);
        }
        // id holds whichever of the six ids failed last. Its full resource name is appended to the
        // message passed to BindingErrors.fail.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
