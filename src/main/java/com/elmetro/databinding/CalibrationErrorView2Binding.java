/*
 * Inflates the calibration_error_view_2 layout and holds its views in final, typed fields: two
 * buttons, containers, a divider, a hand image, a scroll view, and three numbered text views with
 * three subtitle text views. Both inflate overloads funnel into bind. bind searches for twelve
 * child ids in a fixed order and constructs the object only once all of them are found. The root
 * itself must be a ConstraintLayout and serves as both rootView and rootLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorView2Binding implements ViewBinding {
  /**
   * The same object as rootLayout; private, and returned by getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError2;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as plain View, so bind takes whatever view class carries this id without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHand;

  /**
   * Obtained by casting the root, not by a lookup, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Like every other looked-up field, required: the layout must contain all three number views and
   * all three subtitle views, or bind fails instead of leaving one null.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups returned non-null.
   */
  private CalibrationErrorView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError2,
      @NonNull ElmetroButtonNormalBig btnTryAgainError2, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3) {
    this.rootView = rootView;
    this.btnNeedHelpError2 = btnNeedHelpError2;
    this.btnTryAgainError2 = btnTryAgainError2;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent contributes layout params only, and attaching
    // is a separate step.
    View root = inflater.inflate(R.layout.calibration_error_view_2, parent, false);
    // attachToParent true with a null parent fails at parent.addView, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind runs after addView, a missing view is reported with the root already attached.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView2Binding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its search, so when a break exits the block, id names the first
    // view that was not found. For example, if tvNumber1 and tvNumber2 exist but tvNumber3 does
    // not, id is R.id.tvNumber3 at the break, and tvSubtitle1 through tvSubtitle3 are never
    // searched.
    missingId: {
      id = R.id.btnNeedHelpError2;
      ElmetroButtonNormalBig btnNeedHelpError2 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError2 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError2;
      ElmetroButtonNormalBig btnTryAgainError2 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError2 == null) {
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

      // The root is cast rather than searched; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle3;
      TextView tvSubtitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      return new CalibrationErrorView2Binding((ConstraintLayout) rootView, btnNeedHelpError2,
          btnTryAgainError2, buttonContainer, contentLayout, divider, ivHand, rootLayout, scrollView,
          tvNumber1, tvNumber2, tvNumber3, tvSubtitle1, tvSubtitle2, tvSubtitle3);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // names the view rather than a raw number.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
