/*
 * Binds the view_active_subscription layout: three text views for a subscription title, a
 * next-payment label and a next-payment date, inside a LinearLayout root. inflate creates the
 * tree, attaches it only when asked, and delegates to bind. bind looks up the three ids in a fixed
 * order and returns a binding only when all are present. On the first absence it passes that
 * view's resource name to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewActiveSubscriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNextPaymentDate;

  @NonNull
  public final TextView tvNextPaymentLabel;

  @NonNull
  public final TextView tvSubscriptionTitle;

  private ViewActiveSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNextPaymentDate, @NonNull TextView tvNextPaymentLabel,
      @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.tvNextPaymentDate = tvNextPaymentDate;
    this.tvNextPaymentLabel = tvNextPaymentLabel;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_active_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break skips the constructor call and lands on the error report, with id
    // holding the last id tried.
    missingId: {
      id = R.id.tvNextPaymentDate;
      TextView tvNextPaymentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvNextPaymentLabel;
      TextView tvNextPaymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the three text views are passed in lookup order.
      return new ViewActiveSubscriptionBinding((LinearLayout) rootView, tvNextPaymentDate,
          tvNextPaymentLabel, tvSubscriptionTitle);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
