/*
 * Binds the on_demand_cuff_measurements_card layout, whose ConstraintLayout root holds a
 * RecyclerView of measurements, a show-all row, a bottom divider and five label or counter text
 * views. inflate passes the new view to bind. bind takes the root itself as clOnDemandCuffRootView
 * and then looks up the eight children in declaration order. A binding is built only after every
 * lookup succeeds; otherwise the first absent ID is reported by name. This class sets no adapter,
 * layout manager or text on any of these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class OnDemandCuffMeasurementsCardBinding {

  /**
   * Shares its object with clOnDemandCuffRootView, since bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * getRoot() returns this same object. It is never looked up by ID, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clOnDemandCuffRootView;

  /**
   * The view with ID llShowAll must be a LinearLayoutCompat or a subclass, or bind throws
   * ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public final LinearLayoutCompat llShowAll;

  @NonNull
  public final View rvBottomDivider;

  /**
   * Only a reference is held here. Any adapter must be attached by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvMeasurements;

  @NonNull
  public final TextView tvLabelHR;

  @NonNull
  public final TextView tvLabelMostRecent;

  @NonNull
  public final TextView tvLabelSysDia;

  @NonNull
  public final TextView tvMeasurementsCounter;

  @NonNull
  public final TextView tvShowAll;

  private OnDemandCuffMeasurementsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnDemandCuffRootView, @NonNull LinearLayoutCompat llShowAll,
      @NonNull View rvBottomDivider, @NonNull RecyclerView rvMeasurements,
      @NonNull TextView tvLabelHR, @NonNull TextView tvLabelMostRecent,
      @NonNull TextView tvLabelSysDia, @NonNull TextView tvMeasurementsCounter,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.clOnDemandCuffRootView = clOnDemandCuffRootView;
    this.llShowAll = llShowAll;
    this.rvBottomDivider = rvBottomDivider;
    this.rvMeasurements = rvMeasurements;
    this.tvLabelHR = tvLabelHR;
    this.tvLabelMostRecent = tvLabelMostRecent;
    this.tvLabelSysDia = tvLabelSysDia;
    this.tvMeasurementsCounter = tvMeasurementsCounter;
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandCuffMeasurementsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffMeasurementsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card's own ConstraintLayout comes back, which bind needs for
    // its root casts.
    View root = inflater.inflate(R.layout.on_demand_cuff_measurements_card, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffMeasurementsCardBinding bind(@NonNull View rootView) {
    // Unassigned until the first lookup. The root is taken without a lookup, so it never needs an
    // ID for error reporting.
    int id;
    missingId: {
      // The root layout itself is the card's root view.
      ConstraintLayout clOnDemandCuffRootView = (ConstraintLayout) rootView;

      // The root cast just above has already run, so a root that is not a ConstraintLayout throws
      // ClassCastException before this first lookup.
      id = R.id.llShowAll;
      LinearLayoutCompat llShowAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.rvBottomDivider;
      View rvBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDivider == null) {
        break missingId;
      }

      id = R.id.rvMeasurements;
      // A view under this ID that is not a RecyclerView fails the cast rather than being reported
      // as missing.
      RecyclerView rvMeasurements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurements == null) {
        break missingId;
      }

      id = R.id.tvLabelHR;
      TextView tvLabelHR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHR == null) {
        break missingId;
      }

      id = R.id.tvLabelMostRecent;
      TextView tvLabelMostRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMostRecent == null) {
        break missingId;
      }

      id = R.id.tvLabelSysDia;
      TextView tvLabelSysDia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSysDia == null) {
        break missingId;
      }

      id = R.id.tvMeasurementsCounter;
      TextView tvMeasurementsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementsCounter == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clOnDemandCuffRootView.
      return new OnDemandCuffMeasurementsCardBinding((ConstraintLayout) rootView,
          clOnDemandCuffRootView, llShowAll, rvBottomDivider, rvMeasurements, tvLabelHR,
          tvLabelMostRecent, tvLabelSysDia, tvMeasurementsCounter, tvShowAll);
    }
    // For example, if tvMeasurementsCounter is absent, the six lookups before it succeed, the
    // break leaves id at R.id.tvMeasurementsCounter, and that name goes into the message. The null
    // below is reached only if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
