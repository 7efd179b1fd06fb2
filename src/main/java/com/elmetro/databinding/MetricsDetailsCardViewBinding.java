/*
 * Maps the views of one card layout to typed fields so callers reach each child without repeated
 * lookups. A caller gets an instance from one of the inflate methods, which build the view tree
 * and pass it to bind, or calls bind directly on a tree it already has. bind finds each required
 * child by ID and stops at the first one absent, throwing an exception that names that ID. Only
 * when all are present does it call the private constructor, which stores each reference once in a
 * final field. getRoot returns the top ConstraintLayout, which is also exposed as
 * chartCardRootView.
 */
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * An instance holds nothing but view references, so it stays tied to the tree it was built from.
 * Its fields never change if children of that tree are later removed or replaced.
 */
public final class MetricsDetailsCardViewBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached only through getRoot; it is the same object as
   * chartCardRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and stays non-null for the binding's
   * lifetime, because bind refuses to build an instance if any lookup comes back empty.
   */
  @NonNull
  public final ElmetroButtonNormal btnSetup;

  /**
   * Not a separate child: bind fills this by casting the root itself, so this field and getRoot()
   * return the same view.
   */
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
   * Private, so bind is the only way to get an instance. It adds no null checks of its own and
   * relies on bind having checked every argument first.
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
    // No field reads another here, so assignment order is free. The parameter order is not: bind
    // passes arguments by position and many neighbours share a type, such as the run of TextViews,
    // so swapping two would still compile but bind the wrong views.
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

  /**
   * Satisfies ViewBinding by returning the stored root, never the parent passed to inflate, even
   * when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build params from.
   * The caller must attach the root and supply layout params itself.
   */
  @NonNull
  public static MetricsDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the three-argument path's
    // addView branch from running on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then
   * dereferenced without a check.
   */
  @NonNull
  public static MetricsDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attachToParent is true, so it returns the layout's
    // own root rather than parent. parent is still supplied so the root's layout_ attributes
    // produce params of the parent's type.
    View root = inflater.inflate(R.layout.metrics_details_card_view, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only below root, so being in parent's
      // hierarchy does not change which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but that view must be the root of this layout: it
   * is cast to ConstraintLayout, and its descendants must carry every required ID.
   */
  @NonNull
  public static MetricsDetailsCardViewBinding bind(@NonNull View rootView) {
    // Set just before each search, so after a break it still holds the ID whose lookup failed.
    int id;
    // A labeled block: any failed lookup jumps past the return to the error code below, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnSetup;
      // Each cast below must match the element type in the layout, such as ElmetroButtonNormal
      // here. Changing a view's type in the layout means changing its cast and its field type to
      // match.
      ElmetroButtonNormal btnSetup = (ElmetroButtonNormal) ViewBindings.findChildViewById(rootView, id);
      // Null means no view below rootView has this ID. A view that has the ID but the wrong class
      // fails the cast instead, with ClassCastException rather than the missing-view error.
      if (btnSetup == null) {
        break missingId;
      }

      // Cast, not searched for, because findChildViewById looks only below the root and would
      // never return the root itself. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      // Lookups run in this fixed sequence, so when several IDs are absent only the first one in
      // the sequence is reported.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clDayContainer;
      ConstraintLayout clDayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDayContainer == null) {
        break missingId;
      }

      id = R.id.clHrRange;
      ConstraintLayout clHrRange = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHrRange == null) {
        break missingId;
      }

      id = R.id.clNightContainer;
      ConstraintLayout clNightContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNightContainer == null) {
        break missingId;
      }

      id = R.id.clSleepConfirmation;
      ConstraintLayout clSleepConfirmation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSleepConfirmation == null) {
        break missingId;
      }

      id = R.id.clSleepRangeEmpty;
      ConstraintLayout clSleepRangeEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSleepRangeEmpty == null) {
        break missingId;
      }

      id = R.id.clSleepRangeView;
      ConstraintLayout clSleepRangeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSleepRangeView == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      // Cast to RelativeLayout, unlike the ConstraintLayout lookups around it. The cast follows
      // the layout's element type for this ID, not the field's name.
      id = R.id.clTimeInTargetRange;
      RelativeLayout clTimeInTargetRange = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTimeInTargetRange == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ivDay;
      ImageView ivDay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivHrIcon;
      ImageView ivHrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHrIcon == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.ivSleepIcon;
      ImageView ivSleepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSleepIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbDown;
      ImageView ivThumbDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbDown == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      ImageView ivThumbUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.llMetricsHeader;
      LinearLayoutCompat llMetricsHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llMetricsHeader == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayoutCompat llTextContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.llTextSleepEmptyContainer;
      LinearLayoutCompat llTextSleepEmptyContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTextSleepEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.topPartEmpty;
      ConstraintLayout topPartEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPartEmpty == null) {
        break missingId;
      }

      id = R.id.tvDayAvgLabel;
      TextView tvDayAvgLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvDayAvgValue;
      TextView tvDayAvgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayAvgValue == null) {
        break missingId;
      }

      id = R.id.tvHRMessage;
      TextView tvHRMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHRMessage == null) {
        break missingId;
      }

      id = R.id.tvHRValue;
      TextView tvHRValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHRValue == null) {
        break missingId;
      }

      id = R.id.tvNightAvgLabel;
      TextView tvNightAvgLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvNightAvgValue;
      TextView tvNightAvgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightAvgValue == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleConfirmationMessage;
      TextView tvSleepScheduleConfirmationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScheduleConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleEmptyMessage;
      TextView tvSleepScheduleEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScheduleEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleEmptyTitle;
      TextView tvSleepScheduleEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScheduleEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetMessage;
      TextView tvTimeInTargetMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInTargetMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetPercentage;
      TextView tvTimeInTargetPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInTargetPercentage == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetTitle;
      TextView tvTimeInTargetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInTargetTitle == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      // No cast here, matching the plain View field type, so any view class declared in the layout
      // for this ID is accepted.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing chartCardRootView. Both refer to the same
      // object, which the constructor stores in both rootView and chartCardRootView.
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
    // Reached only through a break. id still holds the failed lookup's ID, which getResourceName
    // turns into a package:type/entry name; for example, a missing tvHRValue gives a name ending
    // in id/tvHRValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching it sees the same type as a null
    // dereference. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
