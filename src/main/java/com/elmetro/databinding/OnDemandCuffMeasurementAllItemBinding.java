/*
 * Wraps the on_demand_cuff_measurement_all_item layout, rooted in a LinearLayoutCompat, exposing a
 * ConstraintLayout, a divider view and three TextViews. inflate produces the tree and passes it to
 * bind, which finds each required child by id in a set order; it returns a full binding when all
 * exist and otherwise reports the first missing id by resource name.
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

public final class OnDemandCuffMeasurementAllItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomPart;

  /**
   * Stored as a plain View with no cast, so the layout may use any view type for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvSysDiaValue;

  private OnDemandCuffMeasurementAllItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomPart, @NonNull View divider, @NonNull TextView tvDateTime,
      @NonNull TextView tvHrValue, @NonNull TextView tvSysDiaValue) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.divider = divider;
    this.tvDateTime = tvDateTime;
    this.tvHrValue = tvHrValue;
    this.tvSysDiaValue = tvSysDiaValue;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_demand_cuff_measurement_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in "id".
    int id;
    // id holds the id of the lookup in progress, so a break leaves the missing one there; for
    // example, with divider and tvHrValue both absent, divider is reported.
    missingId: {
      id = R.id.bottomPart;
      ConstraintLayout bottomPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.divider;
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

      // Casting the root happens only after all children are found, so a root that is not a
      // LinearLayoutCompat fails here with a ClassCastException.
      return new OnDemandCuffMeasurementAllItemBinding((LinearLayoutCompat) rootView, bottomPart,
          divider, tvDateTime, tvHrValue, tvSysDiaValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
