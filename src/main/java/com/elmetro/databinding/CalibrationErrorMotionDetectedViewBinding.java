/*
 * Binds the motion-detected calibration error layout to typed fields: two LinearLayout containers,
 * two dividers, the root layout and the scroll view. The inflate overloads create the layout,
 * optionally add it to a parent and pass the root to bind. bind looks up each child in a fixed
 * order and builds the instance through the private constructor. No button is bound by this class.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorMotionDetectedViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationErrorMotionDetectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull View divider1, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorMotionDetectedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params, so the root's layout attributes
    // stay unapplied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorMotionDetectedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, since attachToRoot is false; attaching is
    // done by addView below, and asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.calibration_error_motion_detected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorMotionDetectedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both containers are absent only buttonContainer is
      // named in the error.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // rootLayout needs no id check because it is the root view itself; a root of another type
      // throws ClassCastException here, after four lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CalibrationErrorMotionDetectedViewBinding((ConstraintLayout) rootView,
          buttonContainer, contentLayout, divider, divider1, rootLayout, scrollView);
    }
    // If only scrollView is missing, for example, the four child lookups and the root cast pass,
    // and id holds R.id.scrollView when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
