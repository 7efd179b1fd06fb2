/*
 * Binds the subscription benefits layout, a LinearLayout root with a divider and a
 * time-in-target-range row, to an object that exposes both children. Callers inflate through
 * either overload or call bind on an existing view; bind finds the two children in order and
 * builds the object only when both exist.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionBenefitsViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerTimeInTargetRange;

  @NonNull
  public final LinearLayout llTimeInTargetRange;

  private SubscriptionBenefitsViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTimeInTargetRange, @NonNull LinearLayout llTimeInTargetRange) {
    this.rootView = rootView;
    this.dividerTimeInTargetRange = dividerTimeInTargetRange;
    this.llTimeInTargetRange = llTimeInTargetRange;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_benefits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBenefitsViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dividerTimeInTargetRange;
      // No cast here: the divider is typed as a plain View, so any view class carrying this ID is
      // accepted.
      View dividerTimeInTargetRange = ViewBindings.findChildViewById(rootView, id);
      if (dividerTimeInTargetRange == null) {
        break missingId;
      }

      id = R.id.llTimeInTargetRange;
      LinearLayout llTimeInTargetRange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeInTargetRange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of a different
      // class throws ClassCastException at this point.
      return new SubscriptionBenefitsViewBinding((LinearLayout) rootView, dividerTimeInTargetRange, llTimeInTargetRange);
    }
    // Reached only after a break; a layout missing the divider reports dividerTimeInTargetRange,
    // since it is checked before llTimeInTargetRange.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
