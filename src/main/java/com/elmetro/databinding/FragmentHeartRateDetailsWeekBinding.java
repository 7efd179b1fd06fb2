/*
 * Binds the views of the fragment_heart_rate_details_week layout into final typed fields; the
 * layout's root is a SwipeRefreshLayout. inflate creates the layout and forwards its root to bind.
 * bind finds five children by ID in a fixed order, treats the root itself as swipeHRRefreshWeek
 * and then calls the private constructor. A missing child stops bind and is reported by its
 * resource name.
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

public final class FragmentHeartRateDetailsWeekBinding {
  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final DetailedHrChart hrChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollHRViewWeek;

  @NonNull
  public final SwipeRefreshLayout swipeHRRefreshWeek;

  @NonNull
  public final View swipeOverlay;

  /**
   * Shares its object with swipeHRRefreshWeek, since bind supplies rootView for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  private FragmentHeartRateDetailsWeekBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull DetailedHrChart hrChart,
      @NonNull LinearLayout llCharAndDataContainer, @NonNull LockableScrollView scrollHRViewWeek,
      @NonNull SwipeRefreshLayout swipeHRRefreshWeek, @NonNull View swipeOverlay) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.hrChart = hrChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollHRViewWeek = scrollHRViewWeek;
    this.swipeHRRefreshWeek = swipeHRRefreshWeek;
    this.swipeOverlay = swipeOverlay;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. It is attached below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_heart_rate_details_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateDetailsWeekBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, which is then reported below.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found.
    // Views after that one are never checked.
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

      id = R.id.scrollHRViewWeek;
      // Requires a LockableScrollView under this ID; a different class fails the cast with
      // ClassCastException instead of a missing-view report.
      LockableScrollView scrollHRViewWeek = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollHRViewWeek == null) {
        break missingId;
      }

      // The root needs no lookup and sets no ID; if it is not a SwipeRefreshLayout, this cast
      // throws.
      SwipeRefreshLayout swipeHRRefreshWeek = (SwipeRefreshLayout) rootView;

      id = R.id.swipeOverlay;
      // Left uncast, so any view class under swipeOverlay is accepted as long as it exists.
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is handed in both as rootView and as
      // swipeHRRefreshWeek.
      return new FragmentHeartRateDetailsWeekBinding((SwipeRefreshLayout) rootView, clWeekChart,
          hrChart, llCharAndDataContainer, scrollHRViewWeek, swipeHRRefreshWeek, swipeOverlay);
    }
    // Example: if scrollHRViewWeek is absent, id equals R.id.scrollHRViewWeek, and the report
    // carries its name in package:id/scrollHRViewWeek form.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
