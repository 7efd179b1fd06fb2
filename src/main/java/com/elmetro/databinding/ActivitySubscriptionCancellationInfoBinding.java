/*
 * Gathers the views of the activity_subscription_cancellation_info layout into one object with
 * typed final fields, so callers reach each view without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up ten required children in
 * a fixed order, binds the nested toolbar through CollapsableToolbarLayoutBinding, and calls the
 * private constructor only when every lookup found its view. Otherwise the first missing ID is
 * turned into its resource name and passed to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionCancellationInfoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ElmetroButtonNormalBig btnKeepMySubscription;

  @NonNull
  public final TextView btnUnsubscribe;

  @NonNull
  public final LinearLayout flButtons;

  @NonNull
  public final LinearLayout llSubscriptionBenefitsNewUser;

  @NonNull
  public final LinearLayout llSubscriptionBenefitsOldUser;

  @NonNull
  public final TextView tvCancellationMessage;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvOldUserBenefitsTitle;

  private ActivitySubscriptionCancellationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButtonNormalBig btnKeepMySubscription, @NonNull TextView btnUnsubscribe,
      @NonNull LinearLayout flButtons, @NonNull LinearLayout llSubscriptionBenefitsNewUser,
      @NonNull LinearLayout llSubscriptionBenefitsOldUser,
      @NonNull TextView tvCancellationMessage, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvOldUserBenefitsTitle) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnKeepMySubscription = btnKeepMySubscription;
    this.btnUnsubscribe = btnUnsubscribe;
    this.flButtons = flButtons;
    this.llSubscriptionBenefitsNewUser = llSubscriptionBenefitsNewUser;
    this.llSubscriptionBenefitsOldUser = llSubscriptionBenefitsOldUser;
    this.tvCancellationMessage = tvCancellationMessage;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvOldUserBenefitsTitle = tvOldUserBenefitsTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionCancellationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCancellationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the inflated layout
    // itself, not the parent; attaching is done by hand below, and attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription_cancellation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCancellationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just missed; if
      // elmetroToolbar and appBarDivider exist but btnKeepMySubscription does not, id is
      // R.id.btnKeepMySubscription at the break.
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView,
          id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView,
          id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnKeepMySubscription;
      // The cast assumes the layout declares this ID on a view of this type; a mismatch throws
      // ClassCastException instead of taking the missing-view path.
      ElmetroButtonNormalBig btnKeepMySubscription = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView,
          id
      );
      if (btnKeepMySubscription == null) {
        break missingId;
      }

      id = R.id.btnUnsubscribe;
      TextView btnUnsubscribe = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.flButtons;
      LinearLayout flButtons = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.llSubscriptionBenefitsNewUser;
      LinearLayout llSubscriptionBenefitsNewUser = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (llSubscriptionBenefitsNewUser == null) {
        break missingId;
      }

      id = R.id.llSubscriptionBenefitsOldUser;
      LinearLayout llSubscriptionBenefitsOldUser = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (llSubscriptionBenefitsOldUser == null) {
        break missingId;
      }

      id = R.id.tvCancellationMessage;
      TextView tvCancellationMessage = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (tvCancellationMessage == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvOldUserBenefitsTitle;
      TextView tvOldUserBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (tvOldUserBenefitsTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivitySubscriptionCancellationInfoBinding((FrameLayout) rootView,
          binding_elmetroToolbar, appBarDivider, btnKeepMySubscription, btnUnsubscribe, flButtons,
          llSubscriptionBenefitsNewUser, llSubscriptionBenefitsOldUser, tvCancellationMessage,
          tvCollapsablePivotTitle, tvOldUserBenefitsTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing appBarDivider yields a
    // message ending in :id/appBarDivider.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Runs only if BindingErrors.fail returns normally; the caller then gets null.
    return null;
  }
}
