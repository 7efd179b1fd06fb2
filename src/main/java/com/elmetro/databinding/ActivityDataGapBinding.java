/*
 * Binds the views of the data gap screen layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind resolves each required child by ID in a fixed order and builds the
 * binding only when all of them are present. The first absent child aborts binding with a
 * NullPointerException naming that ID. One child is wrapped in a nested header binding rather than
 * held as a plain view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.home.datagap.DataGapItem;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per required view, all set once in the private constructor, so a
 * caller holding an instance can use every field without null checks.
 */
public final class ActivityDataGapBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; it is the view passed to bind, not
   * one found by ID like createFormRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final DataGapItem dgActivity;

  @NonNull
  public final DataGapItem dgBracelet;

  @NonNull
  public final DataGapItem dgBraceletBaterry;

  @NonNull
  public final DataGapItem dgBraceletWorn;

  @NonNull
  public final DataGapItem dgColdHands;

  @NonNull
  public final DataGapItem dgInitialization;

  @NonNull
  public final DataGapItem dgSyncInProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Nested binding for the included header layout, built from the child found by its ID, so the
   * header's own views are reached through this object.
   */
  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the public fields non-null.
   */
  private ActivityDataGapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createFormRootView, @NonNull DataGapItem dgActivity,
      @NonNull DataGapItem dgBracelet, @NonNull DataGapItem dgBraceletBaterry,
      @NonNull DataGapItem dgBraceletWorn, @NonNull DataGapItem dgColdHands,
      @NonNull DataGapItem dgInitialization, @NonNull DataGapItem dgSyncInProgress,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBanner,
      @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader, @NonNull ScrollView scrollView,
      @NonNull TextView tvBannerTop, @NonNull TextView tvDecription, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.createFormRootView = createFormRootView;
    this.dgActivity = dgActivity;
    this.dgBracelet = dgBracelet;
    this.dgBraceletBaterry = dgBraceletBaterry;
    this.dgBraceletWorn = dgBraceletWorn;
    this.dgColdHands = dgColdHands;
    this.dgInitialization = dgInitialization;
    this.dgSyncInProgress = dgSyncInProgress;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
    this.tvDecription = tvDecription;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataGapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is inflated detached and nothing adds it to a hierarchy, so the
    // caller must do that itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always receives the layout's own
    // root rather than the parent, while the parent is still used to create layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_data_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataGapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. Lookups run in field order, so the first absent view in that order is the one
    // reported.
    missingId: {
      id = R.id.createFormRootView;
      ConstraintLayout createFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFormRootView == null) {
        break missingId;
      }

      id = R.id.dgActivity;
      DataGapItem dgActivity = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgActivity == null) {
        break missingId;
      }

      id = R.id.dgBracelet;
      DataGapItem dgBracelet = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgBracelet == null) {
        break missingId;
      }

      id = R.id.dgBraceletBaterry;
      DataGapItem dgBraceletBaterry = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgBraceletBaterry == null) {
        break missingId;
      }

      id = R.id.dgBraceletWorn;
      DataGapItem dgBraceletWorn = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgBraceletWorn == null) {
        break missingId;
      }

      id = R.id.dgColdHands;
      DataGapItem dgColdHands = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgColdHands == null) {
        break missingId;
      }

      id = R.id.dgInitialization;
      DataGapItem dgInitialization = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgInitialization == null) {
        break missingId;
      }

      id = R.id.dgSyncInProgress;
      DataGapItem dgSyncInProgress = (DataGapItem) ViewBindings.findChildViewById(rootView, id);
      if (dgSyncInProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.llCreateNoteHeader;
      // Fetched as a plain View because it is wrapped in LayoutDataGapHeaderBinding rather than
      // stored directly.
      View llCreateNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNoteHeader == null) {
        break missingId;
      }
      LayoutDataGapHeaderBinding binding_llCreateNoteHeader = LayoutDataGapHeaderBinding.bind(llCreateNoteHeader);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBannerTop;
      TextView tvBannerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTop == null) {
        break missingId;
      }

      id = R.id.tvDecription;
      TextView tvDecription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityDataGapBinding((ConstraintLayout) rootView, createFormRootView,
          dgActivity, dgBracelet, dgBraceletBaterry, dgBraceletWorn, dgColdHands, dgInitialization,
          dgSyncInProgress, ivBack, ivTopBanner, binding_llCreateNoteHeader, scrollView,
          tvBannerTop, tvDecription, tvSubtitle);
    }
    // Example: if dgColdHands is absent, id still equals R.id.dgColdHands, and the message becomes
    // the prefix followed by its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
