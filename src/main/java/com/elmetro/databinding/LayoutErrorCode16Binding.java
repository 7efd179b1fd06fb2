/*
 * Binds the ten required child views of a screen layout with a curved header, a blurred warning
 * label, a calibration card, a measurement card and three large buttons. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a binding holding all ten, or reports the first id it could not find. The root
 * must be a FrameLayout, which getRoot exposes.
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

public final class LayoutErrorCode16Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurLabelWarningView blurCardWarningCode16View;

  /**
   * This button is looked up second in bind, right after the blur label and before the two other
   * buttons.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError16;

  @NonNull
  public final ElmetroButtonNormalBig btnRepeatCalibrationWarningCode16;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainWithin48WarningCode16;

  @NonNull
  public final CalibrationWarningViewCard calibrationWarningCode16CardInfo;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CurvedHeaderView headerWarningCode16;

  @NonNull
  public final LinearLayout llBottomPart;

  @NonNull
  public final MeasurementViewCard measurementWarningCode16View;

  @NonNull
  public final View topPart;

  private LayoutErrorCode16Binding(@NonNull FrameLayout rootView,
      @NonNull BlurLabelWarningView blurCardWarningCode16View,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError16,
      @NonNull ElmetroButtonNormalBig btnRepeatCalibrationWarningCode16,
      @NonNull ElmetroButtonNormalBig btnTryAgainWithin48WarningCode16,
      @NonNull CalibrationWarningViewCard calibrationWarningCode16CardInfo, @NonNull View divider,
      @NonNull CurvedHeaderView headerWarningCode16, @NonNull LinearLayout llBottomPart,
      @NonNull MeasurementViewCard measurementWarningCode16View, @NonNull View topPart) {
    this.rootView = rootView;
    this.blurCardWarningCode16View = blurCardWarningCode16View;
    this.btnNeedHelpError16 = btnNeedHelpError16;
    this.btnRepeatCalibrationWarningCode16 = btnRepeatCalibrationWarningCode16;
    this.btnTryAgainWithin48WarningCode16 = btnTryAgainWithin48WarningCode16;
    this.calibrationWarningCode16CardInfo = calibrationWarningCode16CardInfo;
    this.divider = divider;
    this.headerWarningCode16 = headerWarningCode16;
    this.llBottomPart = llBottomPart;
    this.measurementWarningCode16View = measurementWarningCode16View;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorCode16Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorCode16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned for bind. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_error_code_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorCode16Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Children are looked up in field order, and the first absent id ends the search. Example:
      // with btnNeedHelpError16 and topPart both absent, only btnNeedHelpError16 is reported.
      id = R.id.blurCardWarningCode16View;
      BlurLabelWarningView blurCardWarningCode16View = (BlurLabelWarningView) ViewBindings.findChildViewById(rootView, id);
      if (blurCardWarningCode16View == null) {
        break missingId;
      }

      id = R.id.btnNeedHelpError16;
      // Three children share the ElmetroButtonNormalBig class and differ only by id. A cast
      // succeeds for any of them, so mixed-up ids in the layout would bind the wrong buttons
      // without an error.
      ElmetroButtonNormalBig btnNeedHelpError16 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError16 == null) {
        break missingId;
      }

      id = R.id.btnRepeatCalibrationWarningCode16;
      ElmetroButtonNormalBig btnRepeatCalibrationWarningCode16 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatCalibrationWarningCode16 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainWithin48WarningCode16;
      ElmetroButtonNormalBig btnTryAgainWithin48WarningCode16 = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainWithin48WarningCode16 == null) {
        break missingId;
      }

      id = R.id.calibrationWarningCode16CardInfo;
      CalibrationWarningViewCard calibrationWarningCode16CardInfo = (CalibrationWarningViewCard) ViewBindings.findChildViewById(rootView, id);
      if (calibrationWarningCode16CardInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      // Uncast lookup: the only way it fails is a missing id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerWarningCode16;
      CurvedHeaderView headerWarningCode16 = (CurvedHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerWarningCode16 == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayout llBottomPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.measurementWarningCode16View;
      MeasurementViewCard measurementWarningCode16View = (MeasurementViewCard) ViewBindings.findChildViewById(rootView, id);
      if (measurementWarningCode16View == null) {
        break missingId;
      }

      id = R.id.topPart;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // rootView is downcast here, so a root that is not a FrameLayout throws ClassCastException
      // after all ten lookups succeed.
      return new LayoutErrorCode16Binding((FrameLayout) rootView, blurCardWarningCode16View,
          btnNeedHelpError16, btnRepeatCalibrationWarningCode16, btnTryAgainWithin48WarningCode16,
          calibrationWarningCode16CardInfo, divider, headerWarningCode16, llBottomPart,
          measurementWarningCode16View, topPart);
    }
    // The id assigned just before the failed lookup is still in id, and getResourceName expands it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
