/*
 * Binds the views of the fragment_heart_rate_details_six_months layout, rooted at a
 * SwipeRefreshLayout, into final typed fields. The inflate methods create the layout and pass its
 * root to bind. bind resolves five children by ID, uses the root itself as swipeHRRefreshSixMonths
 * and constructs the binding. If any required view is absent, bind reports the first one it
 * checked instead of returning a binding.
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

public final class FragmentHeartRateDetailsSixMonthsBinding {
  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final DetailedHrChart hrChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollHRViewSixMonths;

  @NonNull
  public final SwipeRefreshLayout swipeHRRefreshSixMonths;

  @NonNull
  public final View swipeOverlay;

  /**
   * Same object as swipeHRRefreshSixMonths: bind passes rootView for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  private FragmentHeartRateDetailsSixMonthsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull DetailedHrChart hrChart,
      @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollHRViewSixMonths,
      @NonNull SwipeRefreshLayout swipeHRRefreshSixMonths, @NonNull View swipeOverlay) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.hrChart = hrChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollHRViewSixMonths = scrollHRViewSixMonths;
    this.swipeHRRefreshSixMonths = swipeHRRefreshSixMonths;
    this.swipeOverlay = swipeOverlay;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateDetailsSixMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDetailsSixMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout params while inflate still
    // gets the layout's own root. Attaching is done below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_heart_rate_details_six_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateDetailsSixMonthsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, which is then reported below.
    int id;
    // Lookups run in field order and stop at the first null. id holds that lookup's ID when the
    // block is left, and it is the only ID reported.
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

      id = R.id.scrollHRViewSixMonths;
      // The ID must belong to a LockableScrollView; any other class under it makes this cast throw
      // ClassCastException rather than break.
      LockableScrollView scrollHRViewSixMonths =
          (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollHRViewSixMonths == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly, and a root of another class
      // throws here.
      SwipeRefreshLayout swipeHRRefreshSixMonths = (SwipeRefreshLayout) rootView;

      id = R.id.swipeOverlay;
      // Kept as a plain View, so only the presence of swipeOverlay is required, not its class.
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; rootView is passed as both root and
      // swipeHRRefreshSixMonths.
      return new FragmentHeartRateDetailsSixMonthsBinding((SwipeRefreshLayout) rootView,
          clWeekChart, hrChart, llCharAndDataContainer, scrollHRViewSixMonths,
          swipeHRRefreshSixMonths, swipeOverlay);
    }
    // Example: if llCharAndDataContainer is missing, id is R.id.llCharAndDataContainer, and the
    // message names it as package:id/llCharAndDataContainer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
