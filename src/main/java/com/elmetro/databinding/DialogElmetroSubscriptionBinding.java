/*
 * Gives typed access to the views of the dialog_elmetro_subscription layout: a RevenueCat paywall
 * view and paywall footer, a progress bar and an overlay view on a ConstraintLayout root. Both
 * inflate overloads create the tree and pass it to bind. bind resolves the four children in order
 * and reports the first missing id by name. When all four are found it returns the holder, whose
 * getRoot is the view to display.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.revenuecat.purchases.ui.revenuecatui.views.PaywallFooterView;
import com.revenuecat.purchases.ui.revenuecatui.views.PaywallView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogElmetroSubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget with this id passes the lookup without a cast.
   */
  @NonNull
  public final View blackOverlay;

  /**
   * Typed as the RevenueCat PaywallFooterView, so the element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final PaywallFooterView paywallFooter;

  @NonNull
  public final PaywallView paywallView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogElmetroSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackOverlay, @NonNull PaywallFooterView paywallFooter,
      @NonNull PaywallView paywallView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.paywallFooter = paywallFooter;
    this.paywallView = paywallView;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElmetroSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElmetroSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout parameters only. With attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_elmetro_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElmetroSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The overlay is checked first. If it is missing, the report names blackOverlay and none of
      // the paywall views are searched.
      id = R.id.blackOverlay;
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.paywallFooter;
      PaywallFooterView paywallFooter = (PaywallFooterView) ViewBindings.findChildViewById(rootView, id);
      if (paywallFooter == null) {
        break missingId;
      }

      id = R.id.paywallView;
      PaywallView paywallView = (PaywallView) ViewBindings.findChildViewById(rootView, id);
      if (paywallView == null) {
        break missingId;
      }

      // The progress bar is the last lookup; if only it is absent, id ends as R.id.progressBar
      // after the three earlier lookups succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All four views exist here; the cast needs a ConstraintLayout at the layout root.
      return new DialogElmetroSubscriptionBinding((ConstraintLayout) rootView, blackOverlay,
          paywallFooter, paywallView, progressBar);
    }
    // getResourceName maps the id to a package:id/entry string so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
