package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.donutview.DonutProgressView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of R.layout.ttr_card_view. The root must be a LinearLayout, and
 * all eight fields are required descendants.
 */
public final class TtrCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DonutProgressView donutview;

  @NonNull
  public final LinearLayout llCenterValues;

  @NonNull
  public final TextView tvAdequateValue;

  @NonNull
  public final TextView tvExcellentValue;

  @NonNull
  public final TextView tvInadequateValue;

  @NonNull
  public final TextView tvNoMeasurements;

  @NonNull
  public final TextView tvPoorValue;

  @NonNull
  public final TextView tvValueExcellentRange;

  /**
   * Six parameters share the TextView type, so a swapped argument still compiles. The order here
   * must match the call in bind.
   */
  private TtrCardViewBinding(@NonNull LinearLayout rootView, @NonNull DonutProgressView donutview,
      @NonNull LinearLayout llCenterValues, @NonNull TextView tvAdequateValue,
      @NonNull TextView tvExcellentValue, @NonNull TextView tvInadequateValue,
      @NonNull TextView tvNoMeasurements, @NonNull TextView tvPoorValue,
      @NonNull TextView tvValueExcellentRange) {
    this.rootView = rootView;
    this.donutview = donutview;
    this.llCenterValues = llCenterValues;
    this.tvAdequateValue = tvAdequateValue;
    this.tvExcellentValue = tvExcellentValue;
    this.tvInadequateValue = tvInadequateValue;
    this.tvNoMeasurements = tvNoMeasurements;
    this.tvPoorValue = tvPoorValue;
    this.tvValueExcellentRange = tvValueExcellentRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtrCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtrCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and attaching is done below. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ttr_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtrCardViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the first view, in the order
    // below, that was not found.
    int id;
    missingId: {
      id = R.id.donutview;
      DonutProgressView donutview = (DonutProgressView) ViewBindings.findChildViewById(rootView, id);
      if (donutview == null) {
        break missingId;
      }

      id = R.id.llCenterValues;
      LinearLayout llCenterValues = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenterValues == null) {
        break missingId;
      }

      id = R.id.tvAdequateValue;
      TextView tvAdequateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdequateValue == null) {
        break missingId;
      }

      id = R.id.tvExcellentValue;
      TextView tvExcellentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExcellentValue == null) {
        break missingId;
      }

      id = R.id.tvInadequateValue;
      TextView tvInadequateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInadequateValue == null) {
        break missingId;
      }

      id = R.id.tvNoMeasurements;
      TextView tvNoMeasurements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMeasurements == null) {
        break missingId;
      }

      id = R.id.tvPoorValue;
      TextView tvPoorValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoorValue == null) {
        break missingId;
      }

      id = R.id.tvValueExcellentRange;
      TextView tvValueExcellentRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueExcellentRange == null) {
        break missingId;
      }

      return new TtrCardViewBinding((LinearLayout) rootView, donutview, llCenterValues,
          tvAdequateValue, tvExcellentValue, tvInadequateValue, tvNoMeasurements, tvPoorValue,
          tvValueExcellentRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
