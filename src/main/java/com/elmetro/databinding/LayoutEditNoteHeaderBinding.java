/*
 * Gives typed access to the views of a header layout holding a back icon, a save-button container
 * and two text views. Either inflate overload creates the layout and hands its root to bind, which
 * finds each required child by id and builds the binding. bind can also be called on a view
 * inflated elsewhere. The binding only keeps final references and never changes the views it
 * holds.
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

public final class LayoutEditNoteHeaderBinding implements ViewBinding {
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

  private LayoutEditNoteHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlSaveNoteButtonHeader, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvTitle) {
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
  public static LayoutEditNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while a non-null parent
    // still supplies its layout parameters. Attaching is done separately, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_note_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditNoteHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches only the descendants of rootView, never the root itself. The
      // cast throws ClassCastException if the view at this id is not an ImageView.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlSaveNoteButtonHeader;
      RelativeLayout rlSaveNoteButtonHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSaveNoteButtonHeader == null) {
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

      // This cast requires the layout root to be a ConstraintLayout, so a different root type
      // throws here even when every child was found.
      return new LayoutEditNoteHeaderBinding((ConstraintLayout) rootView, ivBack,
          rlSaveNoteButtonHeader, tvHeaderTitle, tvTitle);
    }
    // Example: if ivBack is found but rlSaveNoteButtonHeader is not, id still holds
    // R.id.rlSaveNoteButtonHeader, and getResourceName expands it to a
    // "package:id/rlSaveNoteButtonHeader" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
