/*
 * Binds the six-month layout fragment_ttr_six_months to typed fields holding its container, scroll
 * view, overlay, chart and refresh layout. The inflate overloads create the tree from that layout
 * and call bind. bind resolves each child by ID and fails with the name of the first ID it cannot
 * find. A successful bind wraps everything in an immutable instance whose getRoot is the
 * SwipeRefreshLayout. The member set matches the month and week bindings, and only the scroll and
 * refresh field names and the layout differ.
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

public final class FragmentTtrSixMonthsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollTTRViewSixMonths;

  @NonNull
  public final View swipeOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeTTRRefreshSixMonths;

  @NonNull
  public final BPBarChartView ttrChart;

  private FragmentTtrSixMonthsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollTTRViewSixMonths, @NonNull View swipeOverlay,
      @NonNull SwipeRefreshLayout swipeTTRRefreshSixMonths, @NonNull BPBarChartView ttrChart) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollTTRViewSixMonths = scrollTTRViewSixMonths;
    this.swipeOverlay = swipeOverlay;
    // swipeTTRRefreshSixMonths and rootView refer to one view, so either can be used to stop or
    // start the refresh indicator.
    this.swipeTTRRefreshSixMonths = swipeTTRRefreshSixMonths;
    this.ttrChart = ttrChart;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtrSixMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtrSixMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, even when a parent is given. Attachment is decided by
    // attachToParent below, which keeps the returned root equal to the layout's top view.
    View root = inflater.inflate(R.layout.fragment_ttr_six_months, parent, false);
    // Calls addView on parent, so a null parent with attachToParent true cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtrSixMonthsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so a layout missing several views reports only the first one in
    // this sequence.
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

      // Unlike the other two TTR bindings, this one searches for the scrollTTRViewSixMonths ID. A
      // layout that uses another ID for its scroll view fails at this step.
      id = R.id.scrollTTRViewSixMonths;
      LockableScrollView scrollTTRViewSixMonths =
          (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTTRViewSixMonths == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a search, so it cannot fail the null check, only
      // the cast.
      SwipeRefreshLayout swipeTTRRefreshSixMonths = (SwipeRefreshLayout) rootView;

      id = R.id.ttrChart;
      BPBarChartView ttrChart = (BPBarChartView) ViewBindings.findChildViewById(rootView, id);
      if (ttrChart == null) {
        break missingId;
      }

      return new FragmentTtrSixMonthsBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollTTRViewSixMonths, swipeOverlay, swipeTTRRefreshSixMonths,
          ttrChart);
    }
    // id names the lookup that broke out of the block. For example, a missing swipeOverlay gives
    // the message "Missing required view with ID: " followed by the full name of
    // R.id.swipeOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
