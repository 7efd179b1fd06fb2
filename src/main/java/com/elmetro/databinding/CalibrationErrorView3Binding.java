/*
 * Inflates the calibration_error_view_3 layout and keeps its views in final, typed fields,
 * including two number text views and two subtitle text views. Each inflate overload ends in bind.
 * bind searches eleven child ids in a fixed order and reaches the private constructor only when
 * all eleven are found. The root must be a ConstraintLayout and backs both rootView and
 * rootLayout.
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

public final class CalibrationErrorView3Binding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and handed out through getRoot for the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError3;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError3;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A plain View field, so bind accepts any view class found under this id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHand;

  /**
   * Assigned by casting the root instead of by lookup, so it is never the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  /**
   * Private, so only bind creates instances, and only once all eleven lookups have returned
   * non-null.
   */
  private CalibrationErrorView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError3,
      @NonNull ElmetroButtonNormalBig btnTryAgainError3, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2) {
    this.rootView = rootView;
    this.btnNeedHelpError3 = btnNeedHelpError3;
    this.btnTryAgainError3 = btnTryAgainError3;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent supplies layout params only, and adding to it is a
    // separate explicit step.
    View root = inflater.inflate(R.layout.calibration_error_view_3, parent, false);
    // A true flag with a null parent fails at parent.addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a failed lookup is reported after the root has been attached.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    // For example, if every view through ivHand exists but scrollView does not, id is
    // R.id.scrollView at the break, and tvNumber1, tvNumber2, tvSubtitle1 and tvSubtitle2 are
    // never searched.
    missingId: {
      id = R.id.btnNeedHelpError3;
      ElmetroButtonNormalBig btnNeedHelpError3 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError3 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError3;
      ElmetroButtonNormalBig btnTryAgainError3 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError3 == null) {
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

      // The root is cast directly with no search; a root of another class throws
      // ClassCastException here rather than reaching the failure message.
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

      return new CalibrationErrorView3Binding((ConstraintLayout) rootView, btnNeedHelpError3,
          btnTryAgainError3, buttonContainer, contentLayout, divider, ivHand, rootLayout, scrollView,
          tvNumber1, tvNumber2, tvSubtitle1, tvSubtitle2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
