/*
 * Builds a typed holder for the calibration_init_error_1_2_view layout, either by inflating it or
 * by binding an existing tree. Both inflate overloads finish through bind. bind checks the
 * required ids in a fixed order and passes the found views, plus the root cast to
 * ConstraintLayout, to the private constructor. If any id has no matching view, no instance is
 * built and the name of the missing id goes to BindingErrors.fail.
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

public final class CalibrationInitError12ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is the view that gets reported.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError12;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Kept as a plain View, so bind performs no cast for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationInitError12ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnTryAgainError12, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnTryAgainError12 = btnTryAgainError12;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationInitError12ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is inflated without parent layout
    // parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationInitError12ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation and only when attachToParent is true;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.calibration_init_error_1_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationInitError12ViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error report below.
    int id;
    // Lookups run in the order btnTryAgainError12, buttonContainer, contentLayout, divider,
    // ivHand, scrollView, and the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btnTryAgainError12;
      ElmetroButtonNormalBig btnTryAgainError12 =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError12 == null) {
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

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // rootLayout and the rootView field refer to the same view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CalibrationInitError12ViewBinding((ConstraintLayout) rootView, btnTryAgainError12,
          buttonContainer, contentLayout, divider, ivHand, rootLayout, scrollView);
    }
    // With id holding R.id.scrollView, for example, the message becomes the prefix followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
