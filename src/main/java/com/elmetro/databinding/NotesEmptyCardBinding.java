/*
 * Wraps the notes_empty_card layout and holds typed references to its views so callers need no
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id
 * and constructs the binding only when all are present; otherwise it reports the first id it could
 * not find.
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

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class NotesEmptyCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddNote;

  /**
   * Same object as rootView, since bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clNotesEmptyCard;

  @NonNull
  public final ImageView ivNoteIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private NotesEmptyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddNote,
      @NonNull ConstraintLayout clNotesEmptyCard, @NonNull ImageView ivNoteIcon,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.clNotesEmptyCard = clNotesEmptyCard;
    this.ivNoteIcon = ivNoteIcon;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.notes_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesEmptyCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in "id".
    int id;
    // Each step sets id before searching, so a break leaves id naming the view not found; with
    // tvText and tvTitle both absent, only tvText is reported.
    missingId: {
      id = R.id.btnAddNote;
      TextView btnAddNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException before the
      // remaining lookups run.
      ConstraintLayout clNotesEmptyCard = (ConstraintLayout) rootView;

      id = R.id.ivNoteIcon;
      ImageView ivNoteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotesEmptyCardBinding((ConstraintLayout) rootView, btnAddNote, clNotesEmptyCard,
          ivNoteIcon, tvText, tvTitle);
    }
    // getResourceName gives a readable package:id/entry name for the message instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
