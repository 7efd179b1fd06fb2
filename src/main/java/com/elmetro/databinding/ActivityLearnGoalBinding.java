/*
 * Binds the activity_learn_goal layout, a ConstraintLayout root, to thirteen final fields of mixed
 * view types, from plain View and TextView to NestedScrollView, ProgressBar and an
 * ElmetroButtonNormalBig. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds each id in declaration order and calls the private constructor only after the last
 * one, tvGoalsCounter, is found. The first absent id ends bind with a NullPointerException that
 * names it, so no partly filled instance is ever returned.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityLearnGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackOverlay;

  /**
   * Typed as TextView, so the view with id btnSkip may be a TextView or any subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ElmetroButtonNormalBig btnTakeLesson;

  /**
   * divider, divider0 and divider1 are bound as plain View, so only their presence is checked, not
   * their type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivGoals;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ProgressBar progressBarSubscription;

  @NonNull
  public final RelativeLayout rlBottomPart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoalsCounter;

  private ActivityLearnGoalBinding(@NonNull ConstraintLayout rootView, @NonNull View blackOverlay,
      @NonNull TextView btnSkip, @NonNull ElmetroButtonNormalBig btnTakeLesson,
      @NonNull View divider, @NonNull View divider0, @NonNull View divider1,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivGoals,
      @NonNull NestedScrollView mainScrollView, @NonNull ProgressBar progressBarSubscription,
      @NonNull RelativeLayout rlBottomPart, @NonNull TextView title,
      @NonNull TextView tvGoalsCounter) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.btnSkip = btnSkip;
    this.btnTakeLesson = btnTakeLesson;
    this.divider = divider;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.flLoading = flLoading;
    this.ivGoals = ivGoals;
    this.mainScrollView = mainScrollView;
    this.progressBarSubscription = progressBarSubscription;
    this.rlBottomPart = rlBottomPart;
    this.title = title;
    this.tvGoalsCounter = tvGoalsCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the returned root has no parent-derived LayoutParams
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the method gets the layout's own root; with true,
    // LayoutInflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_learn_goal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnGoalBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which one broke: if flLoading is
    // missing, id holds R.id.flLoading when the block is left.
    int id;
    missingId: {
      id = R.id.blackOverlay;
      // Looking up a plain View needs no cast, so this step fails only when no view with this id
      // exists.
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnTakeLesson;
      // The view with this id must be an ElmetroButtonNormalBig; a plain button fails the cast with
      // ClassCastException.
      ElmetroButtonNormalBig btnTakeLesson = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTakeLesson == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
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

      id = R.id.ivGoals;
      ImageView ivGoals = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoals == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarSubscription;
      // Bound as ProgressBar; a view of another class with this id fails the cast with
      // ClassCastException.
      ProgressBar progressBarSubscription = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubscription == null) {
        break missingId;
      }

      id = R.id.rlBottomPart;
      RelativeLayout rlBottomPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomPart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGoalsCounter;
      TextView tvGoalsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsCounter == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; the last requirement is that rootView is a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLearnGoalBinding((ConstraintLayout) rootView, blackOverlay, btnSkip,
          btnTakeLesson, divider, divider0, divider1, flLoading, ivGoals, mainScrollView,
          progressBarSubscription, rlBottomPart, title, tvGoalsCounter);
    }
    // Only reached through a break, turning the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
