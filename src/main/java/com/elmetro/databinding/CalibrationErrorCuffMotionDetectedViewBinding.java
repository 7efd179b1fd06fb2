/*
 * Binds the cuff-motion calibration error layout to typed fields, so callers can reach its
 * try-again button, containers, dividers, hand image and scroll view without searching the tree
 * again. Either inflate overload creates the layout and passes the new root to bind. bind can also
 * be called on a root that is already inflated. It looks up each required child in a fixed order
 * and hands all of them to the private constructor at once. Every field is final and set only
 * there, so an instance keeps pointing at the tree it was built from.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorCuffMotionDetectedViewBinding {
  /**
   * Returned by getRoot; bind passes the same root for this and for rootLayout, so both fields
   * hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainCuffMovement;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationErrorCuffMotionDetectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnTryAgainCuffMovement,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull View divider1, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnTryAgainCuffMovement = btnTryAgainCuffMovement;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorCuffMotionDetectedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorCuffMotionDetectedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it, while attachToRoot stays false and
    // attaching happens below; attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.calibration_error_cuff_motion_detected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a child is missing the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorCuffMotionDetectedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnTryAgainCuffMovement;
      ElmetroButtonNormalBig btnTryAgainCuffMovement =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainCuffMovement == null) {
        break missingId;
      }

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

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first six lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CalibrationErrorCuffMotionDetectedViewBinding((ConstraintLayout) rootView,
          btnTryAgainCuffMovement, buttonContainer, contentLayout, divider, divider1, ivHand,
          rootLayout, scrollView);
    }
    // Reached only by a break, with id left at the first lookup that returned null; if ivHand is
    // absent, for example, the five earlier lookups pass, id is R.id.ivHand, and its name is
    // resolved in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
