/*
 * Gives typed access to the views of the edit-treatment layout, whose root is a FrameLayout.
 * inflate reads R.layout.activity_medication_edit_treatment and passes the root to bind. bind
 * finds, null-checks and casts each required child, then feeds them to the private constructor.
 * Compared with the add binding, it also holds a scroll container, a delete label and an extra
 * divider, and it has no medication-name input, error row or label. A missing view ends bind at
 * the first absent ID with a NullPointerException naming it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable holders: the root and all twenty view fields are fixed at construction
 * and refer to the very views in the tree given to bind.
 */
public final class ActivityMedicationEditTreatmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to FrameLayout, so any other root
   * class fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view; it is built in
   * bind from the child found under R.id.elmetroToolbar.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  /**
   * Declared as plain View, like appBarDivider, so bind accepts any view class for this ID without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etDosage;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llDosageError;

  @NonNull
  public final LinearLayout llTherapyInfoContainer;

  @NonNull
  public final LinearLayout llTherapyTimeError;

  @NonNull
  public final TextView reminderTitle;

  @NonNull
  public final RelativeLayout rlAddTimeSlot;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RecyclerView rvTherapyTimes;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final SwitchCompat scReminder;

  /**
   * bind casts this view to NestedScrollView, so the layout must declare this ID with that class
   * or a subclass of it.
   */
  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvCurrentPasswordLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded. Many parameters share the
   * TextView or LinearLayout type, so a reordering here or in bind would compile yet assign the
   * wrong views.
   */
  private ActivityMedicationEditTreatmentBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull View divider, @NonNull TextInputEditText etDosage, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llDosageError, @NonNull LinearLayout llTherapyInfoContainer,
      @NonNull LinearLayout llTherapyTimeError, @NonNull TextView reminderTitle,
      @NonNull RelativeLayout rlAddTimeSlot, @NonNull RelativeLayout rlInfo,
      @NonNull RecyclerView rvTherapyTimes, @NonNull SavingInfoModal savingModal,
      @NonNull SwitchCompat scReminder, @NonNull NestedScrollView svContainer,
      @NonNull ConstraintLayout topPart, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvCurrentPasswordLabel, @NonNull TextView tvDelete,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.divider = divider;
    this.etDosage = etDosage;
    this.ivPlus = ivPlus;
    this.llDosageError = llDosageError;
    this.llTherapyInfoContainer = llTherapyInfoContainer;
    this.llTherapyTimeError = llTherapyTimeError;
    this.reminderTitle = reminderTitle;
    this.rlAddTimeSlot = rlAddTimeSlot;
    this.rlInfo = rlInfo;
    this.rvTherapyTimes = rvTherapyTimes;
    this.savingModal = savingModal;
    this.scReminder = scReminder;
    this.svContainer = svContainer;
    this.topPart = topPart;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvCurrentPasswordLabel = tvCurrentPasswordLabel;
    this.tvDelete = tvDelete;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Returns the stored root with its concrete FrameLayout type, which is the same object bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container-based layout params.
   */
  @NonNull
  public static ActivityMedicationEditTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and attaches by hand afterwards, so parent only
   * supplies layout params unless attachToParent is true. In that case parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityMedicationEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medication_edit_treatment, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a later missing-view exception leaves the root already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing tree without creating views; checks run in field order, and the first
   * absent ID ends the method.
   */
  @NonNull
  public static ActivityMedicationEditTreatmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failing ID is still available after the break for the
    // error message.
    int id;
    // Any failed check breaks out of this labelled block to the single throw below, which skips
    // the constructor call.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested toolbar binding exists even if a later
      // check throws.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDosage;
      // A view of another class under this ID raises ClassCastException here, which differs from
      // the missing-view path.
      TextInputEditText etDosage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llDosageError;
      LinearLayout llDosageError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDosageError == null) {
        break missingId;
      }

      id = R.id.llTherapyInfoContainer;
      LinearLayout llTherapyInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTherapyInfoContainer == null) {
        break missingId;
      }

      id = R.id.llTherapyTimeError;
      LinearLayout llTherapyTimeError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTherapyTimeError == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      TextView reminderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.rlAddTimeSlot;
      RelativeLayout rlAddTimeSlot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddTimeSlot == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rvTherapyTimes;
      RecyclerView rvTherapyTimes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTherapyTimes == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.scReminder;
      SwitchCompat scReminder = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scReminder == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordLabel;
      TextView tvCurrentPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the root is cast rather than
      // looked up, so its own ID does not matter.
      return new ActivityMedicationEditTreatmentBinding((FrameLayout) rootView,
          binding_elmetroToolbar, appBarDivider, divider, etDosage, ivPlus, llDosageError,
          llTherapyInfoContainer, llTherapyTimeError, reminderTitle, rlAddTimeSlot, rlInfo,
          rvTherapyTimes, savingModal, scReminder, svContainer, topPart, tvCollapsablePivotTitle,
          tvCurrentPasswordLabel, tvDelete, tvHeaderTitle);
    }
    // Converts the failed ID into a package:type/entry name. For example, a layout lacking
    // tvDelete reaches this line holding R.id.tvDelete and reports that entry, while tvHeaderTitle
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no reference was dereferenced; the
    // message carries the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
