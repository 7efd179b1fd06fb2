/*
 * Binds the views of the measurement_calibration_result layout, a FrameLayout root holding
 * seventeen required children. inflate loads the layout detached, adds it to a parent on request,
 * and hands the root to bind. bind resolves every child by ID in a fixed order, casting each to
 * its declared view class. bind builds the immutable holder only once all seventeen are found. The
 * first absent child ends the search and its resource name is passed to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.initialization.common.BlurLabelView;
import com.elmetro.ui.initialization.common.CalibrationImportantViewCard;
import com.elmetro.ui.initialization.common.CurvedHeaderView;
import com.elmetro.ui.initialization.common.IconTextButton;
import com.elmetro.ui.initialization.common.MeasurementViewCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class MeasurementCalibrationResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurLabelView blurCardView;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  @NonNull
  public final CalibrationImportantViewCard calibrationCardInfo;

  /**
   * divider and topPart are typed as plain View, so they expose only View methods regardless of
   * what the layout declares.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CurvedHeaderView header;

  @NonNull
  public final ImageView ivBackgroundWave;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final LinearLayout llBottomPart;

  /**
   * This field is typed as ConstraintLayout, and bind casts the element with this ID to that
   * class.
   */
  @NonNull
  public final ConstraintLayout llHiloAccuracy;

  /**
   * This field shares the CalibrationImportantViewCard type with calibrationCardInfo, and the two
   * differ only by the ID they were found with.
   */
  @NonNull
  public final CalibrationImportantViewCard llHiloAccuracyCard;

  @NonNull
  public final LinearLayout llHowToReadSection;

  @NonNull
  public final MeasurementViewCard measurementView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topPart;

  @NonNull
  public final TextView tvHowToReadDesc1;

  @NonNull
  public final TextView tvHowToReadTitle;

  @NonNull
  public final IconTextButton whatDoesResultMean;

  /**
   * All arguments are positional and several share a type. There are two
   * CalibrationImportantViewCard, three LinearLayout, two View and two TextView arguments.
   * Swapping two of the same type still compiles but binds the wrong views, so the order must
   * match the call in bind.
   */
  private MeasurementCalibrationResultBinding(@NonNull FrameLayout rootView,
      @NonNull BlurLabelView blurCardView, @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull CalibrationImportantViewCard calibrationCardInfo, @NonNull View divider,
      @NonNull CurvedHeaderView header, @NonNull ImageView ivBackgroundWave,
      @NonNull LinearLayout llAdditionalInfo, @NonNull LinearLayout llBottomPart,
      @NonNull ConstraintLayout llHiloAccuracy,
      @NonNull CalibrationImportantViewCard llHiloAccuracyCard,
      @NonNull LinearLayout llHowToReadSection, @NonNull MeasurementViewCard measurementView,
      @NonNull ScrollView scrollView, @NonNull View topPart, @NonNull TextView tvHowToReadDesc1,
      @NonNull TextView tvHowToReadTitle, @NonNull IconTextButton whatDoesResultMean) {
    this.rootView = rootView;
    this.blurCardView = blurCardView;
    this.btnContinue = btnContinue;
    this.calibrationCardInfo = calibrationCardInfo;
    this.divider = divider;
    this.header = header;
    this.ivBackgroundWave = ivBackgroundWave;
    this.llAdditionalInfo = llAdditionalInfo;
    this.llBottomPart = llBottomPart;
    this.llHiloAccuracy = llHiloAccuracy;
    this.llHiloAccuracyCard = llHiloAccuracyCard;
    this.llHowToReadSection = llHowToReadSection;
    this.measurementView = measurementView;
    this.scrollView = scrollView;
    this.topPart = topPart;
    this.tvHowToReadDesc1 = tvHowToReadDesc1;
    this.tvHowToReadTitle = tvHowToReadTitle;
    this.whatDoesResultMean = whatDoesResultMean;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementCalibrationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementCalibrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for it.
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.measurement_calibration_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementCalibrationResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out with id holding that child's ID.
    // For example, if both divider and header are absent, the error names divider, because it is
    // checked first.
    missingId: {
      id = R.id.blurCardView;
      BlurLabelView blurCardView = (BlurLabelView) ViewBindings.findChildViewById(rootView, id);
      if (blurCardView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // Each cast to a custom view class throws ClassCastException if the layout places a
      // different class under that ID.
      ElmetroButtonNormalBig btnContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.calibrationCardInfo;
      CalibrationImportantViewCard calibrationCardInfo = (CalibrationImportantViewCard) ViewBindings.findChildViewById(rootView, id);
      if (calibrationCardInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here because the field is a plain View, and any view class with this ID
      // is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      CurvedHeaderView header = (CurvedHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBackgroundWave;
      ImageView ivBackgroundWave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWave == null) {
        break missingId;
      }

      id = R.id.llAdditionalInfo;
      LinearLayout llAdditionalInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayout llBottomPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.llHiloAccuracy;
      // The element with ID llHiloAccuracy must be a ConstraintLayout or a subclass for this cast
      // to succeed.
      ConstraintLayout llHiloAccuracy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHiloAccuracy == null) {
        break missingId;
      }

      id = R.id.llHiloAccuracyCard;
      CalibrationImportantViewCard llHiloAccuracyCard = (CalibrationImportantViewCard) ViewBindings.findChildViewById(rootView, id);
      if (llHiloAccuracyCard == null) {
        break missingId;
      }

      id = R.id.llHowToReadSection;
      LinearLayout llHowToReadSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHowToReadSection == null) {
        break missingId;
      }

      id = R.id.measurementView;
      MeasurementViewCard measurementView = (MeasurementViewCard) ViewBindings.findChildViewById(rootView, id);
      if (measurementView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topPart;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvHowToReadDesc1;
      TextView tvHowToReadDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToReadDesc1 == null) {
        break missingId;
      }

      id = R.id.tvHowToReadTitle;
      TextView tvHowToReadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToReadTitle == null) {
        break missingId;
      }

      id = R.id.whatDoesResultMean;
      IconTextButton whatDoesResultMean = (IconTextButton) ViewBindings.findChildViewById(rootView, id);
      if (whatDoesResultMean == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout, because
      // getRoot is declared to return one.
      return new MeasurementCalibrationResultBinding((FrameLayout) rootView, blurCardView,
          btnContinue, calibrationCardInfo, divider, header, ivBackgroundWave, llAdditionalInfo,
          llBottomPart, llHiloAccuracy, llHiloAccuracyCard, llHowToReadSection, measurementView,
          scrollView, topPart, tvHowToReadDesc1, tvHowToReadTitle, whatDoesResultMean);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is appended to
    // the fixed prefix for BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
