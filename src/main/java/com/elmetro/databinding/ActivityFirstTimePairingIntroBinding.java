/*
 * Gives typed access to the seven required child views of activity_first_time_pairing_intro, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind,
 * and bind also accepts a root inflated elsewhere. bind looks the children up by id in a fixed
 * order and builds the holder only when all are found. Otherwise it passes the first missing
 * view's resource name to BindingErrors.fail.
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

public final class ActivityFirstTimePairingIntroBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnGetStarted;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivScanError;

  @NonNull
  public final RelativeLayout rlScanError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScanErrorTitle;

  private ActivityFirstTimePairingIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnGetStarted, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivScanError, @NonNull RelativeLayout rlScanError,
      @NonNull Toolbar toolbar, @NonNull TextView tvScanErrorTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivScanError = ivScanError;
    this.rlScanError = rlScanError;
    this.toolbar = toolbar;
    this.tvScanErrorTitle = tvScanErrorTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimePairingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor sized for a container; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimePairingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; the attach
    // happens by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_time_pairing_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimePairingIntroBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      ElmetroButtonNormalBig btnGetStarted = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivScanError;
      ImageView ivScanError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanError == null) {
        break missingId;
      }

      id = R.id.rlScanError;
      RelativeLayout rlScanError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the appcompat Toolbar class, so a platform android.widget.Toolbar under
      // this id would throw ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvScanErrorTitle;
      TextView tvScanErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanErrorTitle == null) {
        break missingId;
      }

      return new ActivityFirstTimePairingIntroBinding((RelativeLayout) rootView, btnGetStarted,
          divider1, divider2, ivScanError, rlScanError, toolbar, tvScanErrorTitle);
    }
    // Example: if btnGetStarted and both dividers exist but ivScanError does not, id is
    // R.id.ivScanError here, and rlScanError, toolbar and tvScanErrorTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
