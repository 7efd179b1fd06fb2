/*
 * Gives typed access to the activity_all_notes views: a collapsable toolbar and an empty-state
 * panel, both as nested bindings, plus the notes RecyclerView, a divider and a title text. inflate
 * builds the tree and bind resolves each id in order. The first missing id is reported through
 * BindingErrors.fail, and no binding is built.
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

public final class ActivityAllNotesBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object, not through fields of ActivityAllNotesBinding.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Kept as a plain View because only its presence is checked; no cast is applied when it is
   * found.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final LayoutAllNotesEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  private ActivityAllNotesBinding(@NonNull CoordinatorLayout rootView,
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

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent by hand when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ActivityAllNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNotesBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves the failing
    // view's id in place for the error message.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Binding the toolbar here checks its inner views before appBarDivider and the later ids are
      // looked up.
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

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ActivityAllNotesBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, binding_emptyState, rvNotes, tvCollapsablePivotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
