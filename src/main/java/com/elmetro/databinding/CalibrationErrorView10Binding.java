/*
 * Inflates the calibration_error_view_10 layout and collects its views into final, typed fields,
 * so callers reach each view without their own lookups. Both inflate overloads end in bind. bind
 * searches the tree for eleven child ids in a fixed order and calls the private constructor only
 * when all eleven are found. The root has to be a ConstraintLayout, and it fills both rootView and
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

public final class CalibrationErrorView10Binding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; it is private and reaches callers only through getRoot,
   * as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError10;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError10;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final RelativeLayout rlWarning;

  /**
   * Not found by id: bind casts the root itself into this field, so it is never named in a
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat topPart;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private CalibrationErrorView10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError10,
      @NonNull ElmetroButtonNormalBig btnTryAgainError10, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivExclamation, @NonNull ImageView ivHand, @NonNull RelativeLayout rlWarning,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayoutCompat topPart) {
    this.rootView = rootView;
    this.btnNeedHelpError10 = btnNeedHelpError10;
    this.btnTryAgainError10 = btnTryAgainError10;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider1 = divider1;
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
  public static CalibrationErrorView10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attachToRoot is always false, and
    // attaching happens in the separate addView step.
    View root = inflater.inflate(R.layout.calibration_error_view_10, parent, false);
    // Passing true with a null parent fails at parent.addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view is reported with the root already placed in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView10Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first id that was not
    // found. For example, if btnNeedHelpError10 is found but btnTryAgainError10 is not, id equals
    // R.id.btnTryAgainError10 at the break, and the nine later ids are never searched.
    missingId: {
      id = R.id.btnNeedHelpError10;
      ElmetroButtonNormalBig btnNeedHelpError10 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError10 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError10;
      ElmetroButtonNormalBig btnTryAgainError10 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError10 == null) {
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

      // The root is cast directly instead of searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than taking the missing-view path.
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

      return new CalibrationErrorView10Binding((ConstraintLayout) rootView, btnNeedHelpError10,
          btnTryAgainError10, buttonContainer, contentLayout, divider, divider1, ivExclamation,
          ivHand, rlWarning, rootLayout, scrollView, topPart);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
