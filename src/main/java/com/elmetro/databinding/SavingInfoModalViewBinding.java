/*
 * Binds the saving info modal layout, a FrameLayout holding a Lottie container, two animations and
 * a progress text, to an object with a field for each view. Either inflate overload inflates the
 * layout and passes its root to bind. bind takes the root itself as flLoader, looks up the four
 * children in order and builds the object only when all are found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class SavingInfoModalViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final FrameLayout flLottieContainer;

  @NonNull
  public final LottieAnimationView ltSpinner;

  @NonNull
  public final LottieAnimationView ltSuccess;

  @NonNull
  public final TextView tvProgress;

  private SavingInfoModalViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoader,
      @NonNull FrameLayout flLottieContainer, @NonNull LottieAnimationView ltSpinner,
      @NonNull LottieAnimationView ltSuccess, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flLoader = flLoader;
    this.flLottieContainer = flLottieContainer;
    this.ltSpinner = ltSpinner;
    this.ltSuccess = ltSuccess;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingInfoModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingInfoModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saving_info_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingInfoModalViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // flLoader is the root cast to FrameLayout, not a looked-up child, so it and getRoot refer
      // to one object; a root of another class throws ClassCastException here, before any lookup.
      FrameLayout flLoader = (FrameLayout) rootView;

      id = R.id.flLottieContainer;
      FrameLayout flLottieContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLottieContainer == null) {
        break missingId;
      }

      // R.id.ltSpinner is the same ID name the pod card binding looks up, but each search covers
      // only the children of the rootView it is given.
      id = R.id.ltSpinner;
      LottieAnimationView ltSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltSpinner == null) {
        break missingId;
      }

      id = R.id.ltSuccess;
      LottieAnimationView ltSuccess = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltSuccess == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView is cast again for the root slot; it is the same object already held in flLoader.
      return new SavingInfoModalViewBinding((FrameLayout) rootView, flLoader, flLottieContainer, ltSpinner, ltSuccess, tvProgress);
    }
    // id still holds the last ID tried, so the message names the first of flLottieContainer,
    // ltSpinner, ltSuccess and tvProgress that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
