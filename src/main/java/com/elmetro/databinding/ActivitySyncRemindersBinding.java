/*
 * Holds typed references to the views of the activity_sync_reminders layout, so callers can reach
 * each view without looking it up again. Control enters through either inflate overload. Inflate
 * builds the layout without attaching it, optionally adds it to the parent, and hands the root to
 * bind. Bind looks up each required child by id and casts it to its declared type. It then either
 * builds an instance through the private constructor or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once, so one instance always refers to
 * the same view objects for its whole life.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.SavingInfoModal;
import com.elmetro.ui.custom_component.sync_scheduler.SchedulingSyncView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * the concrete layout. Instances come only from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class ActivitySyncRemindersBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to ConstraintLayout. It is private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  @NonNull
  public final TextView btnSetupLater;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBandIcon;

  @NonNull
  public final ImageView ivFirstPlus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llScheduleViewsGroup;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSubscription;

  @NonNull
  public final RelativeLayout rlAddFirstSchedule;

  @NonNull
  public final RelativeLayout rlAddSchedule;

  @NonNull
  public final RelativeLayout rlBottomPart;

  @NonNull
  public final RelativeLayout rlSaveBtn;

  @NonNull
  public final SavingInfoModal savingModal;

  /**
   * Seven SchedulingSyncView fields follow, one for each id from swvFirst to swvSeventh. They are
   * declared in alphabetical order of name, not numeric order, so swvFifth comes first and
   * swvThird last, and the constructor parameters follow the same order.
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
  public final TextView tvFirstHeaderButton;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsCounter;

  @NonNull
  public final TextView tvHeaderButton;

  @NonNull
  public final TextView tvSaveBtnTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySyncRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackOverlay, @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull TextView btnSetupLater, @NonNull View divider, @NonNull View divider1,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack, @NonNull ImageView ivBandIcon,
      @NonNull ImageView ivFirstPlus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llScheduleViewsGroup, @NonNull NestedScrollView mainScrollView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSubscription,
      @NonNull RelativeLayout rlAddFirstSchedule, @NonNull RelativeLayout rlAddSchedule,
      @NonNull RelativeLayout rlBottomPart, @NonNull RelativeLayout rlSaveBtn,
      @NonNull SavingInfoModal savingModal, @NonNull SchedulingSyncView swvFifth,
      @NonNull SchedulingSyncView swvFirst, @NonNull SchedulingSyncView swvFourth,
      @NonNull SchedulingSyncView swvSecond, @NonNull SchedulingSyncView swvSeventh,
      @NonNull SchedulingSyncView swvSixth, @NonNull SchedulingSyncView swvThird,
      @NonNull TextView tvFirstHeaderButton, @NonNull TextView tvGoals,
      @NonNull TextView tvGoalsCounter, @NonNull TextView tvHeaderButton,
      @NonNull TextView tvSaveBtnTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.btnContinue = btnContinue;
    this.btnSetupLater = btnSetupLater;
    this.divider = divider;
    this.divider1 = divider1;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.ivBandIcon = ivBandIcon;
    this.ivFirstPlus = ivFirstPlus;
    this.ivPlus = ivPlus;
    this.llScheduleViewsGroup = llScheduleViewsGroup;
    this.mainScrollView = mainScrollView;
    this.progressBar = progressBar;
    this.progressBarSubscription = progressBarSubscription;
    this.rlAddFirstSchedule = rlAddFirstSchedule;
    this.rlAddSchedule = rlAddSchedule;
    this.rlBottomPart = rlBottomPart;
    this.rlSaveBtn = rlSaveBtn;
    this.savingModal = savingModal;
    this.swvFifth = swvFifth;
    this.swvFirst = swvFirst;
    this.swvFourth = swvFourth;
    this.swvSecond = swvSecond;
    this.swvSeventh = swvSeventh;
    this.swvSixth = swvSixth;
    this.swvThird = swvThird;
    this.tvFirstHeaderButton = tvFirstHeaderButton;
    this.tvGoals = tvGoals;
    this.tvGoalsCounter = tvGoalsCounter;
    this.tvHeaderButton = tvHeaderButton;
    this.tvSaveBtnTitle = tvSaveBtnTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout through a covariant return.
   * Callers get the layout root's real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from. The root's own
   * layout_ attributes are therefore not applied, which suits handing the result straight to an
   * activity's setContentView.
   */
  @NonNull
  public static ActivitySyncRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, parent only supplies LayoutParams for the
   * root; the caller must add the view later.
   */
  @NonNull
  public static ActivitySyncRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater returns the parent instead of the layout root, and that would be passed
    // to bind, which would then fail its cast.
    View root = inflater.inflate(R.layout.activity_sync_reminders, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; a null parent here
    // throws NullPointerException from addView. The view is added before bind runs, so if bind
    // then throws, the view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an activity_sync_reminders layout, or at least a
   * ConstraintLayout holding every listed id under it. Each lookup goes through
   * ViewBindings.findChildViewById and returns null when no view under rootView has the id.
   */
  @NonNull
  public static ActivitySyncRemindersBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, falls through to the throw below.
    int id;
    // Every break leaves this block and skips the return at its end, so the code after the block
    // runs only on failure. id is assigned just before each lookup, so at the break it holds
    // exactly the id whose lookup returned null.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first miss. If both ivBack
      // and tvTitle are absent, the exception names only ivBack, and fixing it reveals tvTitle on
      // the next run.
      id = R.id.blackOverlay;
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The cast checks type only after the id is found. A view with this id but another class
      // raises ClassCastException here instead of the NullPointerException below, and the message
      // will not name the id.
      ElmetroButtonNormalBig btnContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSetupLater;
      TextView btnSetupLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetupLater == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBandIcon;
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
      // Only the container itself is bound here; any children added to it at runtime get no field
      // in this object.
      LinearLayout llScheduleViewsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScheduleViewsGroup == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSubscription;
      ProgressBar progressBarSubscription = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubscription == null) {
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

      id = R.id.rlBottomPart;
      RelativeLayout rlBottomPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomPart == null) {
        break missingId;
      }

      id = R.id.rlSaveBtn;
      RelativeLayout rlSaveBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSaveBtn == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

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

      id = R.id.tvGoalsCounter;
      TextView tvGoalsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsCounter == null) {
        break missingId;
      }

      id = R.id.tvHeaderButton;
      TextView tvHeaderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderButton == null) {
        break missingId;
      }

      id = R.id.tvSaveBtnTitle;
      TextView tvSaveBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtnTitle == null) {
        break missingId;
      }

      // Last required lookup. Reaching the next statement means all 32 child references are
      // non-null.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself is cast only now, after every child lookup has succeeded. A root of
      // another type therefore fails with ClassCastException only when all the ids are present.
      return new ActivitySyncRemindersBinding((ConstraintLayout) rootView, blackOverlay,
          btnContinue, btnSetupLater, divider, divider1, flLoading, ivBack, ivBandIcon, ivFirstPlus,
          ivPlus, llScheduleViewsGroup, mainScrollView, progressBar, progressBarSubscription,
          rlAddFirstSchedule, rlAddSchedule, rlBottomPart, rlSaveBtn, savingModal, swvFifth,
          swvFirst, swvFourth, swvSecond, swvSeventh, swvSixth, swvThird, tvFirstHeaderButton,
          tvGoals, tvGoalsCounter, tvHeaderButton, tvSaveBtnTitle, tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName returns the
    // package:type/entry form, for example "com.elmetro:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a checked exception, so callers are not forced to
    // catch it. It usually points to a layout variant or id rename that no longer matches these
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
