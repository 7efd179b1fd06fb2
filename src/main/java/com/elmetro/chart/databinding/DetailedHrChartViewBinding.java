/*
 * Binds the layout R.layout.detailed_hr_chart_view: a RelativeLayout root that holds a
 * HorizontalDottedGridLineChart, a RelativeLayout and a TextView. Callers either use one of the
 * two inflate overloads or pass an existing root to bind. In both cases bind resolves each child
 * by id and stops at the first one that is absent, so any instance it builds holds all four views,
 * none of them null.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.HorizontalDottedGridLineChart;
import com.elmetro.chart.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DetailedHrChartViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalDottedGridLineChart chart;

  @NonNull
  public final RelativeLayout chartLoadingView;

  @NonNull
  public final TextView noMeasurementTextView;

  private DetailedHrChartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalDottedGridLineChart chart,
      @NonNull RelativeLayout chartLoadingView, @NonNull TextView noMeasurementTextView) {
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
  public static DetailedHrChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedHrChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detailed_hr_chart_view, parent, false);
    // The root is added by hand rather than by letting inflate attach it, so the value passed to
    // bind stays the inflated root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedHrChartViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the id of the missing view for
    // the error message.
    missingId: {
      id = R.id.chart;
      HorizontalDottedGridLineChart chart = (HorizontalDottedGridLineChart) ViewBindings.findChildViewById(rootView, id);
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

      return new DetailedHrChartViewBinding((RelativeLayout) rootView, chart, chartLoadingView,
          noMeasurementTextView);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
