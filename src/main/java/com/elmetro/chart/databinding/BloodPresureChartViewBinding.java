/*
 * Inflates or wraps a layout with a LinearLayout root and exposes a CustomCombinedChart, an
 * ImageView, a plain View and a nested floating-info binding as final fields. Both inflate
 * overloads lead into bind. bind looks up each child by id in a fixed order and builds the object
 * only after every lookup succeeds. The holder view is bound through
 * FragmentFloatingInfoHolderBinding.bind, so the holder's own required views must also be present.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.CustomCombinedChart;
import com.elmetro.chart.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class BloodPresureChartViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCombinedChart chart;

  /**
   * This is a nested binding rather than a raw view, and its fields reach into the holder's
   * children.
   */
  @NonNull
  public final FragmentFloatingInfoHolderBinding floatingInfoHolder;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View lineView;

  private BloodPresureChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCombinedChart chart, @NonNull FragmentFloatingInfoHolderBinding floatingInfoHolder,
      @NonNull ImageView ivTriangle, @NonNull View lineView) {
    this.rootView = rootView;
    this.chart = chart;
    this.floatingInfoHolder = floatingInfoHolder;
    this.ivTriangle = ivTriangle;
    this.lineView = lineView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BloodPresureChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPresureChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.blood_presure_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPresureChartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      CustomCombinedChart chart = (CustomCombinedChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.floatingInfoHolder;
      View floatingInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (floatingInfoHolder == null) {
        break missingId;
      }
      // Binding the found holder view runs that class's own nineteen lookups. Its missing-view
      // handling runs inside this call, before ivTriangle is looked up.
      FragmentFloatingInfoHolderBinding binding_floatingInfoHolder = FragmentFloatingInfoHolderBinding.bind(floatingInfoHolder);

      id = R.id.ivTriangle;
      ImageView ivTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type raises
      // ClassCastException here.
      return new BloodPresureChartViewBinding((LinearLayout) rootView, chart,
          binding_floatingInfoHolder, ivTriangle, lineView);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
