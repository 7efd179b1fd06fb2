/*
 * Gives typed access to the two animation views, a top view and a subtitle in the
 * calibration_check_signal layout. The inflate overloads create the tree and delegate to bind.
 * bind looks up four children in order, breaking out at the first missing one, and takes the root
 * itself as rootLayout. The private constructor stores all six references. rootView and rootLayout
 * end up as the same RelativeLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationCheckSignalBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LottieAnimationView lottieInitProgress;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View topPart;

  @NonNull
  public final TextView tvInitializationSubtitle;

  private CalibrationCheckSignalBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loadingView,
      @NonNull LottieAnimationView lottieInitProgress, @NonNull RelativeLayout rootLayout,
      @NonNull View topPart, @NonNull TextView tvInitializationSubtitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.lottieInitProgress = lottieInitProgress;
    this.rootLayout = rootLayout;
    this.topPart = topPart;
    this.tvInitializationSubtitle = tvInitializationSubtitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CalibrationCheckSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationCheckSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calibration_check_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationCheckSignalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.loadingView;
      // Both animation views are typed as LottieAnimationView, from the Lottie library, so callers
      // can drive their animations without casting.
      LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottieInitProgress;
      LottieAnimationView lottieInitProgress =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieInitProgress == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root. It sits between the lookups, but it
      // cannot trigger the missing-view break.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.topPart;
      // topPart stays a plain View with no cast, so any view class under this id is accepted. Only
      // its absence fails.
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvInitializationSubtitle;
      TextView tvInitializationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitializationSubtitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as rootLayout. getRootLayout and the
      // rootLayout field therefore return the same object.
      return new CalibrationCheckSignalBinding((RelativeLayout) rootView, loadingView,
          lottieInitProgress, rootLayout, topPart, tvInitializationSubtitle);
    }
    // The id named here is whichever of loadingView, lottieInitProgress, topPart or
    // tvInitializationSubtitle was being looked up when the null came back.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
