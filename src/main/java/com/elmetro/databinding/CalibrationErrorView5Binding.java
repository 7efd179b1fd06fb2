/*
 * Wraps the calibration_error_view_5 layout in an object with one final field per required view.
 * These are two big buttons, two LinearLayouts, two dividers, a hand image, the scroll view and
 * the root. The inflate overloads create the view tree and hand it to bind; bind alone can wrap an
 * existing tree. bind looks the children up in a fixed order. It either constructs the holder or
 * reports the first id it could not find.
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

public final class CalibrationErrorView5Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError5;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError5;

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
   * Filled from the root view itself rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationErrorView5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError5,
      @NonNull ElmetroButtonNormalBig btnTryAgainError5, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivHand, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnNeedHelpError5 = btnNeedHelpError5;
    this.btnTryAgainError5 = btnTryAgainError5;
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
  public static CalibrationErrorView5Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the root's layout parameters. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.calibration_error_view_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView5Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every null result breaks out with id naming the view just searched for. For example, a
    // missing divider1 lets the first five lookups succeed and leaves id equal to R.id.divider1.
    missingId: {
      id = R.id.btnNeedHelpError5;
      ElmetroButtonNormalBig btnNeedHelpError5 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError5 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError5;
      ElmetroButtonNormalBig btnTryAgainError5 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError5 == null) {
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

      // ivHand is checked before the root cast below, so a layout lacking it reports R.id.ivHand
      // even when the root type is also wrong.
      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast rather than
      // going through the missing-id report.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CalibrationErrorView5Binding((ConstraintLayout) rootView, btnNeedHelpError5,
          btnTryAgainError5, buttonContainer, contentLayout, divider, divider1, ivHand, rootLayout,
          scrollView);
    }
    // The resource name, not the raw integer, goes into the message passed to BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
