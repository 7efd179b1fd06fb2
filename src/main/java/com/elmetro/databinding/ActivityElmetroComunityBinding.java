/*
 * Binds the views of the community layout to typed fields so callers can reach them without
 * repeated lookups. A caller either calls an inflate overload, which inflates
 * R.layout.activity_elmetro_comunity and passes the result to bind, or calls bind directly on a
 * view tree it already holds. bind searches that tree for each required ID in a fixed order and
 * wraps the toolbar child in its own nested binding. It then hands everything to the private
 * constructor, and getRoot later returns the CoordinatorLayout at the top. An instance holds
 * references only and never reassigns them after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the children of R.layout.activity_elmetro_comunity. Every field is non-null,
 * because bind is the only way to build an instance and it rejects a layout that lacks any listed
 * child.
 */
public final class ActivityElmetroComunityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included toolbar layout rather than a plain view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ElmetroButtonNormalBig btnJoinUS;

  @NonNull
  public final ConstraintLayout clElmetro;

  @NonNull
  public final LinearLayoutCompat llJoinElmetro;

  @NonNull
  public final LinearLayoutCompat llJoinedElmetro;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvJoinUs;

  @NonNull
  public final TextView tvOptOut;

  @NonNull
  public final TextView tvParticipateDescription;

  @NonNull
  public final TextView tvParticipateTitle;

  @NonNull
  public final TextView tvShareIdeasDescription;

  @NonNull
  public final TextView tvShareIdeasTitle;

  @NonNull
  public final TextView tvTestNewFeaturesDescription;

  @NonNull
  public final TextView tvTestNewFeaturesTitle;

  /**
   * Private so that bind, which checks every child first, is the only path to an instance;
   * arguments arrive in the same order bind looks them up, and since most share the TextView type,
   * a swap here would still compile.
   */
  private ActivityElmetroComunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButtonNormalBig btnJoinUS, @NonNull ConstraintLayout clElmetro,
      @NonNull LinearLayoutCompat llJoinElmetro, @NonNull LinearLayoutCompat llJoinedElmetro,
      @NonNull SavingInfoModal savingModal, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvJoinUs, @NonNull TextView tvOptOut,
      @NonNull TextView tvParticipateDescription, @NonNull TextView tvParticipateTitle,
      @NonNull TextView tvShareIdeasDescription, @NonNull TextView tvShareIdeasTitle,
      @NonNull TextView tvTestNewFeaturesDescription, @NonNull TextView tvTestNewFeaturesTitle) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnJoinUS = btnJoinUS;
    this.clElmetro = clElmetro;
    this.llJoinElmetro = llJoinElmetro;
    this.llJoinedElmetro = llJoinedElmetro;
    this.savingModal = savingModal;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvJoinUs = tvJoinUs;
    this.tvOptOut = tvOptOut;
    this.tvParticipateDescription = tvParticipateDescription;
    this.tvParticipateTitle = tvParticipateTitle;
    this.tvShareIdeasDescription = tvShareIdeasDescription;
    this.tvShareIdeasTitle = tvShareIdeasTitle;
    this.tvTestNewFeaturesDescription = tvTestNewFeaturesDescription;
    this.tvTestNewFeaturesTitle = tvTestNewFeaturesTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout; this is the view a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the returned root has
   * no parent-derived layout params until the caller places it somewhere.
   */
  @NonNull
  public static ActivityElmetroComunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityElmetroComunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so that inflate returns the layout's own root
    // rather than the parent; passing parent still lets the inflater build layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.activity_elmetro_comunity, parent, false);
    // Attaching by hand afterwards puts root into parent while root still refers to the layout's
    // top view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: the final cast to CoordinatorLayout throws
   * ClassCastException for any other root type, and each child cast throws likewise if a view with
   * a listed ID has another class.
   */
  @NonNull
  public static ActivityElmetroComunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a single error exit: any break skips the constructor call and
    // falls through to the report below, with id still holding the ID that failed.
    missingId: {
      // Lookups run in field order, so when several children are missing only the earliest is
      // reported; adding it back may then surface the next one.
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The toolbar child is handed to the nested binding's bind, which does its own lookups
      // inside that subtree.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnJoinUS;
      ElmetroButtonNormalBig btnJoinUS = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinUS == null) {
        break missingId;
      }

      id = R.id.clElmetro;
      ConstraintLayout clElmetro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clElmetro == null) {
        break missingId;
      }

      id = R.id.llJoinElmetro;
      LinearLayoutCompat llJoinElmetro = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llJoinElmetro == null) {
        break missingId;
      }

      id = R.id.llJoinedElmetro;
      LinearLayoutCompat llJoinedElmetro = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llJoinedElmetro == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvJoinUs;
      TextView tvJoinUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUs == null) {
        break missingId;
      }

      id = R.id.tvOptOut;
      TextView tvOptOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptOut == null) {
        break missingId;
      }

      id = R.id.tvParticipateDescription;
      TextView tvParticipateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateDescription == null) {
        break missingId;
      }

      id = R.id.tvParticipateTitle;
      TextView tvParticipateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateTitle == null) {
        break missingId;
      }

      id = R.id.tvShareIdeasDescription;
      TextView tvShareIdeasDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareIdeasDescription == null) {
        break missingId;
      }

      id = R.id.tvShareIdeasTitle;
      TextView tvShareIdeasTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareIdeasTitle == null) {
        break missingId;
      }

      id = R.id.tvTestNewFeaturesDescription;
      TextView tvTestNewFeaturesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestNewFeaturesDescription == null) {
        break missingId;
      }

      id = R.id.tvTestNewFeaturesTitle;
      TextView tvTestNewFeaturesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestNewFeaturesTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null.
      return new ActivityElmetroComunityBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, btnJoinUS, clElmetro, llJoinElmetro, llJoinedElmetro, savingModal,
          tvCollapsablePivotTitle, tvDescription, tvDescription1, tvDescription2, tvJoinUs, tvOptOut,
          tvParticipateDescription, tvParticipateTitle, tvShareIdeasDescription, tvShareIdeasTitle,
          tvTestNewFeaturesDescription, tvTestNewFeaturesTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so if tvOptOut were
    // absent the message would end in ":id/tvOptOut" rather than a bare integer. The local
    // variable shares the label's name, which Java permits because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
