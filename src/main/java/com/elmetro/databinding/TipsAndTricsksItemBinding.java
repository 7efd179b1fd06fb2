/*
 * Binds a list item layout whose root is a ConstraintLayout, giving typed access to its four child
 * views. The inflate overloads create the view and pass it to bind. bind finds each child by ID
 * and builds the binding only when all four are present.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class TipsAndTricsksItemBinding implements ViewBinding {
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

  private TipsAndTricsksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llEditNote, @NonNull TextView tvNote,
      @NonNull TextView tvNoteFake, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llEditNote = llEditNote;
    this.tvNote = tvNote;
    this.tvNoteFake = tvNoteFake;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsAndTricsksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsAndTricsksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and leaves the view detached. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tips_and_tricsks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsAndTricsksItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llEditNote, tvNote, tvNoteFake, tvTime, and the first null one
    // breaks out. That order decides which ID is reported when several views are missing.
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

      // The root is cast only here, after all the lookups, so a root of another type throws
      // ClassCastException even when every child was found.
      return new TipsAndTricsksItemBinding((ConstraintLayout) rootView, llEditNote, tvNote,
          tvNoteFake, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
