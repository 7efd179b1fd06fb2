/*
 * Wraps the medications list layout, whose root is a CoordinatorLayout, in an object with typed
 * final fields for its required children. The inflate overloads create the tree and pass it to
 * bind, which looks up each id in order and throws on the first missing one. The toolbar is an
 * included layout: bind finds its view and wraps it in a CollapsableToolbarLayoutBinding, so the
 * toolbar's own children are reached through that nested object. getRoot returns the
 * CoordinatorLayout itself.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMedicationsMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View. bind builds it from the view found under R.id.elmetroToolbar
   * before any other lookup.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Plain View type, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llContentHolder;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RelativeLayout rlAddMedicationButton;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvAddMedication;

  @NonNull
  public final TextView tvAddMedicationSubtitle;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public static ActivityMedicationsMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);}

  @NonNull
  public static ActivityMedicationsMainBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns the inflated root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_medications_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {parent.addView(root);}
    return bind(root);}

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return this.rootView;}

  /**
   * Only bind calls this constructor. The argument order must match the call in bind, where the
   * nested toolbar binding comes second.
   */
  private ActivityMedicationsMainBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar,
      @NonNull View appBarDivider,
      @NonNull ImageView ivPlus,
      @NonNull LinearLayout llContentHolder,
      @NonNull LinearLayout llEmptyState,
      @NonNull RelativeLayout rlAddMedicationButton,
      @NonNull RecyclerView rvMedications,
      @NonNull NestedScrollView svContainer,
      @NonNull TextView tvAddMedication,
      @NonNull TextView tvAddMedicationSubtitle,
      @NonNull TextView tvCollapsablePivotTitle) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.ivPlus = ivPlus;
    this.llContentHolder = llContentHolder;
    this.llEmptyState = llEmptyState;
    this.rlAddMedicationButton = rlAddMedicationButton;
    this.rvMedications = rvMedications;
    this.svContainer = svContainer;
    this.tvAddMedication = tvAddMedication;
    this.tvAddMedicationSubtitle = tvAddMedicationSubtitle;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
  }

  @NonNull
  public static ActivityMedicationsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so id always holds the one that failed. If ivPlus is
    // missing, for example, the block exits with id equal to R.id.ivPlus and no later view is
    // searched.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null. Any exception the nested bind
      // throws escapes this method before the remaining views are looked up.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llContentHolder;
      LinearLayout llContentHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentHolder == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rlAddMedicationButton;
      RelativeLayout rlAddMedicationButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddMedicationButton == null) {
        break missingId;
      }

      id = R.id.rvMedications;
      // The cast throws ClassCastException if the view under this id is not a RecyclerView; that
      // is not reported through the missing-view path.
      RecyclerView rvMedications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvAddMedication;
      TextView tvAddMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedication == null) {
        break missingId;
      }

      id = R.id.tvAddMedicationSubtitle;
      TextView tvAddMedicationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. Casting rootView requires the layout's top
      // element to be a CoordinatorLayout.
      return new ActivityMedicationsMainBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, ivPlus, llContentHolder, llEmptyState, rlAddMedicationButton, rvMedications,
          svContainer, tvAddMedication, tvAddMedicationSubtitle, tvCollapsablePivotTitle);
    }
    // getResourceName gives a name of the form package:id/elmetroToolbar, so the message reads
    // "Missing required view with ID: package:id/elmetroToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: either every field is set, or this exception leaves bind
    // with no object returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
