/*
 * Gives typed, non-null access to the views of the goals layout. inflate builds
 * R.layout.activity_elmetro_goals from a LayoutInflater and forwards the resulting tree to bind,
 * and bind can also be used alone on a tree inflated elsewhere. bind checks the twenty-three
 * required IDs one by one in declaration order. Only after all are found does it call the private
 * constructor, which exposes each child as a public final field and the ConstraintLayout root
 * through getRoot. The first absent ID ends the process with a NullPointerException naming that
 * ID.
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

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the children of R.layout.activity_elmetro_goals. Every field is non-null,
 * because bind is the only way to build an instance and it rejects a layout that lacks any listed
 * child.
 */
public final class ActivityElmetroGoalsBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as plain View, such as this one and the dividers, are looked up without a cast,
   * so a view of any class with these IDs is accepted.
   */
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  /**
   * The cb-prefixed fields are typed ImageView; the cast in bind requires the inflated views to be
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView cbLearnMore;

  @NonNull
  public final ImageView cbMeasurements;

  @NonNull
  public final ImageView cbMedications;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivImpact;

  @NonNull
  public final ImageView ivLearnMore;

  @NonNull
  public final ImageView ivTakeBlood;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlImpact;

  @NonNull
  public final RelativeLayout rlLearnMore;

  @NonNull
  public final RelativeLayout rlTakeBlood;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvImpact;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTakeBlood;

  @NonNull
  public final View vDividerImpact;

  @NonNull
  public final View vDividerTakeBlood;

  /**
   * Only bind calls this constructor, after confirming each argument exists; the parameter order
   * must match the argument order in bind's return statement, because several neighbours share a
   * type and a swap would still compile.
   */
  private ActivityElmetroGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackOverlay, @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull ImageView cbLearnMore, @NonNull ImageView cbMeasurements,
      @NonNull ImageView cbMedications, @NonNull View divider, @NonNull View divider1,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivImpact, @NonNull ImageView ivLearnMore,
      @NonNull ImageView ivTakeBlood, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlImpact,
      @NonNull RelativeLayout rlLearnMore, @NonNull RelativeLayout rlTakeBlood,
      @NonNull TextView title, @NonNull TextView tvGoals, @NonNull TextView tvImpact,
      @NonNull TextView tvLearnMore, @NonNull TextView tvTakeBlood,
      @NonNull View vDividerImpact, @NonNull View vDividerTakeBlood) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.btnContinue = btnContinue;
    this.cbLearnMore = cbLearnMore;
    this.cbMeasurements = cbMeasurements;
    this.cbMedications = cbMedications;
    this.divider = divider;
    this.divider1 = divider1;
    this.flLoading = flLoading;
    this.ivImpact = ivImpact;
    this.ivLearnMore = ivLearnMore;
    this.ivTakeBlood = ivTakeBlood;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rlImpact = rlImpact;
    this.rlLearnMore = rlLearnMore;
    this.rlTakeBlood = rlTakeBlood;
    this.title = title;
    this.tvGoals = tvGoals;
    this.tvImpact = tvImpact;
    this.tvLearnMore = tvLearnMore;
    this.tvTakeBlood = tvTakeBlood;
    this.vDividerImpact = vDividerImpact;
    this.vDividerTakeBlood = vDividerTakeBlood;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached, with no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityElmetroGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityElmetroGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here regardless of the argument, because with true
    // LayoutInflater would return parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_elmetro_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an ID is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, but the root must itself be a ConstraintLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityElmetroGoalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup so that, when a break leaves the block, it names the child
    // that was not found.
    missingId: {
      // Order here decides which ID is reported: with both divider and tvGoals missing, the checks
      // stop at divider and tvGoals is never examined.
      id = R.id.blackOverlay;
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // A view with this ID but a class other than ElmetroButtonNormalBig fails here with
      // ClassCastException rather than with the missing-view exception.
      ElmetroButtonNormalBig btnContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbLearnMore;
      ImageView cbLearnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbLearnMore == null) {
        break missingId;
      }

      id = R.id.cbMeasurements;
      ImageView cbMeasurements = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbMeasurements == null) {
        break missingId;
      }

      id = R.id.cbMedications;
      ImageView cbMedications = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbMedications == null) {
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

      id = R.id.ivImpact;
      ImageView ivImpact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImpact == null) {
        break missingId;
      }

      id = R.id.ivLearnMore;
      ImageView ivLearnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLearnMore == null) {
        break missingId;
      }

      id = R.id.ivTakeBlood;
      ImageView ivTakeBlood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTakeBlood == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlImpact;
      RelativeLayout rlImpact = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImpact == null) {
        break missingId;
      }

      id = R.id.rlLearnMore;
      RelativeLayout rlLearnMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLearnMore == null) {
        break missingId;
      }

      id = R.id.rlTakeBlood;
      RelativeLayout rlTakeBlood = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTakeBlood == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvImpact;
      TextView tvImpact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImpact == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvTakeBlood;
      TextView tvTakeBlood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeBlood == null) {
        break missingId;
      }

      id = R.id.vDividerImpact;
      View vDividerImpact = ViewBindings.findChildViewById(rootView, id);
      if (vDividerImpact == null) {
        break missingId;
      }

      id = R.id.vDividerTakeBlood;
      View vDividerTakeBlood = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTakeBlood == null) {
        break missingId;
      }

      // Only reached after all twenty-three checks pass, so no argument is null and every field of
      // the new object is set.
      return new ActivityElmetroGoalsBinding((ConstraintLayout) rootView, blackOverlay, btnContinue,
          cbLearnMore, cbMeasurements, cbMedications, divider, divider1, flLoading, ivImpact,
          ivLearnMore, ivTakeBlood, llTitle, progressBar, rlImpact, rlLearnMore, rlTakeBlood, title,
          tvGoals, tvImpact, tvLearnMore, tvTakeBlood, vDividerImpact, vDividerTakeBlood);
    }
    // getResourceName gives the readable entry name instead of the integer, for example a name
    // ending in ":id/vDividerTakeBlood" when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout lacking one of these children fails before any field is
    // read, with the resolved name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
