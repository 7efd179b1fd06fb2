/*
 * Collects typed references to the views of the sleeping-schedule editing layout: the toolbar
 * include, the bed and wake-up rows, the save button and the saving modal. inflate inflates
 * R.layout.activity_edit_sleeping_schedule, attaches the root to a parent if asked, and hands it
 * to bind; bind can also be called on a tree inflated elsewhere. bind resolves twenty required IDs
 * in declaration order. At the first absent ID it reports that ID's resource name via
 * BindingErrors.fail; otherwise it builds the instance through the private constructor. The root
 * is expected to be a FrameLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.elmetro.ui.custom_component.SavingInfoModal;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditSleepingScheduleBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that class, so changing the
   * layout's top element means changing this type too.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included toolbar; its inner views live on that object, not on this
   * class.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  /**
   * ElmetroButton is a project view class, so the layout must use it under btnSave rather than a
   * plain button type.
   */
  @NonNull
  public final ElmetroButton btnSave;

  @NonNull
  public final ImageView ivBedDateArrow;

  @NonNull
  public final ImageView ivWakeUpDateArrow;

  @NonNull
  public final LinearLayout llBedTime;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llWakeUpTime;

  @NonNull
  public final RelativeLayout rlBedDate;

  @NonNull
  public final RelativeLayout rlBedTime;

  @NonNull
  public final RelativeLayout rlWakeUpDate;

  @NonNull
  public final RelativeLayout rlWakeUpTime;

  /**
   * Same project view class as in the edit-note binding; the lookup below casts to it.
   */
  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvBedDate;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWakeUpDate;

  @NonNull
  public final TextView tvWakeUpTime;

  /**
   * Stores the references bind found. Because the constructor is private, instances come only from
   * bind, so every field is non-null once an instance is built.
   */
  private ActivityEditSleepingScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButton btnSave, @NonNull ImageView ivBedDateArrow,
      @NonNull ImageView ivWakeUpDateArrow, @NonNull LinearLayout llBedTime,
      @NonNull LinearLayout llTimes, @NonNull LinearLayout llWakeUpTime,
      @NonNull RelativeLayout rlBedDate, @NonNull RelativeLayout rlBedTime,
      @NonNull RelativeLayout rlWakeUpDate, @NonNull RelativeLayout rlWakeUpTime,
      @NonNull SavingInfoModal savingModal, @NonNull TextView tvBedDate,
      @NonNull TextView tvBedTime, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvDateLabel, @NonNull TextView tvTitle, @NonNull TextView tvWakeUpDate,
      @NonNull TextView tvWakeUpTime) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnSave = btnSave;
    this.ivBedDateArrow = ivBedDateArrow;
    this.ivWakeUpDateArrow = ivWakeUpDateArrow;
    this.llBedTime = llBedTime;
    this.llTimes = llTimes;
    this.llWakeUpTime = llWakeUpTime;
    this.rlBedDate = rlBedDate;
    this.rlBedTime = rlBedTime;
    this.rlWakeUpDate = rlWakeUpDate;
    this.rlWakeUpTime = rlWakeUpTime;
    this.savingModal = savingModal;
    this.tvBedDate = tvBedDate;
    this.tvBedTime = tvBedTime;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvDateLabel = tvDateLabel;
    this.tvTitle = tvTitle;
    this.tvWakeUpDate = tvWakeUpDate;
    this.tvWakeUpTime = tvWakeUpTime;
  }

  /**
   * Returns the FrameLayout stored at construction, the same object on every call.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, leaving the root
   * detached.
   */
  @NonNull
  public static ActivityEditSleepingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so the parent only shapes the root's layout params;
   * addView then attaches it when requested, and bind always receives the layout's own root.
   */
  @NonNull
  public static ActivityEditSleepingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_sleeping_schedule, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup shares one exit: a null result breaks out of the missingId block with id naming
   * the view that failed. For example, with btnSave absent, the toolbar and appBarDivider lookups
   * succeed, id is set to R.id.btnSave, the lookup returns null, and control skips the constructor
   * and goes to the error message built from that ID.
   */
  @NonNull
  public static ActivityEditSleepingScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elmetroToolbar;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID placed
      // only on the root element would not be found here.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Binding the include immediately resolves its own views through the nested binding before
      // the remaining IDs here are checked.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // A view found under this ID that is not an ElmetroButton throws ClassCastException instead
      // of taking the missing-view path.
      ElmetroButton btnSave = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBedDateArrow;
      ImageView ivBedDateArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBedDateArrow == null) {
        break missingId;
      }

      id = R.id.ivWakeUpDateArrow;
      ImageView ivWakeUpDateArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWakeUpDateArrow == null) {
        break missingId;
      }

      id = R.id.llBedTime;
      LinearLayout llBedTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBedTime == null) {
        break missingId;
      }

      id = R.id.llTimes;
      LinearLayout llTimes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.llWakeUpTime;
      LinearLayout llWakeUpTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWakeUpTime == null) {
        break missingId;
      }

      id = R.id.rlBedDate;
      RelativeLayout rlBedDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBedDate == null) {
        break missingId;
      }

      id = R.id.rlBedTime;
      RelativeLayout rlBedTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBedTime == null) {
        break missingId;
      }

      id = R.id.rlWakeUpDate;
      RelativeLayout rlWakeUpDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWakeUpDate == null) {
        break missingId;
      }

      id = R.id.rlWakeUpTime;
      RelativeLayout rlWakeUpTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWakeUpTime == null) {
        break missingId;
      }

      // The modal is required like every other view; a layout variant without it fails at this
      // step.
      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.tvBedDate;
      TextView tvBedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBedDate == null) {
        break missingId;
      }

      id = R.id.tvBedTime;
      TextView tvBedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBedTime == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWakeUpDate;
      TextView tvWakeUpDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpDate == null) {
        break missingId;
      }

      id = R.id.tvWakeUpTime;
      TextView tvWakeUpTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTime == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's top element is that class; any other root throws
      // ClassCastException at this point, after all child lookups passed.
      return new ActivityEditSleepingScheduleBinding((FrameLayout) rootView, binding_elmetroToolbar,
          appBarDivider, btnSave, ivBedDateArrow, ivWakeUpDateArrow, llBedTime, llTimes,
          llWakeUpTime, rlBedDate, rlBedTime, rlWakeUpDate, rlWakeUpTime, savingModal, tvBedDate,
          tvBedTime, tvCollapsablePivotTitle, tvDateLabel, tvTitle, tvWakeUpDate, tvWakeUpTime);
    }
    // Only reachable through a break; id still holds the failed ID, and getResourceName expands it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns instead of throwing.
    return null;
  }
}
