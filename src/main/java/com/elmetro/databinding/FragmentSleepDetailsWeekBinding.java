/*
 * Binds the sleep week-detail layout to typed fields. The inflate overloads load the layout and
 * pass its root to bind, which resolves each required child by id, casts it to its widget type and
 * assigns it to a public final field. The root must itself be a SwipeRefreshLayout, and it fills
 * both rootView and swipeSleepRefreshWeek. When a lookup returns null, bind stops and reports that
 * id's resource name through BindingErrors.fail.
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

public final class FragmentSleepDetailsWeekBinding {
  /**
   * Shares its object with swipeSleepRefreshWeek; callers reach it through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollSleepViewWeek;

  @NonNull
  public final BPBarChartView sleepChart;

  @NonNull
  public final View swipeOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeSleepRefreshWeek;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentSleepDetailsWeekBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollSleepViewWeek, @NonNull BPBarChartView sleepChart,
      @NonNull View swipeOverlay, @NonNull SwipeRefreshLayout swipeSleepRefreshWeek) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollSleepViewWeek = scrollSleepViewWeek;
    this.sleepChart = sleepChart;
    this.swipeOverlay = swipeOverlay;
    this.swipeSleepRefreshWeek = swipeSleepRefreshWeek;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout params, and the root is attached afterward, only
   * when requested. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_details_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment comes before binding, so a root that fails to bind has still been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDetailsWeekBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error report below, with its id kept in "id".
    int id;
    // Lookups run in field order and the first null ends the block, so with scrollSleepViewWeek
    // and swipeOverlay both missing, id is left as R.id.scrollSleepViewWeek.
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

      id = R.id.scrollSleepViewWeek;
      LockableScrollView scrollSleepViewWeek = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollSleepViewWeek == null) {
        break missingId;
      }

      id = R.id.sleepChart;
      // A view of another class under this id throws ClassCastException here, not the missing-view
      // error.
      BPBarChartView sleepChart = (BPBarChartView) ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // The root is cast directly, so a root of any other class throws ClassCastException after
      // the four lookups above have passed.
      SwipeRefreshLayout swipeSleepRefreshWeek = (SwipeRefreshLayout) rootView;

      return new FragmentSleepDetailsWeekBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollSleepViewWeek, sleepChart, swipeOverlay,
          swipeSleepRefreshWeek);
    }
    // getResourceName turns the failed lookup's id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
