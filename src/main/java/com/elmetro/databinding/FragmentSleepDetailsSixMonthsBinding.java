/*
 * Binds the six-month sleep-detail layout to typed fields. Either inflate overload ends in bind,
 * which searches the root for each required id in turn, casts each found view to its declared type
 * and stores it in a public final field. The root is cast to SwipeRefreshLayout and stored twice,
 * once as rootView and once as swipeSleepRefreshSixMonths. The first missing id stops the search,
 * and its resource name goes into the message passed to BindingErrors.fail.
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

public final class FragmentSleepDetailsSixMonthsBinding {
  /**
   * Same object as swipeSleepRefreshSixMonths; kept private behind getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollSleepViewSixMonths;

  @NonNull
  public final BPBarChartView sleepChart;

  @NonNull
  public final View swipeOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeSleepRefreshSixMonths;

  /**
   * Private, so only bind creates instances, and only after each argument has been found non-null.
   */
  private FragmentSleepDetailsSixMonthsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollSleepViewSixMonths, @NonNull BPBarChartView sleepChart,
      @NonNull View swipeOverlay, @NonNull SwipeRefreshLayout swipeSleepRefreshSixMonths) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollSleepViewSixMonths = scrollSleepViewSixMonths;
    this.sleepChart = sleepChart;
    this.swipeOverlay = swipeOverlay;
    this.swipeSleepRefreshSixMonths = swipeSleepRefreshSixMonths;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDetailsSixMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation, and attaching happens afterward through
   * addView. attachToParent true requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSleepDetailsSixMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_details_six_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDetailsSixMonthsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error report below, with its id kept in "id".
    int id;
    // Lookups stop at the first null, so if both clWeekChart and sleepChart are missing, the
    // message names clWeekChart alone.
    missingId: {
      id = R.id.clWeekChart;
      FrameLayout clWeekChart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWeekChart == null) {
        break missingId;
      }

      id = R.id.llCharAndDataContainer;
      LinearLayout llCharAndDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCharAndDataContainer == null) {
        break missingId;
      }

      id = R.id.scrollSleepViewSixMonths;
      // A view under this id that is not a LockableScrollView throws ClassCastException instead of
      // a missing-view error.
      LockableScrollView scrollSleepViewSixMonths = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollSleepViewSixMonths == null) {
        break missingId;
      }

      id = R.id.sleepChart;
      BPBarChartView sleepChart = (BPBarChartView) ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup, so the field and getRoot share one object.
      SwipeRefreshLayout swipeSleepRefreshSixMonths = (SwipeRefreshLayout) rootView;

      // Reached only after all five lookups have returned views.
      return new FragmentSleepDetailsSixMonthsBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollSleepViewSixMonths, sleepChart, swipeOverlay,
          swipeSleepRefreshSixMonths);
    }
    // id still holds the failed lookup's id here, and getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
