/*
 * Binds the create-note header layout, rooted in a ConstraintLayout, to typed fields for its back
 * icon, save-button container and two text views. Both inflate overloads create the view from its
 * layout resource and pass it to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when all four are present; otherwise it reports the first missing ID through
 * BindingErrors.fail and returns null. The root is reachable only through getRoot, not through a
 * public field.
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

/**
 * {@link ViewBinding} implementation that allows access to the views of the Create Note header layout.
 */
public final class LayoutCreateNoteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSaveNoteButtonHeader;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutCreateNoteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlSaveNoteButtonHeader,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlSaveNoteButtonHeader = rlSaveNoteButtonHeader;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root rather than the parent, and bind
    // relies on that for its cast. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_create_note_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateNoteHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only within the children of rootView, so a root view that
      // itself carries one of these IDs does not satisfy the lookup.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlSaveNoteButtonHeader;
      RelativeLayout rlSaveNoteButtonHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveNoteButtonHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutCreateNoteHeaderBinding((ConstraintLayout) rootView, ivBack,
          rlSaveNoteButtonHeader, tvHeaderTitle, tvTitle);
    }
    // id still holds the lookup that failed; for example, if only tvTitle is absent, three lookups
    // pass and the message ends with id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
