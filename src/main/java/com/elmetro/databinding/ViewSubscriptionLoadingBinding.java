/*
 * Binds the view_subscription_loading layout, a FrameLayout root with one LottieAnimationView, to
 * typed references. inflate builds the tree and passes its root to bind. bind reuses the root as
 * flSubscriptionLoader and looks up the animation view by ID, building the binding only when it is
 * found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewSubscriptionLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout flSubscriptionLoader;

  @NonNull
  public final LottieAnimationView ltSubscriptionSpinner;

  private ViewSubscriptionLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSubscriptionLoader,
      @NonNull LottieAnimationView ltSubscriptionSpinner) {
    this.rootView = rootView;
    this.flSubscriptionLoader = flSubscriptionLoader;
    this.ltSubscriptionSpinner = ltSubscriptionSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the FrameLayout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_subscription_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // The root is used directly because the lookup below searches only its descendants. The cast
      // runs first, so a non-FrameLayout root throws ClassCastException before the spinner check.
      FrameLayout flSubscriptionLoader = (FrameLayout) rootView;

      id = R.id.ltSubscriptionSpinner;
      // A view under this ID that is not a LottieAnimationView throws ClassCastException here
      // rather than taking the missing path.
      LottieAnimationView ltSubscriptionSpinner =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltSubscriptionSpinner == null) {
        break missingId;
      }

      return new ViewSubscriptionLoadingBinding((FrameLayout) rootView, flSubscriptionLoader,
          ltSubscriptionSpinner);
    }
    // Only ltSubscriptionSpinner can cause the break, so the reported name is always that view's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
