/*
 * Binds the daily_habit_chart_card layout, whose root is a ConstraintLayout, to typed fields for
 * its eleven child views: text views, icons, a placeholder image, wrapper layouts and a Guideline.
 * Both inflate overloads inflate the root and pass it to bind. bind finds each child by id in
 * field order and returns a binding only once every lookup succeeds. The root appears twice in the
 * result, as the private rootView and as the public dailyHabitCardRoot.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DailyHabitChartCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chartWrapper;

  /**
   * Refers to the same object as rootView; bind assigns the root here rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout dailyHabitCardRoot;

  @NonNull
  public final ImageView endIcon;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is found and cast like the other
   * children.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ConstraintLayout measurementWrapper;

  @NonNull
  public final ImageView noReadingsPlaceholder;

  @NonNull
  public final TextView period;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueUnit;

  private DailyHabitChartCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartWrapper, @NonNull ConstraintLayout dailyHabitCardRoot,
      @NonNull ImageView endIcon, @NonNull Guideline guidelineHalf,
      @NonNull ConstraintLayout measurementWrapper, @NonNull ImageView noReadingsPlaceholder,
      @NonNull TextView period, @NonNull ImageView startIcon, @NonNull TextView title,
      @NonNull LinearLayout titleWrapper, @NonNull TextView value, @NonNull TextView valueUnit) {
    this.rootView = rootView;
    this.chartWrapper = chartWrapper;
    this.dailyHabitCardRoot = dailyHabitCardRoot;
    this.endIcon = endIcon;
    this.guidelineHalf = guidelineHalf;
    this.measurementWrapper = measurementWrapper;
    this.noReadingsPlaceholder = noReadingsPlaceholder;
    this.period = period;
    this.startIcon = startIcon;
    this.title = title;
    this.titleWrapper = titleWrapper;
    this.value = value;
    this.valueUnit = valueUnit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyHabitChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHabitChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this card's root; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.daily_habit_chart_card, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHabitChartCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Lookups stop at the first miss: if guidelineHalf is absent, chart_wrapper and end_icon pass,
    // id is left at R.id.guidelineHalf, and the eight later children are not checked.
    missingId: {
      // Ids in this layout mix snake_case and camelCase; each field takes the camelCase form, e.g.
      // R.id.chart_wrapper becomes chartWrapper.
      id = R.id.chart_wrapper;
      FrameLayout chartWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartWrapper == null) {
        break missingId;
      }

      // The root is taken by a direct cast, not by findChildViewById, which searches only below
      // the view it is given; id is not updated, because this step has no null case.
      ConstraintLayout dailyHabitCardRoot = (ConstraintLayout) rootView;

      id = R.id.end_icon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.measurement_wrapper;
      ConstraintLayout measurementWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (measurementWrapper == null) {
        break missingId;
      }

      id = R.id.no_readings_placeholder;
      ImageView noReadingsPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noReadingsPlaceholder == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      LinearLayout titleWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_unit;
      TextView valueUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // rootView and dailyHabitCardRoot receive the same view, so getRoot() == dailyHabitCardRoot
      // holds for every binding.
      return new DailyHabitChartCardBinding((ConstraintLayout) rootView, chartWrapper,
          dailyHabitCardRoot, endIcon, guidelineHalf, measurementWrapper, noReadingsPlaceholder,
          period, startIcon, title, titleWrapper, value, valueUnit);
    }
    // id still holds the failing lookup's value, e.g. R.id.guidelineHalf, because the root cast
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
