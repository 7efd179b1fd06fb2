/*
 * Binds one notes_allnotes_item layout: a LinearLayoutCompat root holding a ConstraintLayout
 * clNote, a LinearLayoutCompat llEditNote and TextViews tvDate, tvNote and tvTime. Both inflate
 * overloads create the tree and hand its root to bind. bind resolves the five children once, in
 * that order, before the private constructor stores them. Callers then use the public final fields
 * instead of searching the tree again.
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

public final class NotesAllnotesItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final LinearLayoutCompat llEditNote;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  private NotesAllnotesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNote, @NonNull LinearLayoutCompat llEditNote,
      @NonNull TextView tvDate, @NonNull TextView tvNote, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clNote = clNote;
    this.llEditNote = llEditNote;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesAllnotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesAllnotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params; addView then attaches only on
    // request, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notes_allnotes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesAllnotesItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A missing child breaks out of this block with id naming it; for example, if only tvTime is
    // absent, the first four lookups succeed and the message reports the resource name of
    // R.id.tvTime.
    missingId: {
      id = R.id.clNote;
      ConstraintLayout clNote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      // llEditNote shares the root's LinearLayoutCompat type, but findChildViewById searches below
      // the root only, so the root itself can never satisfy this lookup even if it carried that
      // ID.
      id = R.id.llEditNote;
      LinearLayoutCompat llEditNote = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEditNote == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NotesAllnotesItemBinding((LinearLayoutCompat) rootView, clNote, llEditNote, tvDate,
          tvNote, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
