/*
 * Binds a layout in the same way, with a LineChart from the MPAndroidChart library alongside a
 * RelativeLayout and a TextView. inflate produces the root and delegates to bind. bind checks the
 * three children in order and builds the holder, whose fields are final, only when none is
 * missing.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.R;
import com.github.mikephil.charting.charts.LineChart;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class BpLineChartViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout chartLoadingView;

  @NonNull
  public final TextView noMeasurementTextView;

  private BpLineChartViewBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull RelativeLayout chartLoadingView, @NonNull TextView noMeasurementTextView) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartLoadingView = chartLoadingView;
    this.noMeasurementTextView = noMeasurementTextView;
  }

  @NonNull
  public View getRoot() {
    // Exposes the root as a plain View. getRootLayout returns the same object typed as
    // RelativeLayout.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BpLineChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpLineChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bp_line_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpLineChartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // The cast is checked at run time. If the view with this id has another type, bind throws
      // ClassCastException instead of reaching the failure path.
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartLoadingView;
      RelativeLayout chartLoadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartLoadingView == null) {
        break missingId;
      }

      id = R.id.noMeasurementTextView;
      TextView noMeasurementTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMeasurementTextView == null) {
        break missingId;
      }

      return new BpLineChartViewBinding((RelativeLayout) rootView, chart, chartLoadingView,
          noMeasurementTextView);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    // This return runs only when the fail call returns. The method has no other exit after the
    // labeled block.
    return null;
  }
}
