/*
 * Connects the layout_all_notes_header layout to typed references for a back icon, a plus icon,
 * its enclosing add-note container and two text views. The inflate overloads build the tree and
 * hand the root to bind. bind resolves the five children by id in a fixed order before calling the
 * private constructor. ViewBindings.findChildViewById searches only below the given root, so ids
 * shared with other layouts resolve to views inside this header's own tree.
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

public final class LayoutAllNotesHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final RelativeLayout rlAddNoteButtonHeader;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances exist only after bind has found all five child views.
     */
    private LayoutAllNotesHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivPlus,
            @NonNull RelativeLayout rlAddNoteButtonHeader, @NonNull TextView tvHeaderTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPlus = ivPlus;
        this.rlAddNoteButtonHeader = rlAddNoteButtonHeader;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllNotesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllNotesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The explicit addView below is the single place
        // where the view gets attached.
        View root = inflater.inflate(R.layout.layout_all_notes_header, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it. The
        // one-argument inflate always passes null with false and never gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllNotesHeaderBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up last is reported when it is missing.
        int id;
        // Lookups stop at the first id not found. For example, with rlAddNoteButtonHeader and
        // tvTitle both missing, the break leaves id at R.id.rlAddNoteButtonHeader, and that is the
        // only name reported.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.rlAddNoteButtonHeader;
            RelativeLayout rlAddNoteButtonHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAddNoteButtonHeader == null) {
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

            // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException
            // even though every child lookup succeeded.
            return new LayoutAllNotesHeaderBinding((ConstraintLayout) rootView, ivBack, ivPlus,
                    rlAddNoteButtonHeader, tvHeaderTitle, tvTitle);
        }
        // id is the id whose lookup failed, and getResourceName turns it into the readable name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
