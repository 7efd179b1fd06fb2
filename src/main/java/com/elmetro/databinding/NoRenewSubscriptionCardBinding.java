/*
 * Binds the no_renew_subscription_card layout, a LinearLayout root holding an ImageView with ID
 * iv_icon and a TextView with ID tvExpirationDate. Each inflate overload creates the tree and
 * passes its root to bind. bind looks up both children once, in that order, and stores them in
 * final fields for callers to fill in.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class NoRenewSubscriptionCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExpirationDate;

  private NoRenewSubscriptionCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvExpirationDate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvExpirationDate = tvExpirationDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRenewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRenewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at inflate time; attaching happens in the addView call,
    // which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.no_renew_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRenewSubscriptionCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: if iv_icon is found but tvExpirationDate is not, id still holds
      // R.id.tvExpirationDate when the block is left, so the error message names that ID.
      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      return new NoRenewSubscriptionCardBinding((LinearLayout) rootView, ivIcon,
          tvExpirationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
