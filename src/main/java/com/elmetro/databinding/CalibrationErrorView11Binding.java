/*
 * Inflates the calibration_error_view_11 layout and gathers its views into final, typed fields
 * that stay fixed for the life of the object. Each inflate overload ends in bind. bind looks up
 * ten child ids one after another and builds the object only if none of them comes back null. The
 * root view is required to be a ConstraintLayout and is stored twice, as rootView and as
 * rootLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorView11Binding implements ViewBinding {
  /**
   * Same instance as rootLayout; exposed only through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError11;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError11;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Plain View type: no cast is applied, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final RelativeLayout rlWarning;

  /**
   * Filled from the root view itself rather than from a lookup, so it can never be the reported
   * missing id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat topPart;

  /**
   * Only bind constructs instances, and only after all ten lookups succeeded; the references are
   * stored without further checks.
   */
  private CalibrationErrorView11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError11,
      @NonNull ElmetroButtonNormalBig btnTryAgainError11, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView ivExclamation,
      @NonNull ImageView ivHand, @NonNull RelativeLayout rlWarning,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayoutCompat topPart) {
    this.rootView = rootView;
    this.btnNeedHelpError11 = btnNeedHelpError11;
    this.btnTryAgainError11 = btnTryAgainError11;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivExclamation = ivExclamation;
    this.ivHand = ivHand;
    this.rlWarning = rlWarning;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorView11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes the root's layout params; any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.calibration_error_view_11, parent, false);
    // With attachToParent true, the parent must be non-null, because parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView11Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so leaving the block by break keeps the id that failed.
    // For example, if every view up to rlWarning exists except ivHand, id is R.id.ivHand at the
    // break, and rlWarning, scrollView and topPart are never searched.
    missingId: {
      id = R.id.btnNeedHelpError11;
      // If a view has this id but is not an ElmetroButtonNormalBig, the cast throws
      // ClassCastException instead of taking the missing-view path.
      ElmetroButtonNormalBig btnNeedHelpError11 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError11 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError11;
      ElmetroButtonNormalBig btnTryAgainError11 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError11 == null) {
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

      id = R.id.ivExclamation;
      ImageView ivExclamation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.rlWarning;
      RelativeLayout rlWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      // The root goes into this field by a direct cast with no search; a non-ConstraintLayout root
      // throws here instead of reaching the failure message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayoutCompat topPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      return new CalibrationErrorView11Binding((ConstraintLayout) rootView, btnNeedHelpError11,
          btnTryAgainError11, buttonContainer, contentLayout, divider, ivExclamation, ivHand,
          rlWarning, rootLayout, scrollView, topPart);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message names the
    // view rather than a raw number.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
