/*
 * Wraps the notes_home_card layout, exposing an ImageView, a LinearLayoutCompat, a RecyclerView
 * and two TextViews as typed fields. Inflation and binding follow one path: inflate creates the
 * view tree, and bind resolves each required child in a fixed order, building the object only when
 * none is missing and otherwise reporting the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class NotesHomeCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddNotes;

  @NonNull
  public final ConstraintLayout homeNoteCard;

  @NonNull
  public final LinearLayoutCompat llShowAllNotes;

  @NonNull
  public final RecyclerView rvNotesHome;

  @NonNull
  public final TextView tvNotesCounter;

  @NonNull
  public final TextView tvShowAllNotes;

  private NotesHomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddNotes,
      @NonNull ConstraintLayout homeNoteCard, @NonNull LinearLayoutCompat llShowAllNotes,
      @NonNull RecyclerView rvNotesHome, @NonNull TextView tvNotesCounter,
      @NonNull TextView tvShowAllNotes) {
    this.rootView = rootView;
    this.btnAddNotes = btnAddNotes;
    this.homeNoteCard = homeNoteCard;
    this.llShowAllNotes = llShowAllNotes;
    this.rvNotesHome = rvNotesHome;
    this.tvNotesCounter = tvNotesCounter;
    this.tvShowAllNotes = tvShowAllNotes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToRoot is false here because
    // attachment, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.notes_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesHomeCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in "id".
    int id;
    // id is updated before every lookup, so on a break it still holds the id that failed; lookups
    // run btnAddNotes, llShowAllNotes, rvNotesHome, tvNotesCounter, tvShowAllNotes, and only the
    // earliest missing one is reported.
    missingId: {
      id = R.id.btnAddNotes;
      ImageView btnAddNotes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNotes == null) {
        break missingId;
      }

      ConstraintLayout homeNoteCard = (ConstraintLayout) rootView;

      id = R.id.llShowAllNotes;
      // A view found under this id but of another type fails the cast with a ClassCastException
      // instead of reaching the missing-view report.
      LinearLayoutCompat llShowAllNotes = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llShowAllNotes == null) {
        break missingId;
      }

      id = R.id.rvNotesHome;
      RecyclerView rvNotesHome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotesHome == null) {
        break missingId;
      }

      id = R.id.tvNotesCounter;
      TextView tvNotesCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCounter == null) {
        break missingId;
      }

      id = R.id.tvShowAllNotes;
      TextView tvShowAllNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllNotes == null) {
        break missingId;
      }

      return new NotesHomeCardBinding((ConstraintLayout) rootView, btnAddNotes, homeNoteCard,
          llShowAllNotes, rvNotesHome, tvNotesCounter, tvShowAllNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
