/*
 * Holds typed references to the views of the add-treatment layout so callers can reach them
 * without repeated lookups. Either inflate method reads R.layout.activity_medication_add_treatment
 * and hands the resulting root to bind. bind finds each required child by ID, checks it for null,
 * casts it, and passes all of them to the private constructor. A missing view stops bind at the
 * first failing lookup with a NullPointerException that names the resource. Once built, an
 * instance only exposes its final fields and keeps no other state.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and set once by the private constructor, so a caller holding an
 * instance can use each view without null checks; the only ways to obtain one are inflate and
 * bind.
 */
public final class ActivityMedicationAddTreatmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to
   * CoordinatorLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a view but the binding object for the included toolbar layout, built in bind from the view
   * found under R.id.elmetroToolbar; the toolbar's own children are reached through it.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Typed as plain View, so bind does no cast and any view class under this ID is accepted; the
   * same holds for helpDivider.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final TextInputEditText etDosage;

  @NonNull
  public final TextInputEditText etMedicationName;

  @NonNull
  public final View helpDivider;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llDosageError;

  @NonNull
  public final LinearLayout llMedicationNameError;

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

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMedicationName;

  @NonNull
  public final TextView tvMedicationNameError;

  private ActivityMedicationAddTreatmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull TextInputEditText etDosage, @NonNull TextInputEditText etMedicationName,
      @NonNull View helpDivider, @NonNull ImageView ivPlus, @NonNull LinearLayout llDosageError,
      @NonNull LinearLayout llMedicationNameError, @NonNull LinearLayout llTherapyInfoContainer,
      @NonNull LinearLayout llTherapyTimeError, @NonNull TextView reminderTitle,
      @NonNull RelativeLayout rlAddTimeSlot, @NonNull RelativeLayout rlInfo,
      @NonNull RecyclerView rvTherapyTimes, @NonNull SavingInfoModal savingModal,
      @NonNull SwitchCompat scReminder, @NonNull ConstraintLayout topPart,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvMedicationName, @NonNull TextView tvMedicationNameError) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.etDosage = etDosage;
    this.etMedicationName = etMedicationName;
    this.helpDivider = helpDivider;
    this.ivPlus = ivPlus;
    this.llDosageError = llDosageError;
    this.llMedicationNameError = llMedicationNameError;
    this.llTherapyInfoContainer = llTherapyInfoContainer;
    this.llTherapyTimeError = llTherapyTimeError;
    this.reminderTitle = reminderTitle;
    this.rlAddTimeSlot = rlAddTimeSlot;
    this.rlInfo = rlInfo;
    this.rvTherapyTimes = rvTherapyTimes;
    this.savingModal = savingModal;
    this.scReminder = scReminder;
    this.topPart = topPart;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMedicationName = tvMedicationName;
    this.tvMedicationNameError = tvMedicationNameError;
  }

  /**
   * Returns the same root object that was passed to bind, with its concrete CoordinatorLayout
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; use the three-argument form when the view will go inside a known ViewGroup.
   */
  @NonNull
  public static ActivityMedicationAddTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand afterwards; passing
   * parent still lets the inflater build layout params for the root from that parent's type. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMedicationAddTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medication_add_treatment, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing view, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that already exists and creates no views itself; lookups run in field
   * order and stop at the first absent ID.
   */
  @NonNull
  public static ActivityMedicationAddTreatmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a break leaves the labelled block, it still holds
    // the ID that failed; the error message below depends on this.
    int id;
    // The labelled block lets every failed check jump straight to the shared error path with one
    // break, instead of repeating the throw for each view.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created here, before the remaining views are checked, so it
      // is built even if a later lookup fails and the method throws.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.etDosage;
      // Each cast assumes the layout declares this class or a subclass for the ID; a different
      // class gives ClassCastException rather than the missing-view error.
      TextInputEditText etDosage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.etMedicationName;
      TextInputEditText etMedicationName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMedicationName == null) {
        break missingId;
      }

      id = R.id.helpDivider;
      View helpDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpDivider == null) {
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

      id = R.id.llMedicationNameError;
      LinearLayout llMedicationNameError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedicationNameError == null) {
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

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicationName;
      TextView tvMedicationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationName == null) {
        break missingId;
      }

      id = R.id.tvMedicationNameError;
      TextView tvMedicationNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationNameError == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root itself is never looked up by
      // ID, only cast, so a CoordinatorLayout root with any ID passes.
      return new ActivityMedicationAddTreatmentBinding((CoordinatorLayout) rootView,
          binding_elmetroToolbar, appBarDivider, etDosage, etMedicationName, helpDivider, ivPlus,
          llDosageError, llMedicationNameError, llTherapyInfoContainer, llTherapyTimeError,
          reminderTitle, rlAddTimeSlot, rlInfo, rvTherapyTimes, savingModal, scReminder, topPart,
          tvCollapsablePivotTitle, tvHeaderTitle, tvMedicationName, tvMedicationNameError);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // says which view the layout lacks. For example, a layout without llTherapyTimeError stops at
    // that check and reports that name, not any later one.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException although nothing was dereferenced, so only the message separates
    // this layout mismatch from an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
