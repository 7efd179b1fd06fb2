/*
 * Binds the six-month steps details layout to typed fields so callers reach its views without
 * repeated id lookups. inflate builds the tree from R.layout.fragment_steps_details_six_months and
 * hands its root to bind. bind resolves each required child by id in a fixed order and stops at
 * the first one absent. The root must be a SwipeRefreshLayout; it is exposed both by getRoot and
 * as swipeStepsRefreshSixMonths, so the two always refer to the same view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetro.R;
import com.elmetro.chart.BPBarChartView;
import com.elmetro.ui.custom_component.LockableScrollView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentStepsDetailsSixMonthsBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollStepsViewSixMonths;

  @NonNull
  public final BPBarChartView stepsChart;

  @NonNull
  public final View swipeOverlay;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeStepsRefreshSixMonths;

  private FragmentStepsDetailsSixMonthsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollStepsViewSixMonths, @NonNull BPBarChartView stepsChart,
      @NonNull View swipeOverlay, @NonNull SwipeRefreshLayout swipeStepsRefreshSixMonths) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollStepsViewSixMonths = scrollStepsViewSixMonths;
    this.stepsChart = stepsChart;
    this.swipeOverlay = swipeOverlay;
    this.swipeStepsRefreshSixMonths = swipeStepsRefreshSixMonths;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsDetailsSixMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsDetailsSixMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build LayoutParams from the
    // parent yet still return the layout's own root for bind. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_steps_details_six_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsDetailsSixMonthsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view; with both
    // clWeekChart and stepsChart absent, only clWeekChart, checked first, is reported.
    missingId: {
      id = R.id.clWeekChart;
      FrameLayout clWeekChart = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.clWeekChart);
      if (clWeekChart == null) {
        break missingId;
      }

      id = R.id.llCharAndDataContainer;
      LinearLayout llCharAndDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCharAndDataContainer);
      if (llCharAndDataContainer == null) {
        break missingId;
      }

      id = R.id.scrollStepsViewSixMonths;
      LockableScrollView scrollStepsViewSixMonths = (LockableScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollStepsViewSixMonths);
      if (scrollStepsViewSixMonths == null) {
        break missingId;
      }

      id = R.id.stepsChart;
      BPBarChartView stepsChart = (BPBarChartView) ViewBindings.findChildViewById(rootView, R.id.stepsChart);
      if (stepsChart == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, R.id.swipeOverlay);
      if (swipeOverlay == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the view with this id is the root
      // itself, taken by cast; a root of another type throws ClassCastException.
      SwipeRefreshLayout swipeStepsRefreshSixMonths = (SwipeRefreshLayout) rootView;

      return new FragmentStepsDetailsSixMonthsBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollStepsViewSixMonths, stepsChart, swipeOverlay,
          swipeStepsRefreshSixMonths);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
