/*
 * Binds the on_demand_cuff_measurement_all_last layout, holding its LinearLayoutCompat root and
 * four child views: bottomPart, tvDateTime, tvHrValue and tvSysDiaValue. Both inflate overloads
 * end in bind. bind fetches the children in that order and builds the binding only when all four
 * exist. Unlike the first-item binding, this one has no divider, title views or tvDateDay, so code
 * that fills it cannot use them.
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

public final class OnDemandCuffMeasurementAllLastBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomPart;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvSysDiaValue;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private OnDemandCuffMeasurementAllLastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomPart, @NonNull TextView tvDateTime,
      @NonNull TextView tvHrValue, @NonNull TextView tvSysDiaValue) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.tvDateTime = tvDateTime;
    this.tvHrValue = tvHrValue;
    this.tvSysDiaValue = tvSysDiaValue;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandCuffMeasurementAllLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that container while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.on_demand_cuff_measurement_all_last, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllLastBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return with id still naming that view. For example, an
    // absent tvHrValue leaves id equal to R.id.tvHrValue, and bottomPart and tvDateTime are
    // dropped.
    missingId: {
      id = R.id.bottomPart;
      ConstraintLayout bottomPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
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

      // The root is cast only after all four children were found, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException.
      return new OnDemandCuffMeasurementAllLastBinding((LinearLayoutCompat) rootView, bottomPart,
          tvDateTime, tvHrValue, tvSysDiaValue);
    }
    // Converts the failing ID to its resource name for the message passed to BindingErrors.fail.
    // The null below is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
