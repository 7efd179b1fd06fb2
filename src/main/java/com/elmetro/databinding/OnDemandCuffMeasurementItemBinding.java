/*
 * Binds the on_demand_cuff_measurement_item layout, whose ConstraintLayout root holds a divider
 * and the text views tvDateTime, tvHrValue and tvSysDiaValue. inflate always hands the new view to
 * bind. bind looks up the four children in that order and either returns a complete binding or
 * reports the first ID it could not find. Unlike the all-item layouts, its root is a
 * ConstraintLayout, so getRoot returns that type.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class OnDemandCuffMeasurementItemBinding {

  /**
   * bind casts the given view to ConstraintLayout, so binding a view whose root has another type
   * throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvSysDiaValue;

  /**
   * Private, so only bind creates instances, after checking that every argument exists.
   */
  private OnDemandCuffMeasurementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvDateTime, @NonNull TextView tvHrValue,
      @NonNull TextView tvSysDiaValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDateTime = tvDateTime;
    this.tvHrValue = tvHrValue;
    this.tvSysDiaValue = tvSysDiaValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandCuffMeasurementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffMeasurementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself. parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.on_demand_cuff_measurement_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffMeasurementItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the absent view.
    // For example, a missing tvSysDiaValue breaks with id equal to R.id.tvSysDiaValue after the
    // other three were found.
    missingId: {
      id = R.id.divider;
      // The lookup searches within rootView's children, and divider needs no cast because it is
      // kept as a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvHrValue;
      TextView tvHrValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tvSysDiaValue;
      TextView tvSysDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDiaValue == null) {
        break missingId;
      }

      return new OnDemandCuffMeasurementItemBinding((ConstraintLayout) rootView, divider,
          tvDateTime, tvHrValue, tvSysDiaValue);
    }
    // The numeric ID becomes a resource name for the message. Nothing after BindingErrors.fail
    // runs except the null return, if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
