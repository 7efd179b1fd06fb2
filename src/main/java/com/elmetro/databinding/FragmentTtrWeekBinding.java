/*
 * Binds the week layout fragment_ttr_week to typed view fields for a bar chart inside a lockable
 * scroll view under a swipe-refresh root. A caller inflates through one of the two inflate
 * methods, or passes an already inflated root to bind. bind searches the descendants of the root
 * for the chart container, data container, scroll view, overlay and chart in that order. The
 * refresh layout is the root itself. A missing child stops binding at that child and its ID name
 * goes to BindingErrors.fail.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.chart.BPBarChartView;
import com.elmetro.ui.custom_component.LockableScrollView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentTtrWeekBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view a fragment hands back as its content and the one that
   * inflate attaches to a parent.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollTTRViewWeek;

  @NonNull
  public final View swipeOverlay;

  /**
   * Holds the same reference as rootView, exposed under the layout's own name for the refresh
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTTRRefreshWeek;

  @NonNull
  public final BPBarChartView ttrChart;

  private FragmentTtrWeekBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollTTRViewWeek, @NonNull View swipeOverlay,
      @NonNull SwipeRefreshLayout swipeTTRRefreshWeek, @NonNull BPBarChartView ttrChart) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollTTRViewWeek = scrollTTRViewWeek;
    this.swipeOverlay = swipeOverlay;
    this.swipeTTRRefreshWeek = swipeTTRRefreshWeek;
    this.ttrChart = ttrChart;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtrWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtrWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's top view, which bind then casts to
    // SwipeRefreshLayout. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_ttr_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtrWeekBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path below instead of repeating
    // it after each check.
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

      // A child missing from the layout, or one with this ID but another class, stops binding
      // here: a missing view gives null and the break, a wrong class makes the cast throw.
      id = R.id.scrollTTRViewWeek;
      LockableScrollView scrollTTRViewWeek =
          (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTTRViewWeek == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // Cast from the root, not found by ID, so this field is always the root view.
      SwipeRefreshLayout swipeTTRRefreshWeek = (SwipeRefreshLayout) rootView;

      id = R.id.ttrChart;
      BPBarChartView ttrChart = (BPBarChartView) ViewBindings.findChildViewById(rootView, id);
      if (ttrChart == null) {
        break missingId;
      }

      return new FragmentTtrWeekBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollTTRViewWeek, swipeOverlay, swipeTTRRefreshWeek, ttrChart);
    }
    // id is the last ID assigned before the break. If llCharAndDataContainer is absent, the
    // message names R.id.llCharAndDataContainer even though clWeekChart was found first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
