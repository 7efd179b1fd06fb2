/*
 * Finds the views of the activity_gap_band_signal layout once and keeps them in final fields for
 * the screen that shows it. Both inflate overloads end in bind, which looks up ten required child
 * ids in a fixed order, wraps the header include in a LayoutDataGapHeaderBinding, and only then
 * calls the private constructor. If any id is absent, bind throws a NullPointerException naming
 * it, so every field of a returned instance is non-null.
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

public final class ActivityGapBandSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final DataGapItem dgActivity;

  @NonNull
  public final DataGapItem dgBracelet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Holds the binding that bind builds from the view with id llCreateNoteHeader, not that view
   * itself.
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
  public final View vTopDivider;

  private ActivityGapBandSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createFormRootView, @NonNull DataGapItem dgActivity,
      @NonNull DataGapItem dgBracelet, @NonNull ImageView ivBack, @NonNull ImageView ivTopBanner,
      @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader, @NonNull ScrollView scrollView,
      @NonNull TextView tvBannerTop, @NonNull TextView tvDecription, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.createFormRootView = createFormRootView;
    this.dgActivity = dgActivity;
    this.dgBracelet = dgBracelet;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
    this.tvDecription = tvDecription;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGapBandSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent-derived LayoutParams
    // and stays unattached until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGapBandSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent, so bind
    // would receive the wrong view; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_gap_band_signal, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGapBandSignalBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it holds the first missing one; with
    // dgActivity and dgBracelet present but ivBack absent, id ends as R.id.ivBack.
    int id;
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
      View llCreateNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNoteHeader == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, before the later lookups succeed or fail.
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

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityGapBandSignalBinding((ConstraintLayout) rootView, createFormRootView,
          dgActivity, dgBracelet, ivBack, ivTopBanner, binding_llCreateNoteHeader, scrollView,
          tvBannerTop, tvDecription, vTopDivider);
    }
    // getResourceName gives the package:type/entry name of the id, so the message names the
    // missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
