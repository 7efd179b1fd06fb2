/*
 * Wraps the notes_home_note_item layout and keeps typed references to a LinearLayoutCompat and
 * three TextViews. inflate builds the view tree and hands it to bind, which checks each required
 * child by id in turn and either returns a complete binding or reports the first id that was not
 * found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class NotesHomeNoteItemBinding {
  /**
   * No public field refers to the root, so getRoot() is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llEditNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteFake;

  @NonNull
  public final TextView tvTime;

  private NotesHomeNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llEditNote, @NonNull TextView tvNote,
      @NonNull TextView tvNoteFake, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llEditNote = llEditNote;
    this.tvNote = tvNote;
    this.tvNoteFake = tvNoteFake;
    this.tvTime = tvTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesHomeNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesHomeNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if any, only shapes layout parameters; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.notes_home_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesHomeNoteItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in "id".
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the missing view;
    // for example, if tvNoteFake and tvTime are both absent, the report names tvNoteFake.
    missingId: {
      id = R.id.llEditNote;
      LinearLayoutCompat llEditNote = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEditNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteFake;
      TextView tvNoteFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteFake == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails late with a ClassCastException.
      return new NotesHomeNoteItemBinding((ConstraintLayout) rootView, llEditNote, tvNote,
          tvNoteFake, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
