/*
 * Collects the views of the activity_subscription_cancellation_reason layout into typed final
 * fields: the toolbar binding, a divider, six ImageView fields prefixed cb, six RelativeLayout
 * fields prefixed rl, a LinearLayout and three TextViews. inflate builds the view tree and passes
 * its root to bind, which looks up all eighteen children in declaration order and wraps the
 * toolbar child in CollapsableToolbarLayoutBinding. The instance is built only after every lookup
 * returns a view; the first missing ID is reported by resource name through BindingErrors.fail. No
 * lookups happen after construction, so fields always refer to the views found in that one pass.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionCancellationReasonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final TextView btnUnsubscribe;

  /**
   * The cb ImageView fields and rl RelativeLayout fields come in six pairs sharing suffixes; every
   * one of the twelve is required, and bind fetches all six ImageViews before any RelativeLayout.
   */
  @NonNull
  public final ImageView cbConcerns;

  @NonNull
  public final ImageView cbNotUsedEnough;

  @NonNull
  public final ImageView cbNotUsingAnymore;

  @NonNull
  public final ImageView cbOther;

  @NonNull
  public final ImageView cbSubscribedByAccident;

  @NonNull
  public final ImageView cbTooExpensive;

  @NonNull
  public final LinearLayout flButtons;

  @NonNull
  public final RelativeLayout rlConcerns;

  @NonNull
  public final RelativeLayout rlNotUsedEnough;

  @NonNull
  public final RelativeLayout rlNotUsingAnymore;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlSubscribedByAccident;

  @NonNull
  public final RelativeLayout rlTooExpensive;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvNotUsedEnough;

  /**
   * Called only from bind, so a binding never exists with a null field; because many parameters
   * share a type, swapping two ImageView or RelativeLayout arguments in bind's call would still
   * compile yet store the wrong views.
   */
  private ActivitySubscriptionCancellationReasonBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull TextView btnUnsubscribe, @NonNull ImageView cbConcerns,
      @NonNull ImageView cbNotUsedEnough, @NonNull ImageView cbNotUsingAnymore,
      @NonNull ImageView cbOther, @NonNull ImageView cbSubscribedByAccident,
      @NonNull ImageView cbTooExpensive, @NonNull LinearLayout flButtons,
      @NonNull RelativeLayout rlConcerns, @NonNull RelativeLayout rlNotUsedEnough,
      @NonNull RelativeLayout rlNotUsingAnymore, @NonNull RelativeLayout rlOther,
      @NonNull RelativeLayout rlSubscribedByAccident, @NonNull RelativeLayout rlTooExpensive,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvNotUsedEnough) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnUnsubscribe = btnUnsubscribe;
    this.cbConcerns = cbConcerns;
    this.cbNotUsedEnough = cbNotUsedEnough;
    this.cbNotUsingAnymore = cbNotUsingAnymore;
    this.cbOther = cbOther;
    this.cbSubscribedByAccident = cbSubscribedByAccident;
    this.cbTooExpensive = cbTooExpensive;
    this.flButtons = flButtons;
    this.rlConcerns = rlConcerns;
    this.rlNotUsedEnough = rlNotUsedEnough;
    this.rlNotUsingAnymore = rlNotUsingAnymore;
    this.rlOther = rlOther;
    this.rlSubscribedByAccident = rlSubscribedByAccident;
    this.rlTooExpensive = rlTooExpensive;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvNotUsedEnough = tvNotUsedEnough;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false flag: the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // keeping root as the returned view; attaching is done by hand below, so attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCancellationReasonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step sets id first, then looks the view up; a null result breaks out with id still
      // naming that view, which is how the failure path knows what was missing.
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView,
          id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The toolbar child is bound only after it is found, so CollapsableToolbarLayoutBinding.bind
      // never receives null from here.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView,
          id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnUnsubscribe;
      TextView btnUnsubscribe = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.cbConcerns;
      // Casts trust the layout to declare each ID on a view of the named type; a view of another
      // type throws ClassCastException here rather than taking the missing-view path.
      ImageView cbConcerns = (ImageView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (cbConcerns == null) {
        break missingId;
      }

      id = R.id.cbNotUsedEnough;
      ImageView cbNotUsedEnough = (ImageView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (cbNotUsedEnough == null) {
        break missingId;
      }

      id = R.id.cbNotUsingAnymore;
      ImageView cbNotUsingAnymore = (ImageView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (cbNotUsingAnymore == null) {
        break missingId;
      }

      id = R.id.cbOther;
      ImageView cbOther = (ImageView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cbSubscribedByAccident;
      ImageView cbSubscribedByAccident = (ImageView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (cbSubscribedByAccident == null) {
        break missingId;
      }

      id = R.id.cbTooExpensive;
      ImageView cbTooExpensive = (ImageView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (cbTooExpensive == null) {
        break missingId;
      }

      id = R.id.flButtons;
      LinearLayout flButtons = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (flButtons == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same pattern; e.g. if every cb view exists but
      // rlConcerns does not, id is R.id.rlConcerns at the break, and no later lookup runs.
      id = R.id.rlConcerns;
      RelativeLayout rlConcerns = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (rlConcerns == null) {
        break missingId;
      }

      id = R.id.rlNotUsedEnough;
      RelativeLayout rlNotUsedEnough = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (rlNotUsedEnough == null) {
        break missingId;
      }

      id = R.id.rlNotUsingAnymore;
      RelativeLayout rlNotUsingAnymore = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (rlNotUsingAnymore == null) {
        break missingId;
      }

      id = R.id.rlOther;
      RelativeLayout rlOther = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rlSubscribedByAccident;
      RelativeLayout rlSubscribedByAccident = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (rlSubscribedByAccident == null) {
        break missingId;
      }

      id = R.id.rlTooExpensive;
      RelativeLayout rlTooExpensive = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id
      );
      if (rlTooExpensive == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      // Last required lookup; missing tvNotUsedEnough after seventeen successful lookups still
      // yields no binding.
      id = R.id.tvNotUsedEnough;
      TextView tvNotUsedEnough = (TextView) ViewBindings.findChildViewById(rootView,
          id
      );
      if (tvNotUsedEnough == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views; the root cast to FrameLayout
      // happens here, after the children are verified.
      return new ActivitySubscriptionCancellationReasonBinding((FrameLayout) rootView,
          binding_elmetroToolbar, appBarDivider, btnUnsubscribe, cbConcerns, cbNotUsedEnough,
          cbNotUsingAnymore, cbOther, cbSubscribedByAccident, cbTooExpensive, flButtons,
          rlConcerns, rlNotUsedEnough, rlNotUsingAnymore, rlOther, rlSubscribedByAccident,
          rlTooExpensive, tvCollapsablePivotTitle, tvNotUsedEnough);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, e.g. a missing
    // cbOther gives a message ending in :id/cbOther.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Runs only if BindingErrors.fail returns normally, in which case the caller receives null.
    return null;
  }
}
