/*
 * Wraps an inflated header layout whose root is a ConstraintLayout and exposes its divider, back
 * icon, questions icon and progress bar as typed final fields. Callers either inflate the layout
 * resource through one of the two inflate overloads or pass an existing view tree to bind, and
 * both paths end in bind. bind looks up each child by ID before the private constructor runs, so a
 * binding exists only when all four children were found. Its fields are assigned once and never
 * change afterwards.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} implementation that allows access to the views of the Contraindications header layout.
 */
public final class LayoutContraindicationsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * ID, so this field cannot be missing once the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestions;

  @NonNull
  public final ProgressBar questionsProgress;

  private LayoutContraindicationsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View divider, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestions, @NonNull ProgressBar questionsProgress) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivQuestions = ivQuestions;
    this.questionsProgress = questionsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContraindicationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContraindicationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root that bind casts; the
    // parent only supplies layout params. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contraindications_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContraindicationsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQuestions;
      ImageView ivQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestions == null) {
        break missingId;
      }

      id = R.id.questionsProgress;
      ProgressBar questionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionsProgress == null) {
        break missingId;
      }

      return new LayoutContraindicationsHeaderBinding((ConstraintLayout) rootView, clHeader,
          divider, ivBack, ivQuestions, questionsProgress);
    }
    // Reached only through a break, with id still holding the last ID tried, so the message names
    // the first missing child; for example, it names ivQuestions when divider and ivBack were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
