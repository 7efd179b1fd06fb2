/*
 * Gives typed access to the views of the fragment_bp_alldata_day layout: a period navigation
 * control, a column header row, a measurements list and the dividers and header texts around them.
 * Callers get an instance from inflate or bind. inflate builds the view tree and hands it to bind.
 * bind finds each required child by ID and passes them all to the private constructor. An instance
 * is therefore only created when all nine children were found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.periodnavigation.AKTPeriodNavigation;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentBpAlldataDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayoutCompat llTopPart;

  @NonNull
  public final AKTPeriodNavigation periodNavigation;

  @NonNull
  public final RelativeLayout rlColumnNames;

  @NonNull
  public final RecyclerView rvMeasurements;

  @NonNull
  public final TextView tvHrColumn;

  @NonNull
  public final TextView tvMostRecentColumn;

  @NonNull
  public final TextView tvSysDia;

  private FragmentBpAlldataDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull LinearLayoutCompat llTopPart,
      @NonNull AKTPeriodNavigation periodNavigation, @NonNull RelativeLayout rlColumnNames,
      @NonNull RecyclerView rvMeasurements, @NonNull TextView tvHrColumn,
      @NonNull TextView tvMostRecentColumn, @NonNull TextView tvSysDia) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.llTopPart = llTopPart;
    this.periodNavigation = periodNavigation;
    this.rlColumnNames = rlColumnNames;
    this.rvMeasurements = rvMeasurements;
    this.tvHrColumn = tvHrColumn;
    this.tvMostRecentColumn = tvMostRecentColumn;
    this.tvSysDia = tvSysDia;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpAlldataDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpAlldataDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; adding the
    // root to it is done below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bp_alldata_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpAlldataDayBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails and the block is left, the
    // code after it can name the exact view that was missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.llTopPart;
      // The cast assumes the layout declares this ID on a LinearLayoutCompat; a view of another
      // class with this ID throws ClassCastException here instead of reaching the missing-view
      // path.
      LinearLayoutCompat llTopPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTopPart == null) {
        break missingId;
      }

      id = R.id.periodNavigation;
      AKTPeriodNavigation periodNavigation = (AKTPeriodNavigation) ViewBindings.findChildViewById(rootView, id);
      if (periodNavigation == null) {
        break missingId;
      }

      id = R.id.rlColumnNames;
      RelativeLayout rlColumnNames = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlColumnNames == null) {
        break missingId;
      }

      id = R.id.rvMeasurements;
      RecyclerView rvMeasurements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurements == null) {
        break missingId;
      }

      id = R.id.tvHrColumn;
      TextView tvHrColumn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrColumn == null) {
        break missingId;
      }

      id = R.id.tvMostRecentColumn;
      TextView tvMostRecentColumn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMostRecentColumn == null) {
        break missingId;
      }

      id = R.id.tvSysDia;
      TextView tvSysDia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDia == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because findChildViewById only searches the
      // root's descendants, never the root.
      return new FragmentBpAlldataDayBinding((LinearLayoutCompat) rootView, divider, divider1,
          llTopPart, periodNavigation, rlColumnNames, rvMeasurements, tvHrColumn,
          tvMostRecentColumn, tvSysDia);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvSysDia is
    // reported by its readable name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
