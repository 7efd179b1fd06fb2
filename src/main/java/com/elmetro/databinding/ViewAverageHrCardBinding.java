/*
 * Holds typed references to the child views of the view_average_hr_card layout, whose root is a
 * ConstraintLayout. inflate builds that layout and hands its root to bind. bind looks up ten child
 * IDs in a fixed order, including two ConstraintLayout Barrier helpers, and builds the binding
 * only when all ten are found. The first missing ID is turned into its resource name and passed to
 * BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.chart.hrchart.AverageHrChart;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewAverageHrCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageValueText;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final AverageHrChart heartRateChart;

  /**
   * Barrier is a ConstraintLayout helper view. It is looked up like the other views, so it must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final TextView noReadingsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier topRowBottomBarrier;

  @NonNull
  public final TextView tvLabelBPM;

  @NonNull
  public final TextView tvMotivationalMessage;

  @NonNull
  public final LinearLayout valueRow;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ViewAverageHrCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageValueText, @NonNull FrameLayout chartContainer,
      @NonNull AverageHrChart heartRateChart, @NonNull Barrier leftBarrier,
      @NonNull TextView noReadingsText, @NonNull TextView titleText,
      @NonNull Barrier topRowBottomBarrier, @NonNull TextView tvLabelBPM,
      @NonNull TextView tvMotivationalMessage, @NonNull LinearLayout valueRow) {
    this.rootView = rootView;
    this.averageValueText = averageValueText;
    this.chartContainer = chartContainer;
    this.heartRateChart = heartRateChart;
    this.leftBarrier = leftBarrier;
    this.noReadingsText = noReadingsText;
    this.titleText = titleText;
    this.topRowBottomBarrier = topRowBottomBarrier;
    this.tvLabelBPM = tvLabelBPM;
    this.tvMotivationalMessage = tvMotivationalMessage;
    this.valueRow = valueRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAverageHrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAverageHrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card's own root. With a non-null parent, the root's
    // layout params still come from that parent, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.view_average_hr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAverageHrCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.averageValueText;
      TextView averageValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageValueText == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.heartRateChart;
      // Throws ClassCastException if the view found under heartRateChart is not an AverageHrChart.
      AverageHrChart heartRateChart = (AverageHrChart) ViewBindings.findChildViewById(rootView, id);
      if (heartRateChart == null) {
        break missingId;
      }

      id = R.id.leftBarrier;
      Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.noReadingsText;
      TextView noReadingsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noReadingsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topRowBottomBarrier;
      Barrier topRowBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topRowBottomBarrier == null) {
        break missingId;
      }

      id = R.id.tvLabelBPM;
      TextView tvLabelBPM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBPM == null) {
        break missingId;
      }

      // This layout uses the camel-case ID tvMotivationalMessage. The other two cards fill their
      // field of the same name from tv_motivational_message.
      id = R.id.tvMotivationalMessage;
      TextView tvMotivationalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotivationalMessage == null) {
        break missingId;
      }

      id = R.id.valueRow;
      LinearLayout valueRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueRow == null) {
        break missingId;
      }

      // Changing the layout's root to anything other than a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ViewAverageHrCardBinding((ConstraintLayout) rootView, averageValueText,
          chartContainer, heartRateChart, leftBarrier, noReadingsText, titleText,
          topRowBottomBarrier, tvLabelBPM, tvMotivationalMessage, valueRow);
    }
    // If only valueRow is missing, every earlier lookup passes and id equals R.id.valueRow when
    // the block is left, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
