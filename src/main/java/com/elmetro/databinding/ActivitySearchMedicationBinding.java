/*
 * Gives typed access to the views of the medication search screen, whose root is a
 * CoordinatorLayout. inflate builds the tree from R.layout.activity_search_medication and hands
 * the root to bind. bind finds each required child by id in a fixed order, wraps the toolbar
 * include in its own binding, and stores the rest as views. If any child is missing, bind throws a
 * NullPointerException naming the first id not found. Once built, the binding only holds
 * references; getRoot and the public fields return the same objects each time.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchMedicationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final LinearLayout llAddNewMedications;

  @NonNull
  public final LinearLayout llMedicationsEmptyState;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final SearchView searchMedication;

  @NonNull
  public final TextView tvAddNewMedication;

  @NonNull
  public final TextView tvAddNewMedicationEmptyState;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvSearchResults;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivitySearchMedicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull LinearLayout llAddNewMedications, @NonNull LinearLayout llMedicationsEmptyState,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvMedications,
      @NonNull SearchView searchMedication, @NonNull TextView tvAddNewMedication,
      @NonNull TextView tvAddNewMedicationEmptyState, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvSearchResults) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.llAddNewMedications = llAddNewMedications;
    this.llMedicationsEmptyState = llMedicationsEmptyState;
    this.rlContent = rlContent;
    this.rvMedications = rvMedications;
    this.searchMedication = searchMedication;
    this.tvAddNewMedication = tvAddNewMedication;
    this.tvAddNewMedicationEmptyState = tvAddNewMedicationEmptyState;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvSearchResults = tvSearchResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes, such as into
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so bind
    // always gets the inflated layout root itself. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not inflate, enforces that all required children exist.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMedicationBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.elmetroToolbar;
      // The toolbar is looked up first, so if it is missing it is reported before any other absent
      // view.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The nested bind is applied to the found include root and its result replaces the raw view
      // in the binding.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.llAddNewMedications;
      LinearLayout llAddNewMedications = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddNewMedications == null) {
        break missingId;
      }

      id = R.id.llMedicationsEmptyState;
      LinearLayout llMedicationsEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedicationsEmptyState == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvMedications;
      RecyclerView rvMedications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.searchMedication;
      SearchView searchMedication = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchMedication == null) {
        break missingId;
      }

      id = R.id.tvAddNewMedication;
      TextView tvAddNewMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewMedication == null) {
        break missingId;
      }

      id = R.id.tvAddNewMedicationEmptyState;
      TextView tvAddNewMedicationEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewMedicationEmptyState == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchResults;
      TextView tvSearchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResults == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the root cast happens here, after the children
      // are checked.
      return new ActivitySearchMedicationBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, llAddNewMedications, llMedicationsEmptyState, rlContent, rvMedications,
          searchMedication, tvAddNewMedication, tvAddNewMedicationEmptyState, tvCollapsablePivotTitle,
          tvSearchResults);
    }
    // id holds the last id assigned before the break, which is the one that was missing. For
    // example, with rvMedications absent, id is R.id.rvMedications and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
