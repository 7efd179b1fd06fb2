/*
 * Wraps one inflated on_demand_cuff_measurement_all_item_first layout and holds typed references
 * to its LinearLayoutCompat root and nine named child views. Both inflate overloads end in bind,
 * and callers can also pass bind a view that is already inflated. bind looks up the children in a
 * fixed order and builds the object only after every lookup succeeds. The first absent ID stops
 * the search and is reported by its resource name. All fields are final and set once in the
 * private constructor, so an instance never changes which views it points to.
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

public final class OnDemandCuffMeasurementAllItemFirstBinding {

  /**
   * Exposed only through getRoot. bind casts the passed view to this type after all child lookups
   * succeed, so a layout whose root is not a LinearLayoutCompat fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomPart;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted without a narrowing cast.
   */
  @NonNull
  public final View divider;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private OnDemandCuffMeasurementAllItemFirstBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomPart, @NonNull View divider,
      @NonNull ConstraintLayout topPartTitle, @NonNull TextView tvDateDay,
      @NonNull TextView tvDateTime, @NonNull TextView tvHrTitle, @NonNull TextView tvHrValue,
      @NonNull TextView tvSysDiaTitle, @NonNull TextView tvSysDiaValue) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.divider = divider;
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
  public static OnDemandCuffMeasurementAllItemFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root receives layout params generated by that
    // container.
    View root = inflater.inflate(R.layout.on_demand_cuff_measurement_all_item_first, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffMeasurementAllItemFirstBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, and only
    // reaching the return at its end yields a binding. For example, if tvDateDay is absent, id
    // still equals R.id.tvDateDay when the break lands, and the already-found bottomPart, divider
    // and topPartTitle are discarded.
    missingId: {
      id = R.id.bottomPart;
      // A view of the wrong class under this ID throws ClassCastException here rather than being
      // reported as missing.
      ConstraintLayout bottomPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      return new OnDemandCuffMeasurementAllItemFirstBinding((LinearLayoutCompat) rootView,
          bottomPart, divider, topPartTitle, tvDateDay, tvDateTime, tvHrTitle, tvHrValue,
          tvSysDiaTitle, tvSysDiaValue);
    }
    // Turns the numeric ID into its full resource name, ending in id/ and the view's ID name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The null below is reached only if BindingErrors.fail returns normally.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
