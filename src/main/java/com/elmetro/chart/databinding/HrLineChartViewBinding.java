/*
 * Binds the smallest of these layouts: a RelativeLayout root with one LineChart child. inflate
 * creates the tree first, and bind needs only that one lookup to succeed before it returns the
 * holder.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.R;
import com.github.mikephil.charting.charts.LineChart;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class HrLineChartViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  private HrLineChartViewBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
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
  public static HrLineChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrLineChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes layout params from it but stays detached until the
    // check below.
    View root = inflater.inflate(R.layout.hr_line_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrLineChartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // findChildViewById looks only below the root, so a root that itself carries this id is not
      // matched.
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root is cast here, and a layout whose root is not a RelativeLayout fails with
      // ClassCastException.
      return new HrLineChartViewBinding((RelativeLayout) rootView, chart);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
