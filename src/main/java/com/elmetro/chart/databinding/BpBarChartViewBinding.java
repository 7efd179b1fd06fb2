/*
 * Wraps a chart layout with a RelativeLayout root and exposes a DottedGridBarChart, a
 * RelativeLayout and a TextView found by id. inflate builds the view tree and hands it to bind.
 * bind can also be called directly on a root that is already inflated, and it builds an instance
 * only when all three children are found.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.DottedGridBarChart;
import com.elmetro.chart.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class BpBarChartViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DottedGridBarChart chart;

  @NonNull
  public final RelativeLayout chartLoadingView;

  @NonNull
  public final TextView noMeasurementTextView;

  private BpBarChartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DottedGridBarChart chart, @NonNull RelativeLayout chartLoadingView,
      @NonNull TextView noMeasurementTextView) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartLoadingView = chartLoadingView;
    this.noMeasurementTextView = noMeasurementTextView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BpBarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated root itself is returned, with layout params
    // taken from parent when one is given. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.bp_bar_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpBarChartViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first child that was not
    // found. For example, if chart exists but chartLoadingView does not, the message names
    // chartLoadingView.
    missingId: {
      id = R.id.chart;
      // findChildViewById searches the root's descendants, not the root itself.
      DottedGridBarChart chart = (DottedGridBarChart) ViewBindings.findChildViewById(rootView, id);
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

      return new BpBarChartViewBinding((RelativeLayout) rootView, chart, chartLoadingView,
          noMeasurementTextView);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
