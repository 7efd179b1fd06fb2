/*
 * Binds the cuff_measurements_card layout, whose root must be a CardView, to four typed TextView
 * fields. Both inflate overloads funnel into bind, and the private constructor is called only from
 * bind, so a binding exists only once all four views have been found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CuffMeasurementsCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMeasurementPosition;

  @NonNull
  public final TextView tvMeasurementPositionShort;

  @NonNull
  public final TextView tvSysDiaLabel;

  @NonNull
  public final TextView tvSysDiaValue;

  /**
   * Private so that bind, after every lookup has passed, is the only way to build one.
   */
  private CuffMeasurementsCardBinding(@NonNull CardView rootView,
      @NonNull TextView tvMeasurementPosition, @NonNull TextView tvMeasurementPositionShort,
      @NonNull TextView tvSysDiaLabel, @NonNull TextView tvSysDiaValue) {
    this.rootView = rootView;
    this.tvMeasurementPosition = tvMeasurementPosition;
    this.tvMeasurementPositionShort = tvMeasurementPositionShort;
    this.tvSysDiaLabel = tvSysDiaLabel;
    this.tvSysDiaValue = tvSysDiaValue;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CuffMeasurementsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuffMeasurementsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params, but it returns
    // the card itself; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cuff_measurements_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuffMeasurementsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Lookups follow field order and stop at the first miss: if tvSysDiaLabel is absent, the first
    // two pass, id stays at R.id.tvSysDiaLabel and tvSysDiaValue is never checked.
    missingId: {
      id = R.id.tvMeasurementPosition;
      TextView tvMeasurementPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementPosition == null) {
        break missingId;
      }

      id = R.id.tvMeasurementPositionShort;
      TextView tvMeasurementPositionShort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementPositionShort == null) {
        break missingId;
      }

      id = R.id.tvSysDiaLabel;
      TextView tvSysDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvSysDiaValue;
      TextView tvSysDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDiaValue == null) {
        break missingId;
      }

      return new CuffMeasurementsCardBinding((CardView) rootView, tvMeasurementPosition,
          tvMeasurementPositionShort, tvSysDiaLabel, tvSysDiaValue);
    }
    // Only reached through a break; getResourceName turns the recorded id into a
    // package:type/entry name, so in that example the message ends in id/tvSysDiaLabel.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
