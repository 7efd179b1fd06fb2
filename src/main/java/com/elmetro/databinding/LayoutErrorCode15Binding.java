/*
 * Binds the nine required child views of a screen layout with a curved header, a blurred warning
 * label, a calibration card, a measurement card and two large buttons. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a binding holding all nine, or reports the first id that is missing. The root
 * must be a FrameLayout, which getRoot returns.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.initialization.common.BlurLabelWarningView;
import com.elmetro.ui.initialization.common.CalibrationWarningViewCard;
import com.elmetro.ui.initialization.common.CurvedHeaderView;
import com.elmetro.ui.initialization.common.MeasurementViewCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutErrorCode15Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurLabelWarningView blurCardWarningCode15View;

  @NonNull
  public final ElmetroButtonNormalBig btnRepeatCalibrationWarningCode15;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainWithin48WarningCode15;

  @NonNull
  public final CalibrationWarningViewCard calibrationWarningCode15CardInfo;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CurvedHeaderView headerWarningCode15;

  @NonNull
  public final LinearLayout llBottomPart;

  @NonNull
  public final MeasurementViewCard measurementWarningCode15View;

  @NonNull
  public final View topPart;

  private LayoutErrorCode15Binding(@NonNull FrameLayout rootView,
      @NonNull BlurLabelWarningView blurCardWarningCode15View,
      @NonNull ElmetroButtonNormalBig btnRepeatCalibrationWarningCode15,
      @NonNull ElmetroButtonNormalBig btnTryAgainWithin48WarningCode15,
      @NonNull CalibrationWarningViewCard calibrationWarningCode15CardInfo, @NonNull View divider,
      @NonNull CurvedHeaderView headerWarningCode15, @NonNull LinearLayout llBottomPart,
      @NonNull MeasurementViewCard measurementWarningCode15View, @NonNull View topPart) {
    this.rootView = rootView;
    this.blurCardWarningCode15View = blurCardWarningCode15View;
    this.btnRepeatCalibrationWarningCode15 = btnRepeatCalibrationWarningCode15;
    this.btnTryAgainWithin48WarningCode15 = btnTryAgainWithin48WarningCode15;
    this.calibrationWarningCode15CardInfo = calibrationWarningCode15CardInfo;
    this.divider = divider;
    this.headerWarningCode15 = headerWarningCode15;
    this.llBottomPart = llBottomPart;
    this.measurementWarningCode15View = measurementWarningCode15View;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorCode15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorCode15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Adding the view happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_error_code_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorCode15Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss ends the block. Example: if both divider
      // and topPart are absent, only divider is reported.
      id = R.id.blurCardWarningCode15View;
      BlurLabelWarningView blurCardWarningCode15View = (BlurLabelWarningView) ViewBindings.findChildViewById(rootView, id);
      if (blurCardWarningCode15View == null) {
        break missingId;
      }

      id = R.id.btnRepeatCalibrationWarningCode15;
      // Both buttons have the same class and are told apart only by id. If the two ids were
      // exchanged in the layout, the fields would swap with no error.
      ElmetroButtonNormalBig btnRepeatCalibrationWarningCode15 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatCalibrationWarningCode15 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainWithin48WarningCode15;
      ElmetroButtonNormalBig btnTryAgainWithin48WarningCode15 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainWithin48WarningCode15 == null) {
        break missingId;
      }

      id = R.id.calibrationWarningCode15CardInfo;
      CalibrationWarningViewCard calibrationWarningCode15CardInfo = (CalibrationWarningViewCard) ViewBindings.findChildViewById(rootView, id);
      if (calibrationWarningCode15CardInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, so unlike the typed lookups this one can fail only when the id is
      // absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerWarningCode15;
      CurvedHeaderView headerWarningCode15 = (CurvedHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerWarningCode15 == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayout llBottomPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.measurementWarningCode15View;
      MeasurementViewCard measurementWarningCode15View = (MeasurementViewCard) ViewBindings.findChildViewById(rootView, id);
      if (measurementWarningCode15View == null) {
        break missingId;
      }

      id = R.id.topPart;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // The downcast of rootView throws ClassCastException if the inflated or supplied root is not
      // a FrameLayout.
      return new LayoutErrorCode15Binding((FrameLayout) rootView, blurCardWarningCode15View,
          btnRepeatCalibrationWarningCode15, btnTryAgainWithin48WarningCode15,
          calibrationWarningCode15CardInfo, divider, headerWarningCode15, llBottomPart,
          measurementWarningCode15View, topPart);
    }
    // getResourceName turns the id that was last assigned into its full resource name, so the
    // message names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
