/*
 * Binds the unlock_more_insights_card layout: an unlock button, two LinearLayout groups and two
 * text views, all under a FrameLayout root. Both inflate overloads end in bind, which does all the
 * lookups; inflate only creates the tree and decides whether to attach it. bind checks the five
 * ids one by one and builds the binding only when all five resolve. A layout lacking
 * llHealthConnect, for example, reaches the failure path with that id's name.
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
import com.elmetro.ui.custom_component.HiloButtonWithLogo;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class UnlockMoreInsightsCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HiloButtonWithLogo btnUnlock;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHealthConnect;

  @NonNull
  public final TextView tvBecomePremiumTitle;

  @NonNull
  public final TextView tvTitle;

  private UnlockMoreInsightsCardBinding(@NonNull FrameLayout rootView,
      @NonNull HiloButtonWithLogo btnUnlock, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llHealthConnect, @NonNull TextView tvBecomePremiumTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.llAll = llAll;
    this.llHealthConnect = llHealthConnect;
    this.tvBecomePremiumTitle = tvBecomePremiumTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockMoreInsightsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockMoreInsightsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_more_insights_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockMoreInsightsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, and a null result breaks out of this block to the
    // error report carrying that id.
    missingId: {
      id = R.id.btnUnlock;
      HiloButtonWithLogo btnUnlock = (HiloButtonWithLogo) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llHealthConnect;
      LinearLayout llHealthConnect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHealthConnect == null) {
        break missingId;
      }

      id = R.id.tv_become_premium_title;
      TextView tvBecomePremiumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBecomePremiumTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and it must be a FrameLayout.
      return new UnlockMoreInsightsCardBinding((FrameLayout) rootView, btnUnlock, llAll,
          llHealthConnect, tvBecomePremiumTitle, tvTitle);
    }
    // The message joins the fixed prefix with the resource name, ending in id/llAll when llAll is
    // absent, for example.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
