/*
 * Binds the sleep day-detail layout to typed fields. inflate loads the layout resource and passes
 * its root to bind, which finds each required child by id, casts it to its widget type and stores
 * it in a public final field, so callers need no lookups of their own. The root is itself the
 * swipe-refresh layout, so getRoot and swipeSleepRefreshDay return the same object. bind can also
 * wrap a tree inflated elsewhere, as long as its root is a SwipeRefreshLayout and every listed id
 * exists beneath it.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.sleep.periods.day.SleepTimelineView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentSleepDetailsDayBinding {
  /**
   * Private and reached through getRoot; bind fills it from the same root cast that also supplies
   * swipeSleepRefreshDay.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout linesContainerAsleep;

  @NonNull
  public final LinearLayout linesContainerAwake;

  @NonNull
  public final LinearLayout llAsleepLegend;

  @NonNull
  public final LinearLayout llAwakeLegend;

  @NonNull
  public final RelativeLayout rlTimelineLabels;

  @NonNull
  public final LockableScrollView scrollSleepViewDay;

  @NonNull
  public final SleepTimelineView sleepTimelineView;

  /**
   * Typed as plain View, so bind accepts a widget of any class under this id.
   */
  @NonNull
  public final View swipeOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeSleepRefreshDay;

  @NonNull
  public final TextView tvAsleepDuration;

  @NonNull
  public final TextView tvAwakeDuration;

  @NonNull
  public final TextView tvTimelineEnd;

  @NonNull
  public final TextView tvTimelineStart;

  @NonNull
  public final View viewAsleepLine;

  @NonNull
  public final View viewAwakeLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentSleepDetailsDayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout linesContainerAsleep, @NonNull LinearLayout linesContainerAwake,
      @NonNull LinearLayout llAsleepLegend, @NonNull LinearLayout llAwakeLegend,
      @NonNull RelativeLayout rlTimelineLabels, @NonNull LockableScrollView scrollSleepViewDay,
      @NonNull SleepTimelineView sleepTimelineView, @NonNull View swipeOverlay,
      @NonNull SwipeRefreshLayout swipeSleepRefreshDay, @NonNull TextView tvAsleepDuration,
      @NonNull TextView tvAwakeDuration, @NonNull TextView tvTimelineEnd,
      @NonNull TextView tvTimelineStart, @NonNull View viewAsleepLine, @NonNull View viewAwakeLine) {
    this.rootView = rootView;
    this.linesContainerAsleep = linesContainerAsleep;
    this.linesContainerAwake = linesContainerAwake;
    this.llAsleepLegend = llAsleepLegend;
    this.llAwakeLegend = llAwakeLegend;
    this.rlTimelineLabels = rlTimelineLabels;
    this.scrollSleepViewDay = scrollSleepViewDay;
    this.sleepTimelineView = sleepTimelineView;
    this.swipeOverlay = swipeOverlay;
    this.swipeSleepRefreshDay = swipeSleepRefreshDay;
    this.tvAsleepDuration = tvAsleepDuration;
    this.tvAwakeDuration = tvAwakeDuration;
    this.tvTimelineEnd = tvTimelineEnd;
    this.tvTimelineStart = tvTimelineStart;
    this.viewAsleepLine = viewAsleepLine;
    this.viewAwakeLine = viewAwakeLine;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params, and attaching is left
   * to the addView below. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_details_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDetailsDayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error report below, with its id kept in "id".
    int id;
    // Lookups run in field order and stop at the first null, so only one id is reported: if
    // tvAsleepDuration and viewAwakeLine are both missing, id ends as R.id.tvAsleepDuration.
    missingId: {
      id = R.id.linesContainerAsleep;
      // If a view of another class holds this id, the cast throws ClassCastException instead of
      // reaching the error report.
      LinearLayout linesContainerAsleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linesContainerAsleep == null) {
        break missingId;
      }

      id = R.id.linesContainerAwake;
      LinearLayout linesContainerAwake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linesContainerAwake == null) {
        break missingId;
      }

      id = R.id.llAsleepLegend;
      LinearLayout llAsleepLegend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAsleepLegend == null) {
        break missingId;
      }

      id = R.id.llAwakeLegend;
      LinearLayout llAwakeLegend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAwakeLegend == null) {
        break missingId;
      }

      id = R.id.rlTimelineLabels;
      RelativeLayout rlTimelineLabels = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTimelineLabels == null) {
        break missingId;
      }

      id = R.id.scrollSleepViewDay;
      LockableScrollView scrollSleepViewDay = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollSleepViewDay == null) {
        break missingId;
      }

      id = R.id.sleepTimelineView;
      SleepTimelineView sleepTimelineView = (SleepTimelineView) ViewBindings.findChildViewById(rootView, id);
      if (sleepTimelineView == null) {
        break missingId;
      }

      id = R.id.swipeOverlay;
      View swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // No lookup here, because the root is this widget. A root that is not a SwipeRefreshLayout
      // throws ClassCastException only after the eight lookups above have passed.
      SwipeRefreshLayout swipeSleepRefreshDay = (SwipeRefreshLayout) rootView;

      id = R.id.tvAsleepDuration;
      TextView tvAsleepDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepDuration == null) {
        break missingId;
      }

      id = R.id.tvAwakeDuration;
      TextView tvAwakeDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeDuration == null) {
        break missingId;
      }

      id = R.id.tvTimelineEnd;
      TextView tvTimelineEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineEnd == null) {
        break missingId;
      }

      id = R.id.tvTimelineStart;
      TextView tvTimelineStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineStart == null) {
        break missingId;
      }

      id = R.id.viewAsleepLine;
      View viewAsleepLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAsleepLine == null) {
        break missingId;
      }

      id = R.id.viewAwakeLine;
      View viewAwakeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwakeLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the repeated root cast yields the
      // same object as swipeSleepRefreshDay.
      return new FragmentSleepDetailsDayBinding((SwipeRefreshLayout) rootView, linesContainerAsleep,
          linesContainerAwake, llAsleepLegend, llAwakeLegend, rlTimelineLabels, scrollSleepViewDay,
          sleepTimelineView, swipeOverlay, swipeSleepRefreshDay, tvAsleepDuration, tvAwakeDuration,
          tvTimelineEnd, tvTimelineStart, viewAsleepLine, viewAwakeLine);
    }
    // id still holds the failing lookup's id, and getResourceName expands it to the full
    // package:type/entry name, so the message ends in something like id/tvTimelineEnd.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only when BindingErrors.fail returns normally.
    return null;
  }
}
