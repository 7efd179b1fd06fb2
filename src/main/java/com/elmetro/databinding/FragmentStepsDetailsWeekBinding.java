/*
 * Binds the weekly steps details layout to typed fields so callers reach its views without
 * repeated id lookups. inflate builds the tree from R.layout.fragment_steps_details_week and
 * passes the root to bind. bind finds each required child by id, in the order written, and reports
 * the first one missing. The root doubles as swipeStepsRefreshWeek, so getRoot and that field name
 * one SwipeRefreshLayout.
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

public final class FragmentStepsDetailsWeekBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollStepsViewWeek;

  @NonNull
  public final BPBarChartView stepsChart;

  @NonNull
  public final View swipeOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeStepsRefreshWeek;

  private FragmentStepsDetailsWeekBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollStepsViewWeek, @NonNull BPBarChartView stepsChart,
      @NonNull View swipeOverlay, @NonNull SwipeRefreshLayout swipeStepsRefreshWeek) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollStepsViewWeek = scrollStepsViewWeek;
    this.stepsChart = stepsChart;
    this.swipeOverlay = swipeOverlay;
    this.swipeStepsRefreshWeek = swipeStepsRefreshWeek;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams, and attach stays false so
    // the returned view is the layout root bind expects. addView then runs on parent when
    // attachToParent is true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_steps_details_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsDetailsWeekBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed check breaks out to the error path, where id still holds the id
    // searched last, which is the first missing one.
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

      id = R.id.scrollStepsViewWeek;
      // The cast assumes the view with this id is a LockableScrollView; any other type throws
      // ClassCastException rather than reporting a missing id.
      LockableScrollView scrollStepsViewWeek = (LockableScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollStepsViewWeek);
      if (scrollStepsViewWeek == null) {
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

      // The root view carries this id, but findChildViewById looks only at descendants, so the
      // field is filled by casting rootView.
      SwipeRefreshLayout swipeStepsRefreshWeek = (SwipeRefreshLayout) rootView;

      return new FragmentStepsDetailsWeekBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollStepsViewWeek, stepsChart, swipeOverlay,
          swipeStepsRefreshWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
