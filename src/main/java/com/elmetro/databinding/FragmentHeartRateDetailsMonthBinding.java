/*
 * Binds the views of the fragment_heart_rate_details_month layout, whose root is a
 * SwipeRefreshLayout, into final typed fields. inflate builds the layout and calls bind. bind
 * looks up five children by ID, one of them kept only as a plain View, and takes the root itself
 * as swipeHRRefreshMonth. It then builds the binding through the private constructor, so each
 * binding stays tied to the one tree it came from.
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
import com.elmetro.chart.hrchart.DetailedHrChart;
import com.elmetro.ui.custom_component.LockableScrollView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentHeartRateDetailsMonthBinding {
  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final DetailedHrChart hrChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollHRViewMonth;

  @NonNull
  public final SwipeRefreshLayout swipeHRRefreshMonth;

  @NonNull
  public final View swipeOverlay;

  /**
   * Holds the same SwipeRefreshLayout as swipeHRRefreshMonth, because bind passes rootView for
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  private FragmentHeartRateDetailsMonthBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull DetailedHrChart hrChart,
      @NonNull LinearLayout llCharAndDataContainer, @NonNull LockableScrollView scrollHRViewMonth,
      @NonNull SwipeRefreshLayout swipeHRRefreshMonth, @NonNull View swipeOverlay) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.hrChart = hrChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollHRViewMonth = scrollHRViewMonth;
    this.swipeHRRefreshMonth = swipeHRRefreshMonth;
    this.swipeOverlay = swipeOverlay;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below when attachToParent is
    // true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_heart_rate_details_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateDetailsMonthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, which is then reported below.
    int id;
    // id keeps the ID of the failed lookup, so only the first absent view in this order is named.
    // The root cast sits between scrollHRViewMonth and swipeOverlay and sets no ID.
    missingId: {
      id = R.id.clWeekChart;
      FrameLayout clWeekChart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWeekChart == null) {
        break missingId;
      }

      id = R.id.hrChart;
      DetailedHrChart hrChart = (DetailedHrChart) ViewBindings.findChildViewById(rootView, id);
      if (hrChart == null) {
        break missingId;
      }

      id = R.id.llCharAndDataContainer;
      LinearLayout llCharAndDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCharAndDataContainer == null) {
        break missingId;
      }

      id = R.id.scrollHRViewMonth;
      LockableScrollView scrollHRViewMonth = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollHRViewMonth == null) {
        break missingId;
      }

      // Taken as is, without an ID lookup. A root of another class throws ClassCastException here
      // rather than producing the missing-view report.
      SwipeRefreshLayout swipeHRRefreshMonth = (SwipeRefreshLayout) rootView;

      id = R.id.swipeOverlay;
      // No cast is applied, so a view of any class under swipeOverlay passes; only its presence is
      // checked.
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView fills both the root and
      // swipeHRRefreshMonth.
      return new FragmentHeartRateDetailsMonthBinding((SwipeRefreshLayout) rootView, clWeekChart,
          hrChart, llCharAndDataContainer, scrollHRViewMonth, swipeHRRefreshMonth, swipeOverlay);
    }
    // Example: with hrChart absent, id still holds R.id.hrChart, so the message ends with its
    // resource name in package:id/hrChart form.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
