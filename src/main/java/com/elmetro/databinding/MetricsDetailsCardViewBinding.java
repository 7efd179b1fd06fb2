package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormal;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import hb.h3_2;

import u4.a_2;

/**
 * Holds typed references to every view of metrics_details_card_view that has one of the ids below.
 * The constructor is private, so instances come only from bind or inflate, and every field is
 * non-null once built.
 */
public final class MetricsDetailsCardViewBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormal btnSetup;

  @NonNull
  public final ConstraintLayout chartCardRootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clDayContainer;

  @NonNull
  public final ConstraintLayout clHrRange;

  @NonNull
  public final ConstraintLayout clNightContainer;

  @NonNull
  public final ConstraintLayout clSleepConfirmation;

  @NonNull
  public final ConstraintLayout clSleepRangeEmpty;

  @NonNull
  public final ConstraintLayout clSleepRangeView;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final RelativeLayout clTimeInTargetRange;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivHrIcon;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivSleepIcon;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final LinearLayoutCompat llMetricsHeader;

  @NonNull
  public final LinearLayoutCompat llTextContainer;

  @NonNull
  public final LinearLayoutCompat llTextSleepEmptyContainer;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final ConstraintLayout topPartEmpty;

  @NonNull
  public final TextView tvDayAvgLabel;

  @NonNull
  public final TextView tvDayAvgValue;

  @NonNull
  public final TextView tvHRMessage;

  @NonNull
  public final TextView tvHRValue;

  @NonNull
  public final TextView tvNightAvgLabel;

  @NonNull
  public final TextView tvNightAvgValue;

  @NonNull
  public final TextView tvSleepScheduleConfirmationMessage;

  @NonNull
  public final TextView tvSleepScheduleEmptyMessage;

  @NonNull
  public final TextView tvSleepScheduleEmptyTitle;

  @NonNull
  public final TextView tvTimeInTargetMessage;

  @NonNull
  public final TextView tvTimeInTargetPercentage;

  @NonNull
  public final TextView tvTimeInTargetTitle;

  @NonNull
  public final View verticalDivider;

  /**
   * Parameter order must match the argument order in bind, because many neighbouring parameters
   * share a type. For example, swapping two ConstraintLayout arguments would still compile but
   * bind the wrong views.
   */
  private MetricsDetailsCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormal btnSetup, @NonNull ConstraintLayout chartCardRootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ConstraintLayout clDayContainer,
      @NonNull ConstraintLayout clHrRange, @NonNull ConstraintLayout clNightContainer,
      @NonNull ConstraintLayout clSleepConfirmation,
      @NonNull ConstraintLayout clSleepRangeEmpty, @NonNull ConstraintLayout clSleepRangeView,
      @NonNull ConstraintLayout clText, @NonNull RelativeLayout clTimeInTargetRange,
      @NonNull ImageView imgInfo, @NonNull ImageView ivDay, @NonNull ImageView ivHrIcon,
      @NonNull ImageView ivNight, @NonNull ImageView ivSleepIcon, @NonNull ImageView ivThumbDown,
      @NonNull ImageView ivThumbUp, @NonNull LinearLayoutCompat llMetricsHeader,
      @NonNull LinearLayoutCompat llTextContainer,
      @NonNull LinearLayoutCompat llTextSleepEmptyContainer, @NonNull FrameLayout progressView,
      @NonNull ConstraintLayout topPart, @NonNull ConstraintLayout topPartEmpty,
      @NonNull TextView tvDayAvgLabel, @NonNull TextView tvDayAvgValue,
      @NonNull TextView tvHRMessage, @NonNull TextView tvHRValue, @NonNull TextView tvNightAvgLabel,
      @NonNull TextView tvNightAvgValue, @NonNull TextView tvSleepScheduleConfirmationMessage,
      @NonNull TextView tvSleepScheduleEmptyMessage,
      @NonNull TextView tvSleepScheduleEmptyTitle, @NonNull TextView tvTimeInTargetMessage,
      @NonNull TextView tvTimeInTargetPercentage, @NonNull TextView tvTimeInTargetTitle,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.btnSetup = btnSetup;
    this.chartCardRootView = chartCardRootView;
    this.circularProgressBar = circularProgressBar;
    this.clDayContainer = clDayContainer;
    this.clHrRange = clHrRange;
    this.clNightContainer = clNightContainer;
    this.clSleepConfirmation = clSleepConfirmation;
    this.clSleepRangeEmpty = clSleepRangeEmpty;
    this.clSleepRangeView = clSleepRangeView;
    this.clText = clText;
    this.clTimeInTargetRange = clTimeInTargetRange;
    this.imgInfo = imgInfo;
    this.ivDay = ivDay;
    this.ivHrIcon = ivHrIcon;
    this.ivNight = ivNight;
    this.ivSleepIcon = ivSleepIcon;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.llMetricsHeader = llMetricsHeader;
    this.llTextContainer = llTextContainer;
    this.llTextSleepEmptyContainer = llTextSleepEmptyContainer;
    this.progressView = progressView;
    this.topPart = topPart;
    this.topPartEmpty = topPartEmpty;
    this.tvDayAvgLabel = tvDayAvgLabel;
    this.tvDayAvgValue = tvDayAvgValue;
    this.tvHRMessage = tvHRMessage;
    this.tvHRValue = tvHRValue;
    this.tvNightAvgLabel = tvNightAvgLabel;
    this.tvNightAvgValue = tvNightAvgValue;
    this.tvSleepScheduleConfirmationMessage = tvSleepScheduleConfirmationMessage;
    this.tvSleepScheduleEmptyMessage = tvSleepScheduleEmptyMessage;
    this.tvSleepScheduleEmptyTitle = tvSleepScheduleEmptyTitle;
    this.tvTimeInTargetMessage = tvTimeInTargetMessage;
    this.tvTimeInTargetPercentage = tvTimeInTargetPercentage;
    this.tvTimeInTargetTitle = tvTimeInTargetTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is also exposed as
    // chartCardRootView.
    return rootView;
  }

  @NonNull
  public static MetricsDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetricsDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.metrics_details_card_view, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // On both inflate paths, a layout missing any required id fails in bind with
    // NullPointerException.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. Each id must exist under rootView with a view of the cast
   * type. A wrong type throws ClassCastException at that cast. A missing id throws
   * NullPointerException naming that id. Lookups run in a fixed order, and the first failure stops
   * the rest.
   */
  @NonNull
  public static MetricsDetailsCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Before each
    // lookup, id is set to the view being fetched, so after a break it still names the view that
    // was missing.
    missingId: {
      id = R.id.btnSetup;
      // Each cast below must match the element type in the layout, such as ElmetroButtonNormal
      // here. Changing a view's type in the layout means changing its cast and its field type to
      // match.
      ElmetroButtonNormal btnSetup = (ElmetroButtonNormal) h3_2.c(id, rootView);
      if (btnSetup == null) {
        break missingId;
      }

      // The card root is the inflated view itself, so it needs no lookup and cannot be missing.
      // The layout's top-level element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = (CircularProgressBar) h3_2.c(id, rootView);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clDayContainer;
      ConstraintLayout clDayContainer = (ConstraintLayout) h3_2.c(id, rootView);
      if (clDayContainer == null) {
        break missingId;
      }

      id = R.id.clHrRange;
      ConstraintLayout clHrRange = (ConstraintLayout) h3_2.c(id, rootView);
      if (clHrRange == null) {
        break missingId;
      }

      id = R.id.clNightContainer;
      ConstraintLayout clNightContainer = (ConstraintLayout) h3_2.c(id, rootView);
      if (clNightContainer == null) {
        break missingId;
      }

      id = R.id.clSleepConfirmation;
      ConstraintLayout clSleepConfirmation = (ConstraintLayout) h3_2.c(id, rootView);
      if (clSleepConfirmation == null) {
        break missingId;
      }

      id = R.id.clSleepRangeEmpty;
      ConstraintLayout clSleepRangeEmpty = (ConstraintLayout) h3_2.c(id, rootView);
      if (clSleepRangeEmpty == null) {
        break missingId;
      }

      id = R.id.clSleepRangeView;
      ConstraintLayout clSleepRangeView = (ConstraintLayout) h3_2.c(id, rootView);
      if (clSleepRangeView == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = (ConstraintLayout) h3_2.c(id, rootView);
      if (clText == null) {
        break missingId;
      }

      id = R.id.clTimeInTargetRange;
      RelativeLayout clTimeInTargetRange = (RelativeLayout) h3_2.c(id, rootView);
      if (clTimeInTargetRange == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = (ImageView) h3_2.c(id, rootView);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ivDay;
      ImageView ivDay = (ImageView) h3_2.c(id, rootView);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivHrIcon;
      ImageView ivHrIcon = (ImageView) h3_2.c(id, rootView);
      if (ivHrIcon == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = (ImageView) h3_2.c(id, rootView);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.ivSleepIcon;
      ImageView ivSleepIcon = (ImageView) h3_2.c(id, rootView);
      if (ivSleepIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbDown;
      ImageView ivThumbDown = (ImageView) h3_2.c(id, rootView);
      if (ivThumbDown == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      ImageView ivThumbUp = (ImageView) h3_2.c(id, rootView);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.llMetricsHeader;
      LinearLayoutCompat llMetricsHeader = (LinearLayoutCompat) h3_2.c(id, rootView);
      if (llMetricsHeader == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayoutCompat llTextContainer = (LinearLayoutCompat) h3_2.c(id, rootView);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.llTextSleepEmptyContainer;
      LinearLayoutCompat llTextSleepEmptyContainer = (LinearLayoutCompat) h3_2.c(id, rootView);
      if (llTextSleepEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = (FrameLayout) h3_2.c(id, rootView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = (ConstraintLayout) h3_2.c(id, rootView);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.topPartEmpty;
      ConstraintLayout topPartEmpty = (ConstraintLayout) h3_2.c(id, rootView);
      if (topPartEmpty == null) {
        break missingId;
      }

      id = R.id.tvDayAvgLabel;
      TextView tvDayAvgLabel = (TextView) h3_2.c(id, rootView);
      if (tvDayAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvDayAvgValue;
      TextView tvDayAvgValue = (TextView) h3_2.c(id, rootView);
      if (tvDayAvgValue == null) {
        break missingId;
      }

      id = R.id.tvHRMessage;
      TextView tvHRMessage = (TextView) h3_2.c(id, rootView);
      if (tvHRMessage == null) {
        break missingId;
      }

      id = R.id.tvHRValue;
      TextView tvHRValue = (TextView) h3_2.c(id, rootView);
      if (tvHRValue == null) {
        break missingId;
      }

      id = R.id.tvNightAvgLabel;
      TextView tvNightAvgLabel = (TextView) h3_2.c(id, rootView);
      if (tvNightAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvNightAvgValue;
      TextView tvNightAvgValue = (TextView) h3_2.c(id, rootView);
      if (tvNightAvgValue == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleConfirmationMessage;
      TextView tvSleepScheduleConfirmationMessage = (TextView) h3_2.c(id, rootView);
      if (tvSleepScheduleConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleEmptyMessage;
      TextView tvSleepScheduleEmptyMessage = (TextView) h3_2.c(id, rootView);
      if (tvSleepScheduleEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleEmptyTitle;
      TextView tvSleepScheduleEmptyTitle = (TextView) h3_2.c(id, rootView);
      if (tvSleepScheduleEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetMessage;
      TextView tvTimeInTargetMessage = (TextView) h3_2.c(id, rootView);
      if (tvTimeInTargetMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetPercentage;
      TextView tvTimeInTargetPercentage = (TextView) h3_2.c(id, rootView);
      if (tvTimeInTargetPercentage == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetTitle;
      TextView tvTimeInTargetTitle = (TextView) h3_2.c(id, rootView);
      if (tvTimeInTargetTitle == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      // No cast is needed, because the field is declared as a plain View. Any view type in the
      // layout is accepted for this id.
      View verticalDivider = h3_2.c(id, rootView);
      if (verticalDivider == null) {
        break missingId;
      }

      // rootView and chartCardRootView are the same object, so the private root and the public
      // chartCardRootView field always refer to one view.
      return new MetricsDetailsCardViewBinding((ConstraintLayout) rootView, btnSetup,
          chartCardRootView, circularProgressBar, clDayContainer, clHrRange, clNightContainer,
          clSleepConfirmation, clSleepRangeEmpty, clSleepRangeView, clText, clTimeInTargetRange,
          imgInfo, ivDay, ivHrIcon, ivNight, ivSleepIcon, ivThumbDown, ivThumbUp, llMetricsHeader,
          llTextContainer, llTextSleepEmptyContainer, progressView, topPart, topPartEmpty,
          tvDayAvgLabel, tvDayAvgValue, tvHRMessage, tvHRValue, tvNightAvgLabel, tvNightAvgValue,
          tvSleepScheduleConfirmationMessage, tvSleepScheduleEmptyMessage,
          tvSleepScheduleEmptyTitle, tvTimeInTargetMessage, tvTimeInTargetPercentage,
          tvTimeInTargetTitle, verticalDivider);
    }
    // id holds the last id assigned before the break, so the message names the first missing view
    // in lookup order. Fetching the name here, and not for each lookup, keeps successful binds
    // from paying for the string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
