/*
 * Gives typed access to the required views of the calibration_error_view_6 layout: two big
 * buttons, two LinearLayouts, two dividers, a hand image, the scroll view and the root. Both
 * inflate overloads produce the view tree and delegate to bind. bind can also wrap a tree created
 * elsewhere. bind searches for each child by id in a set order. It passes all of them to the
 * private constructor, or reports the first one it could not find.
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

public final class CalibrationErrorView6Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError6;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError6;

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

  /**
   * Comes from casting the root view, not from an id search, so it matches getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationErrorView6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError6,
      @NonNull ElmetroButtonNormalBig btnTryAgainError6, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivHand, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnNeedHelpError6 = btnNeedHelpError6;
    this.btnTryAgainError6 = btnTryAgainError6;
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
  public static CalibrationErrorView6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; the parent, if any, only supplies layout
    // parameters. A true attachToParent requires a non-null parent because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.calibration_error_view_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView6Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of this block while id still holds that child's id. For example,
    // if contentLayout is absent, the three lookups before it succeed and the report names
    // R.id.contentLayout.
    missingId: {
      id = R.id.btnNeedHelpError6;
      ElmetroButtonNormalBig btnNeedHelpError6 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError6 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError6;
      ElmetroButtonNormalBig btnTryAgainError6 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError6 == null) {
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

      // Because ivHand is looked up before the cast below, its absence is reported even if the
      // root also has the wrong type.
      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than producing a missing-id report.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CalibrationErrorView6Binding((ConstraintLayout) rootView, btnNeedHelpError6,
          btnTryAgainError6, buttonContainer, contentLayout, divider, divider1, ivHand, rootLayout,
          scrollView);
    }
    // Looks up the readable resource name for the failed id before passing the message to
    // BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
