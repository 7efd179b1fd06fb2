/*
 * Binds the notes_all_notes_load_more_item layout, whose LinearLayoutCompat root holds a single
 * ProgressBar with ID progressBar. Inflating through either overload ends in bind, which finds
 * that one child and wraps it together with the root.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class NotesAllNotesLoadMoreItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  private NotesAllNotesLoadMoreItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesAllNotesLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the item detached, so it gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesAllNotesLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the optional parent supplies layout params only; addView below
    // does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notes_all_notes_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesAllNotesLoadMoreItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat, matching the type getRoot
      // returns.
      return new NotesAllNotesLoadMoreItemBinding((LinearLayoutCompat) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
