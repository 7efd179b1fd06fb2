/*
 * Gives an activity typed, final references to the views of the change-units layout: the toolbar's
 * nested binding, a divider, the saving modal, height and weight labels, and one RelativeLayout,
 * ImageView and TextView each for cm, ft, kg and lbs. inflate creates the tree and passes its root
 * to bind. bind looks each id up in a fixed order and either constructs the binding or throws
 * naming the first id that was not found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Built only through bind, since the constructor is private; the public fields are final and never
 * reassigned.
 */
public final class ActivityChangeUnitsBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; its type follows from the cast bind applies to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the toolbar's own binding, created by CollapsableToolbarLayoutBinding.bind on the view
   * with id elmetroToolbar.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ImageView ivCm;

  @NonNull
  public final ImageView ivFt;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final ImageView ivLbs;

  @NonNull
  public final LinearLayoutCompat llCm;

  @NonNull
  public final LinearLayoutCompat llWeight;

  @NonNull
  public final RelativeLayout rlCm;

  @NonNull
  public final RelativeLayout rlFt;

  @NonNull
  public final RelativeLayout rlKg;

  @NonNull
  public final RelativeLayout rlLbs;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvFt;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvLbs;

  @NonNull
  public final TextView tvWeight;

  /**
   * Receives only non-null views, because bind reaches this call only after every lookup succeeds;
   * the argument order must stay aligned with that call.
   */
  private ActivityChangeUnitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ImageView ivCm, @NonNull ImageView ivFt, @NonNull ImageView ivKg,
      @NonNull ImageView ivLbs, @NonNull LinearLayoutCompat llCm,
      @NonNull LinearLayoutCompat llWeight, @NonNull RelativeLayout rlCm,
      @NonNull RelativeLayout rlFt, @NonNull RelativeLayout rlKg, @NonNull RelativeLayout rlLbs,
      @NonNull SavingInfoModal savingModal, @NonNull TextView tvCm,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvFt, @NonNull TextView tvHeight,
      @NonNull TextView tvKg, @NonNull TextView tvLbs, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.ivCm = ivCm;
    this.ivFt = ivFt;
    this.ivKg = ivKg;
    this.ivLbs = ivLbs;
    this.llCm = llCm;
    this.llWeight = llWeight;
    this.rlCm = rlCm;
    this.rlFt = rlFt;
    this.rlKg = rlKg;
    this.rlLbs = rlLbs;
    this.savingModal = savingModal;
    this.tvCm = tvCm;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvFt = tvFt;
    this.tvHeight = tvHeight;
    this.tvKg = tvKg;
    this.tvLbs = tvLbs;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; parent is used only for layout params, and the
    // explicit addView below does the attach, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUnitsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, at any break, it names the id that was not found.
    int id;
    // Any break missingId skips the return and lands on the throw; only a full set of found views
    // reaches the constructor.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      // A missing toolbar skips the block entirely and falls through to the throw with id set to
      // elmetroToolbar.
      if (elmetroToolbar != null) {
        CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);
        id = R.id.appBarDivider;
        View appBarDivider = ViewBindings.findChildViewById(rootView, id);
        if (appBarDivider == null) {
          break missingId;
        }

        id = R.id.ivCm;
        // Casts rely on the layout giving this id to an ImageView; a view of any other type raises
        // ClassCastException instead of the missing-view error.
        ImageView ivCm = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCm == null) {
          break missingId;
        }

        id = R.id.ivFt;
        ImageView ivFt = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFt == null) {
          break missingId;
        }

        id = R.id.ivKg;
        ImageView ivKg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivKg == null) {
          break missingId;
        }

        id = R.id.ivLbs;
        ImageView ivLbs = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLbs == null) {
          break missingId;
        }

        id = R.id.llCm;
        LinearLayoutCompat llCm = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (llCm == null) {
          break missingId;
        }

        id = R.id.llWeight;
        LinearLayoutCompat llWeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (llWeight == null) {
          break missingId;
        }

        id = R.id.rlCm;
        RelativeLayout rlCm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlCm == null) {
          break missingId;
        }

        id = R.id.rlFt;
        RelativeLayout rlFt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlFt == null) {
          break missingId;
        }

        id = R.id.rlKg;
        RelativeLayout rlKg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlKg == null) {
          break missingId;
        }

        id = R.id.rlLbs;
        RelativeLayout rlLbs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlLbs == null) {
          break missingId;
        }

        id = R.id.savingModal;
        SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
        if (savingModal == null) {
          break missingId;
        }

        id = R.id.tvCm;
        TextView tvCm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCm == null) {
          break missingId;
        }

        id = R.id.tvCollapsablePivotTitle;
        TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCollapsablePivotTitle == null) {
          break missingId;
        }

        id = R.id.tvFt;
        TextView tvFt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFt == null) {
          break missingId;
        }

        id = R.id.tvHeight;
        TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvHeight == null) {
          break missingId;
        }

        id = R.id.tvKg;
        TextView tvKg = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvKg == null) {
          break missingId;
        }

        id = R.id.tvLbs;
        TextView tvLbs = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLbs == null) {
          break missingId;
        }

        id = R.id.tvWeight;
        TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWeight == null) {
          break missingId;
        }

        // The root is cast to CoordinatorLayout only at this point, after all child lookups have
        // passed; any other root type throws ClassCastException here.
        return new ActivityChangeUnitsBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
            appBarDivider, ivCm, ivFt, ivKg, ivLbs, llCm, llWeight, rlCm, rlFt, rlKg, rlLbs,
            savingModal, tvCm, tvCollapsablePivotTitle, tvFt, tvHeight, tvKg, tvLbs, tvWeight);
      }
    }
    // Example: with ivKg absent and ivCm and ivFt present, id is R.id.ivKg at the break, so the
    // message ends with a resource name such as com.elmetro:id/ivKg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
