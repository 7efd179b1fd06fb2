/*
 * Gives typed access to the medications_card_dashboard layout. That layout has a RelativeLayout
 * root and nineteen named child views: three therapy-time slots of five views each (a CheckBox,
 * LinearLayout, RelativeLayout, TextView and a Fake TextView), plus rlTop and the medicament name,
 * dose and dot TextViews. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every child once and passes them all to the private constructor. Callers then read
 * the public final fields instead of searching the tree again, and getRoot yields the view to
 * attach or display.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * A binding cannot change once built: every field is final and the only way to create one is bind,
 * so each reference stays tied to the tree it was created from. Inflating again gives a new
 * binding over a new tree.
 */
public final class MedicationsCardDashboardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFirstTherapyTime;

  @NonNull
  public final CheckBox cbSecondTherapyTime;

  @NonNull
  public final CheckBox cbThirdTherapyTime;

  @NonNull
  public final LinearLayout llFirstTherapyTime;

  @NonNull
  public final LinearLayout llSecondTherapyTime;

  @NonNull
  public final LinearLayout llThirdTherapyTime;

  @NonNull
  public final RelativeLayout rlFirstTherapyTime;

  @NonNull
  public final RelativeLayout rlSecondTherapyTime;

  @NonNull
  public final RelativeLayout rlThirdTherapyTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFirstTherapyTime;

  @NonNull
  public final TextView tvFirstTherapyTimeFake;

  @NonNull
  public final TextView tvMedicamentDose;

  @NonNull
  public final TextView tvMedicamentDot;

  @NonNull
  public final TextView tvMedicamentName;

  @NonNull
  public final TextView tvSecondTherapyTime;

  @NonNull
  public final TextView tvSecondTherapyTimeFake;

  @NonNull
  public final TextView tvThirdTherapyTime;

  @NonNull
  public final TextView tvThirdTherapyTimeFake;

  /**
   * Stores the references without checking them; bind calls this only after every lookup has
   * returned a non-null view.
   */
  private MedicationsCardDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFirstTherapyTime, @NonNull CheckBox cbSecondTherapyTime,
      @NonNull CheckBox cbThirdTherapyTime, @NonNull LinearLayout llFirstTherapyTime,
      @NonNull LinearLayout llSecondTherapyTime, @NonNull LinearLayout llThirdTherapyTime,
      @NonNull RelativeLayout rlFirstTherapyTime, @NonNull RelativeLayout rlSecondTherapyTime,
      @NonNull RelativeLayout rlThirdTherapyTime, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvFirstTherapyTime, @NonNull TextView tvFirstTherapyTimeFake,
      @NonNull TextView tvMedicamentDose, @NonNull TextView tvMedicamentDot,
      @NonNull TextView tvMedicamentName, @NonNull TextView tvSecondTherapyTime,
      @NonNull TextView tvSecondTherapyTimeFake, @NonNull TextView tvThirdTherapyTime,
      @NonNull TextView tvThirdTherapyTimeFake) {
    this.rootView = rootView;
    this.cbFirstTherapyTime = cbFirstTherapyTime;
    this.cbSecondTherapyTime = cbSecondTherapyTime;
    this.cbThirdTherapyTime = cbThirdTherapyTime;
    this.llFirstTherapyTime = llFirstTherapyTime;
    this.llSecondTherapyTime = llSecondTherapyTime;
    this.llThirdTherapyTime = llThirdTherapyTime;
    this.rlFirstTherapyTime = rlFirstTherapyTime;
    this.rlSecondTherapyTime = rlSecondTherapyTime;
    this.rlThirdTherapyTime = rlThirdTherapyTime;
    this.rlTop = rlTop;
    this.tvFirstTherapyTime = tvFirstTherapyTime;
    this.tvFirstTherapyTimeFake = tvFirstTherapyTimeFake;
    this.tvMedicamentDose = tvMedicamentDose;
    this.tvMedicamentDot = tvMedicamentDot;
    this.tvMedicamentName = tvMedicamentName;
    this.tvSecondTherapyTime = tvSecondTherapyTime;
    this.tvSecondTherapyTimeFake = tvSecondTherapyTimeFake;
    this.tvThirdTherapyTime = tvThirdTherapyTime;
    this.tvThirdTherapyTimeFake = tvThirdTherapyTimeFake;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and the inflater has no parent
   * from which to build layout params for it.
   */
  @NonNull
  public static MedicationsCardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationsCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping the attach
    // step separate; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.medications_card_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose descendants hold all nineteen IDs with the
   * expected widget types; the order of the lookups decides which ID is reported when several are
   * absent.
   */
  @NonNull
  public static MedicationsCardDashboardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block before the return, and id still holds the ID of the lookup that
    // failed when the error path below runs.
    missingId: {
      id = R.id.cbFirstTherapyTime;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and the cast throws ClassCastException if the view found has another widget
      // type.
      CheckBox cbFirstTherapyTime = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFirstTherapyTime == null) {
        break missingId;
      }

      id = R.id.cbSecondTherapyTime;
      CheckBox cbSecondTherapyTime = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSecondTherapyTime == null) {
        break missingId;
      }

      id = R.id.cbThirdTherapyTime;
      CheckBox cbThirdTherapyTime = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbThirdTherapyTime == null) {
        break missingId;
      }

      id = R.id.llFirstTherapyTime;
      LinearLayout llFirstTherapyTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirstTherapyTime == null) {
        break missingId;
      }

      id = R.id.llSecondTherapyTime;
      LinearLayout llSecondTherapyTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSecondTherapyTime == null) {
        break missingId;
      }

      id = R.id.llThirdTherapyTime;
      LinearLayout llThirdTherapyTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThirdTherapyTime == null) {
        break missingId;
      }

      id = R.id.rlFirstTherapyTime;
      RelativeLayout rlFirstTherapyTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFirstTherapyTime == null) {
        break missingId;
      }

      id = R.id.rlSecondTherapyTime;
      RelativeLayout rlSecondTherapyTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSecondTherapyTime == null) {
        break missingId;
      }

      id = R.id.rlThirdTherapyTime;
      RelativeLayout rlThirdTherapyTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlThirdTherapyTime == null) {
        break missingId;
      }

      // Example: if every view before this one is found but the layout lacks rlTop, the break here
      // leaves id equal to R.id.rlTop, and the views after it are never looked up.
      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvFirstTherapyTime;
      TextView tvFirstTherapyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTherapyTime == null) {
        break missingId;
      }

      id = R.id.tvFirstTherapyTimeFake;
      TextView tvFirstTherapyTimeFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTherapyTimeFake == null) {
        break missingId;
      }

      id = R.id.tvMedicamentDose;
      TextView tvMedicamentDose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentDose == null) {
        break missingId;
      }

      id = R.id.tvMedicamentDot;
      TextView tvMedicamentDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentDot == null) {
        break missingId;
      }

      id = R.id.tvMedicamentName;
      TextView tvMedicamentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentName == null) {
        break missingId;
      }

      id = R.id.tvSecondTherapyTime;
      TextView tvSecondTherapyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTherapyTime == null) {
        break missingId;
      }

      id = R.id.tvSecondTherapyTimeFake;
      TextView tvSecondTherapyTimeFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTherapyTimeFake == null) {
        break missingId;
      }

      id = R.id.tvThirdTherapyTime;
      TextView tvThirdTherapyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTherapyTime == null) {
        break missingId;
      }

      id = R.id.tvThirdTherapyTimeFake;
      TextView tvThirdTherapyTimeFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTherapyTimeFake == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast matches the RelativeLayout
      // type returned by getRoot.
      return new MedicationsCardDashboardBinding((RelativeLayout) rootView, cbFirstTherapyTime,
          cbSecondTherapyTime, cbThirdTherapyTime, llFirstTherapyTime, llSecondTherapyTime,
          llThirdTherapyTime, rlFirstTherapyTime, rlSecondTherapyTime, rlThirdTherapyTime, rlTop,
          tvFirstTherapyTime, tvFirstTherapyTimeFake, tvMedicamentDose, tvMedicamentDot,
          tvMedicamentName, tvSecondTherapyTime, tvSecondTherapyTimeFake, tvThirdTherapyTime,
          tvThirdTherapyTimeFake);
    }
    // getResourceName turns the integer ID back into its package:type/entry form, so the message
    // names the failing view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
