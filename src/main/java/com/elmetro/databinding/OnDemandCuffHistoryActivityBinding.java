/*
 * Wraps the on_demand_cuff_history_activity layout, rooted in a CoordinatorLayout, with a nested
 * binding for its included toolbar, a divider, a RecyclerView and a title TextView. bind looks up
 * each child in order and, for the toolbar, immediately binds the found view with
 * CollapsableToolbarLayoutOnDemandBinding, so that nested binding runs before the later lookups
 * here. A missing child leads to a report naming its id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class OnDemandCuffHistoryActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsableToolbarLayoutOnDemandBinding elmetroToolbar;

  /**
   * Typed as plain View, so bind applies no cast and any view type under this id is accepted.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final RecyclerView rvMeasurements;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  private OnDemandCuffHistoryActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutOnDemandBinding elmetroToolbar,
      @NonNull View appBarDivider, @NonNull RecyclerView rvMeasurements,
      @NonNull TextView tvCollapsablePivotTitle) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.rvMeasurements = rvMeasurements;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandCuffHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandCuffHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a given parent provide only layout parameters; attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.on_demand_cuff_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandCuffHistoryActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in "id".
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id in it; the order is
    // elmetroToolbar, appBarDivider, rvMeasurements, tvCollapsablePivotTitle.
    missingId: {
      id = R.id.elmetroToolbar;
      // Kept untyped because it is only passed on to the nested bind call.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Only reached when the include view exists, so the nested bind never receives null.
      CollapsableToolbarLayoutOnDemandBinding binding_elmetroToolbar = CollapsableToolbarLayoutOnDemandBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.rvMeasurements;
      RecyclerView rvMeasurements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurements == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      return new OnDemandCuffHistoryActivityBinding((CoordinatorLayout) rootView,
          binding_elmetroToolbar, appBarDivider, rvMeasurements, tvCollapsablePivotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
