/*
 * Binds the cuff measurements layout to typed fields for its header include, chart and list, so
 * callers skip repeated id lookups. inflate builds the view tree and passes it to bind, which
 * resolves the three children in a fixed order and builds the immutable holder only when all of
 * them are found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;
import com.elmetro.chart.BPChartView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityCuffMeasurementsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutSignUpHeaderBinding layoutInitializationTitle;

  @NonNull
  public final BPChartView measurementsChart;

  @NonNull
  public final RecyclerView rvMeasurements;

  private ActivityCuffMeasurementsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSignUpHeaderBinding layoutInitializationTitle,
      @NonNull BPChartView measurementsChart, @NonNull RecyclerView rvMeasurements) {
    this.rootView = rootView;
    this.layoutInitializationTitle = layoutInitializationTitle;
    this.measurementsChart = measurementsChart;
    this.rvMeasurements = rvMeasurements;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuffMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuffMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it, and attaching is done by hand
    // just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cuff_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuffMeasurementsBinding bind(@NonNull View rootView) {
    int id;
    // Declared outside the labelled block so that after a break it still holds the id tried last,
    // which is the first one missing.
    missingId: {
      id = R.id.layoutInitializationTitle;
      View layoutInitializationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitializationTitle == null) {
        break missingId;
      }
      // The header is wrapped in its own binding as soon as it is found, before the chart and list
      // lookups run.
      LayoutSignUpHeaderBinding binding_layoutInitializationTitle = LayoutSignUpHeaderBinding.bind(layoutInitializationTitle);

      id = R.id.measurementsChart;
      BPChartView measurementsChart = (BPChartView) ViewBindings.findChildViewById(rootView, id);
      if (measurementsChart == null) {
        break missingId;
      }

      id = R.id.rvMeasurements;
      RecyclerView rvMeasurements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurements == null) {
        break missingId;
      }

      return new ActivityCuffMeasurementsBinding((LinearLayoutCompat) rootView,
          binding_layoutInitializationTitle, measurementsChart, rvMeasurements);
    }
    // getResourceName turns the int id into its full resource name for the message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
