/*
 * Binds the activity_period_notes layout, whose root must be a CoordinatorLayout, into typed
 * fields, following the same path: inflate builds the view tree and bind checks each required
 * child in order. Two children are included layouts, so their fields hold nested bindings made by
 * those layouts' own bind methods instead of raw views. The first child ID that finds nothing is
 * reported by resource name through BindingErrors.fail.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityPeriodNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a view; the view found under R.id.elmetroToolbar is the root that
   * CollapsableToolbarLayoutBinding.bind received, and the same holds for emptyState below.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final LayoutAllNotesEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  private ActivityPeriodNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull LayoutAllNotesEmptyStateBinding emptyState, @NonNull RecyclerView rvNotes,
      @NonNull TextView tvCollapsablePivotTitle) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.emptyState = emptyState;
    this.rvNotes = rvNotes;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view added to the parent is the layout root that bind
    // expects; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_period_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Runs right after the null check and before any later lookup, so the nested bind never
      // receives null.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      LayoutAllNotesEmptyStateBinding binding_emptyState = LayoutAllNotesEmptyStateBinding.bind(emptyState);

      id = R.id.rvNotes;
      RecyclerView rvNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root is cast to CoordinatorLayout only
      // at this point.
      return new ActivityPeriodNotesBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, binding_emptyState, rvNotes, tvCollapsablePivotTitle);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, R.id.rvNotes
    // if the toolbar, divider and empty state were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
