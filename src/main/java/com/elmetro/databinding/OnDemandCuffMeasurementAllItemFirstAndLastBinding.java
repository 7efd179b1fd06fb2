/*
 * Wraps the on_demand_cuff_measurement_all_item_first_and_last layout, rooted in a
 * LinearLayoutCompat. It binds the same bottomPart, tvDateTime, tvHrValue and tvSysDiaValue ids as
 * the plain measurement item binding, adds topPartTitle, tvDateDay, tvHrTitle and tvSysDiaTitle,
 * and has no divider. inflate builds the tree, and bind resolves all eight children in declaration
 * order, returning a binding only when every lookup succeeds and otherwise reporting the first
 * missing id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class OnDemandCuffMeasurementAllItemFirstAndLastBinding {
  /**
   * Private; getRoot() is the only access to the LinearLayoutCompat root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomPart;

  @NonNull
  public final ConstraintLayout topPartTitle;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHrTitle;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvSysDiaTitle;

  @NonNull
  public final TextView tvSysDiaValue;

  private OnDemandCuffMeasurementAllItemFirstAndLastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomPart, @NonNull ConstraintLayout topPartTitle,
      @NonNull TextView tvDateDay, @NonNull TextView tvDateTime, @NonNull TextView tvHrTitle,
      @NonNull TextView tvHrValue, @NonNull TextView tvSysDiaTitle, @NonNull TextView tvSysDiaValue) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.topPartTitle = topPartTitle;
    this.tvDateDay = tvDateDay;
    this.tvDateTime = tvDateTime;
    this.tvHrTitle = tvHrTitle;
    this.tvHrValue = tvHrValue;
    this.tvSysDiaTitle = tvSysDiaTitle;
    this.tvSysDiaValue = tvSysDiaValue;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemFirstAndLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemFirstAndLastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters because attachToRoot is false;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.on_demand_cuff_measurement_all_item_first_and_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemFirstAndLastBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in "id".
    int id;
    // id is set before each of the eight lookups, so a break leaves the failing id in it; for
    // instance, if tvHrTitle is missing, tvDateDay and tvDateTime were already found, and the
    // message names tvHrTitle even when later views are also absent.
    missingId: {
      id = R.id.bottomPart;
      // A view of another type under this id throws ClassCastException here rather than reaching
      // the missing-view report; the same holds for each cast below.
      ConstraintLayout bottomPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.topPartTitle;
      ConstraintLayout topPartTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPartTitle == null) {
        break missingId;
      }

      id = R.id.tvDateDay;
      TextView tvDateDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvHrTitle;
      TextView tvHrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrTitle == null) {
        break missingId;
      }

      id = R.id.tvHrValue;
      TextView tvHrValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tvSysDiaTitle;
      TextView tvSysDiaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDiaTitle == null) {
        break missingId;
      }

      id = R.id.tvSysDiaValue;
      TextView tvSysDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDiaValue == null) {
        break missingId;
      }

      // The root cast happens last, after all children were found, so a root that is not a
      // LinearLayoutCompat fails only at this point.
      return new OnDemandCuffMeasurementAllItemFirstAndLastBinding((LinearLayoutCompat) rootView,
          bottomPart, topPartTitle, tvDateDay, tvDateTime, tvHrTitle, tvHrValue, tvSysDiaTitle,
          tvSysDiaValue);
    }
    // getResourceName gives a package:id/entry name, so the message shows a readable id instead of
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
