/*
 * Wraps the on-demand cuff measurement success layout, giving callers typed references to its
 * seven named child views and its FrameLayout root. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and either builds an instance holding every view or reports
 * the first id it could not find. The fields are final and set once by the private constructor, so
 * instances come only from inflate or bind.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.initialization.common.BlurLabelView;
import com.elmetro.ui.initialization.common.CalibrationImportantViewCard;
import com.elmetro.ui.initialization.common.CurvedHeaderView;
import com.elmetro.ui.initialization.common.IconTextButton;
import com.elmetro.ui.initialization.common.MeasurementViewCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutOnDemandCuffMeasurementSuccessBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurLabelView blurCardView;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  @NonNull
  public final CalibrationImportantViewCard calibrationCardInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final CurvedHeaderView header;

  @NonNull
  public final MeasurementViewCard measurementView;

  @NonNull
  public final IconTextButton whatDoesResultMean;

  private LayoutOnDemandCuffMeasurementSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull BlurLabelView blurCardView, @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull CalibrationImportantViewCard calibrationCardInfo, @NonNull View divider,
      @NonNull CurvedHeaderView header, @NonNull MeasurementViewCard measurementView,
      @NonNull IconTextButton whatDoesResultMean) {
    this.rootView = rootView;
    this.blurCardView = blurCardView;
    this.btnContinue = btnContinue;
    this.calibrationCardInfo = calibrationCardInfo;
    this.divider = divider;
    this.header = header;
    this.measurementView = measurementView;
    this.whatDoesResultMean = whatDoesResultMean;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnDemandCuffMeasurementSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDemandCuffMeasurementSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind receives the layout
    // root rather than the parent; passing parent still lets the inflater derive the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.layout_on_demand_cuff_measurement_success, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDemandCuffMeasurementSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; id still
    // holds the id being searched, so the message below names the first missing view in lookup
    // order. For example, if blurCardView is found but btnContinue is not, id is R.id.btnContinue
    // on exit.
    missingId: {
      id = R.id.blurCardView;
      BlurLabelView blurCardView = (BlurLabelView) ViewBindings.findChildViewById(rootView, id);
      if (blurCardView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ElmetroButtonNormalBig btnContinue =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.calibrationCardInfo;
      CalibrationImportantViewCard calibrationCardInfo =
          (CalibrationImportantViewCard) ViewBindings.findChildViewById(rootView, id);
      if (calibrationCardInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      CurvedHeaderView header = (CurvedHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.measurementView;
      MeasurementViewCard measurementView =
          (MeasurementViewCard) ViewBindings.findChildViewById(rootView, id);
      if (measurementView == null) {
        break missingId;
      }

      id = R.id.whatDoesResultMean;
      IconTextButton whatDoesResultMean =
          (IconTextButton) ViewBindings.findChildViewById(rootView, id);
      if (whatDoesResultMean == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's top element to
      // be a FrameLayout.
      return new LayoutOnDemandCuffMeasurementSuccessBinding((FrameLayout) rootView, blurCardView,
          btnContinue, calibrationCardInfo, divider, header, measurementView, whatDoesResultMean);
    }
    // Turns the numeric id into its full resource name so the failure text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
