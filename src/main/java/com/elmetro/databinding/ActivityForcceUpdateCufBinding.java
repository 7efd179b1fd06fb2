/*
 * Binds the activity_forcce_update_cuf layout, rooted in a RelativeLayout, to seven typed child
 * fields plus the root. inflate builds the view tree and hands the root to bind. bind checks each
 * child id in turn and returns a filled holder only if none is missing; the first absent id is
 * named in a message to BindingErrors.fail.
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
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityForcceUpdateCufBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnUpdate;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivUpdateFw;

  @NonNull
  public final RelativeLayout rlUpdateFw;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUpdateFw;

  @NonNull
  public final TextView tvUpdateFwDescription;

  private ActivityForcceUpdateCufBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnUpdate, @NonNull View divider1,
      @NonNull ImageView ivUpdateFw, @NonNull RelativeLayout rlUpdateFw,
      @NonNull Toolbar toolbar, @NonNull TextView tvUpdateFw,
      @NonNull TextView tvUpdateFwDescription) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.divider1 = divider1;
    this.ivUpdateFw = ivUpdateFw;
    this.rlUpdateFw = rlUpdateFw;
    this.toolbar = toolbar;
    this.tvUpdateFw = tvUpdateFw;
    this.tvUpdateFwDescription = tvUpdateFwDescription;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcceUpdateCufBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root gets no container layout
    // parameters; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcceUpdateCufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent; the manual
    // addView below throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_forcce_update_cuf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcceUpdateCufBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies the first view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      ElmetroButtonNormalBig btnUpdate = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivUpdateFw;
      ImageView ivUpdateFw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateFw == null) {
        break missingId;
      }

      id = R.id.rlUpdateFw;
      RelativeLayout rlUpdateFw = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateFw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Requires the androidx appcompat Toolbar class under this id; a view of another class
      // throws ClassCastException rather than being reported as missing.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUpdateFw;
      TextView tvUpdateFw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFw == null) {
        break missingId;
      }

      id = R.id.tvUpdateFwDescription;
      TextView tvUpdateFwDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFwDescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even after all seven children
      // were found.
      return new ActivityForcceUpdateCufBinding((RelativeLayout) rootView, btnUpdate, divider1,
          ivUpdateFw, rlUpdateFw, toolbar, tvUpdateFw, tvUpdateFwDescription);
    }
    // Example: with btnUpdate, divider1 and ivUpdateFw present but rlUpdateFw absent, id is
    // R.id.rlUpdateFw, and toolbar, tvUpdateFw and tvUpdateFwDescription are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
