/*
 * Wraps the inflated sync component layout and exposes its child views as typed, non-null fields.
 * Both inflate overloads end in bind, and callers can also call bind directly on a view tree they
 * already have. bind looks up each required child by ID, and the private constructor runs only
 * after every lookup has succeeded. The root view must be a ConstraintLayout. The binding holds
 * only view references and keeps no other state.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.battery.BatteryView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class SyncComponentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not found by ID: bind casts the root view itself and stores it here, so it is the
   * same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSyncComponent;

  @NonNull
  public final TextView fakeViewToPreserveHeight;

  @NonNull
  public final ImageView ivBracelet;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llBatteryContainer;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final BatteryView podBatteryView;

  @NonNull
  public final ProgressBar progressBarSync;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvExplanationSuccess;

  @NonNull
  public final TextView tvExplanationWarning;

  @NonNull
  public final TextView tvPodBatterStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these views is null.
   */
  private SyncComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSyncComponent, @NonNull TextView fakeViewToPreserveHeight,
      @NonNull ImageView ivBracelet, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llBatteryContainer, @NonNull LinearLayout llExplanation,
      @NonNull BatteryView podBatteryView, @NonNull ProgressBar progressBarSync,
      @NonNull TextView tvAction, @NonNull TextView tvExplanationSuccess,
      @NonNull TextView tvExplanationWarning, @NonNull TextView tvPodBatterStatus) {
    this.rootView = rootView;
    this.clSyncComponent = clSyncComponent;
    this.fakeViewToPreserveHeight = fakeViewToPreserveHeight;
    this.ivBracelet = ivBracelet;
    this.ivWarning = ivWarning;
    this.llBatteryContainer = llBatteryContainer;
    this.llExplanation = llExplanation;
    this.podBatteryView = podBatteryView;
    this.progressBarSync = progressBarSync;
    this.tvAction = tvAction;
    this.tvExplanationSuccess = tvExplanationSuccess;
    this.tvExplanationWarning = tvExplanationWarning;
    this.tvPodBatterStatus = tvPodBatterStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the view detached. The separate addView call then attaches it only when
    // asked. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sync_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncComponentViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block it
    // names the first view that was not found.
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once.
      ConstraintLayout clSyncComponent = (ConstraintLayout) rootView;

      id = R.id.fakeViewToPreserveHeight;
      // findChildViewById returns null when no child with this ID exists, and each null breaks out
      // at once, so later views are never looked up. For example, if both ivBracelet and tvAction
      // were absent, the lookups stop at ivBracelet and only that ID is reported.
      TextView fakeViewToPreserveHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fakeViewToPreserveHeight == null) {
        break missingId;
      }

      id = R.id.ivBracelet;
      ImageView ivBracelet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBracelet == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llBatteryContainer;
      LinearLayout llBatteryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBatteryContainer == null) {
        break missingId;
      }

      id = R.id.llExplanation;
      LinearLayout llExplanation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.podBatteryView;
      BatteryView podBatteryView = (BatteryView) ViewBindings.findChildViewById(rootView, id);
      if (podBatteryView == null) {
        break missingId;
      }

      id = R.id.progressBarSync;
      ProgressBar progressBarSync = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSync == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvExplanationSuccess;
      TextView tvExplanationSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationSuccess == null) {
        break missingId;
      }

      id = R.id.tvExplanationWarning;
      TextView tvExplanationWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationWarning == null) {
        break missingId;
      }

      id = R.id.tvPodBatterStatus;
      TextView tvPodBatterStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodBatterStatus == null) {
        break missingId;
      }

      return new SyncComponentViewBinding((ConstraintLayout) rootView, clSyncComponent,
          fakeViewToPreserveHeight, ivBracelet, ivWarning, llBatteryContainer, llExplanation,
          podBatteryView, progressBarSync, tvAction, tvExplanationSuccess, tvExplanationWarning,
          tvPodBatterStatus);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message. The null return below is reached only if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
