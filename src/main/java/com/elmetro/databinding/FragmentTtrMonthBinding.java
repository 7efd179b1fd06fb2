/*
 * Binds the month layout fragment_ttr_month to typed view references, so callers need no repeated
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent, handing its resource name to BindingErrors.fail. When every lookup succeeds, the private
 * constructor stores the views in final fields, and getRoot returns the SwipeRefreshLayout at the
 * top of the tree.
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

public final class FragmentTtrMonthBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clWeekChart;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LockableScrollView scrollTTRViewMonth;

  @NonNull
  public final View swipeOverlay;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTTRRefreshMonth;

  @NonNull
  public final BPBarChartView ttrChart;

  private FragmentTtrMonthBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout clWeekChart, @NonNull LinearLayout llCharAndDataContainer,
      @NonNull LockableScrollView scrollTTRViewMonth, @NonNull View swipeOverlay,
      @NonNull SwipeRefreshLayout swipeTTRRefreshMonth, @NonNull BPBarChartView ttrChart) {
    this.rootView = rootView;
    this.clWeekChart = clWeekChart;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.scrollTTRViewMonth = scrollTTRViewMonth;
    this.swipeOverlay = swipeOverlay;
    this.swipeTTRRefreshMonth = swipeTTRRefreshMonth;
    this.ttrChart = ttrChart;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtrMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtrMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_ttr_month, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtrMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID it searched
    // for, so the code after the block knows which view was missing.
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

      id = R.id.scrollTTRViewMonth;
      LockableScrollView scrollTTRViewMonth =
          (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTTRViewMonth == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast rather than looked up and needs no null
      // check; a root of any other type makes this cast throw ClassCastException.
      SwipeRefreshLayout swipeTTRRefreshMonth = (SwipeRefreshLayout) rootView;

      id = R.id.ttrChart;
      BPBarChartView ttrChart = (BPBarChartView) ViewBindings.findChildViewById(rootView, id);
      if (ttrChart == null) {
        break missingId;
      }

      return new FragmentTtrMonthBinding((SwipeRefreshLayout) rootView, clWeekChart,
          llCharAndDataContainer, scrollTTRViewMonth, swipeOverlay, swipeTTRRefreshMonth, ttrChart);
    }
    // Reached only through a break. For example, if ttrChart is absent, id is R.id.ttrChart and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
