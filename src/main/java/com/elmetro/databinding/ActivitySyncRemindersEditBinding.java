/*
 * Gives typed access to the views of the sync reminders edit layout, whose root is a
 * CoordinatorLayout. The two inflate methods build the view tree and then call bind, and bind can
 * also be called on a tree that already exists. bind looks up each of the twenty-two required
 * child views by id in a fixed order. It builds an instance only when every lookup succeeds;
 * otherwise it reports the resource name of the first id that was not found. An instance holds
 * nothing but these final references, fixed at construction.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;
import com.elmetro.ui.custom_component.sync_scheduler.SchedulingSyncView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivitySyncRemindersEditBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root with its concrete
   * CoordinatorLayout type and cannot reassign it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding object of the included toolbar layout rather than a plain View, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ImageView ivBandIcon;

  @NonNull
  public final ImageView ivFirstPlus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llScheduleViewsGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAddFirstSchedule;

  @NonNull
  public final RelativeLayout rlAddSchedule;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final NestedScrollView svContainer;

  /**
   * The seven SchedulingSyncView fields are declared in alphabetical order of their names, not in
   * ordinal order, and bind looks them up in that same order.
   */
  @NonNull
  public final SchedulingSyncView swvFifth;

  @NonNull
  public final SchedulingSyncView swvFirst;

  @NonNull
  public final SchedulingSyncView swvFourth;

  @NonNull
  public final SchedulingSyncView swvSecond;

  @NonNull
  public final SchedulingSyncView swvSeventh;

  @NonNull
  public final SchedulingSyncView swvSixth;

  @NonNull
  public final SchedulingSyncView swvThird;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvFirstHeaderButton;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvHeaderButton;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking it is non-null.
   */
  private ActivitySyncRemindersEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ImageView ivBandIcon, @NonNull ImageView ivFirstPlus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llScheduleViewsGroup, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAddFirstSchedule, @NonNull RelativeLayout rlAddSchedule,
      @NonNull SavingInfoModal savingModal, @NonNull NestedScrollView svContainer,
      @NonNull SchedulingSyncView swvFifth, @NonNull SchedulingSyncView swvFirst,
      @NonNull SchedulingSyncView swvFourth, @NonNull SchedulingSyncView swvSecond,
      @NonNull SchedulingSyncView swvSeventh, @NonNull SchedulingSyncView swvSixth,
      @NonNull SchedulingSyncView swvThird, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvFirstHeaderButton, @NonNull TextView tvGoals,
      @NonNull TextView tvHeaderButton) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.ivBandIcon = ivBandIcon;
    this.ivFirstPlus = ivFirstPlus;
    this.ivPlus = ivPlus;
    this.llScheduleViewsGroup = llScheduleViewsGroup;
    this.progressBar = progressBar;
    this.rlAddFirstSchedule = rlAddFirstSchedule;
    this.rlAddSchedule = rlAddSchedule;
    this.savingModal = savingModal;
    this.svContainer = svContainer;
    this.swvFifth = swvFifth;
    this.swvFirst = swvFirst;
    this.swvFourth = swvFourth;
    this.swvSecond = swvSecond;
    this.swvSeventh = swvSeventh;
    this.swvSixth = swvSixth;
    this.swvThird = swvThird;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvFirstHeaderButton = tvFirstHeaderButton;
    this.tvGoals = tvGoals;
    this.tvHeaderButton = tvHeaderButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncRemindersEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncRemindersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that suit that parent. When attachToParent is true the root is then added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync_reminders_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncRemindersEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the error path
    // below only when a lookup came back null.
    missingId: {
      id = R.id.elmetroToolbar;
      // findChildViewById searches the views under rootView for the id, and returns null when no
      // such view exists.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, before any of the
      // later ids are looked up.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.ivBandIcon;
      // A view that has this id but is of another class causes a ClassCastException here; it does
      // not take the missing-view path.
      ImageView ivBandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBandIcon == null) {
        break missingId;
      }

      id = R.id.ivFirstPlus;
      ImageView ivFirstPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPlus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llScheduleViewsGroup;
      LinearLayout llScheduleViewsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScheduleViewsGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAddFirstSchedule;
      RelativeLayout rlAddFirstSchedule = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddFirstSchedule == null) {
        break missingId;
      }

      id = R.id.rlAddSchedule;
      RelativeLayout rlAddSchedule = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddSchedule == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. For example, if both swvFirst and
      // tvGoals are absent, the swvFirst check fails first and that id ends up in the message.
      id = R.id.swvFifth;
      SchedulingSyncView swvFifth = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvFifth == null) {
        break missingId;
      }

      id = R.id.swvFirst;
      SchedulingSyncView swvFirst = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvFirst == null) {
        break missingId;
      }

      id = R.id.swvFourth;
      SchedulingSyncView swvFourth = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvFourth == null) {
        break missingId;
      }

      id = R.id.swvSecond;
      SchedulingSyncView swvSecond = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvSecond == null) {
        break missingId;
      }

      id = R.id.swvSeventh;
      SchedulingSyncView swvSeventh = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvSeventh == null) {
        break missingId;
      }

      id = R.id.swvSixth;
      SchedulingSyncView swvSixth = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvSixth == null) {
        break missingId;
      }

      id = R.id.swvThird;
      SchedulingSyncView swvThird = (SchedulingSyncView) ViewBindings.findChildViewById(rootView, id);
      if (swvThird == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstHeaderButton;
      TextView tvFirstHeaderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHeaderButton == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvHeaderButton;
      TextView tvHeaderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderButton == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top view is not a CoordinatorLayout fails
      // even when every child was found.
      return new ActivitySyncRemindersEditBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, ivBandIcon, ivFirstPlus, ivPlus, llScheduleViewsGroup, progressBar,
          rlAddFirstSchedule, rlAddSchedule, savingModal, svContainer, swvFifth, swvFirst,
          swvFourth, swvSecond, swvSeventh, swvSixth, swvThird, tvCollapsablePivotTitle,
          tvFirstHeaderButton, tvGoals, tvHeaderButton);
    }
    // At this point id holds the last value assigned, which is the id whose lookup failed.
    // getResourceName turns that number into a "package:type/entry" name, such as one ending in
    // "id/swvFifth".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;  }
}
