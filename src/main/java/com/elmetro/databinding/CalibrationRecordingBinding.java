/*
 * Provides typed access to the views of the calibration_recording layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands it to bind. bind resolves seven child views
 * by id in declaration order, uses the root itself for rootLayout, and only then calls the private
 * constructor. When a lookup returns null the method stops at that view, and BindingErrors.fail
 * receives the name of its id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationRecordingBinding {
  /**
   * Returned by getRoot; bind requires the root to be a RelativeLayout and casts it twice, once
   * for this field and once for rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three indicator images are bound separately, so each needs its own id in the layout; a
   * missing second image is reported even when the first was found.
   */
  @NonNull
  public final ImageView ivProgressIndicator1;

  @NonNull
  public final ImageView ivProgressIndicator2;

  @NonNull
  public final ImageView ivProgressIndicator3;

  @NonNull
  public final LinearLayout layoutProgressIndicatior;

  /**
   * Typed as LottieAnimationView, so the view under this id must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingViewRemainStill;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Kept as a plain View, so any view type may carry this id.
   */
  @NonNull
  public final View topPart;

  @NonNull
  public final TextView tvInitializationSubtitle;

  private CalibrationRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProgressIndicator1, @NonNull ImageView ivProgressIndicator2,
      @NonNull ImageView ivProgressIndicator3, @NonNull LinearLayout layoutProgressIndicatior,
      @NonNull LottieAnimationView loadingViewRemainStill, @NonNull RelativeLayout rootLayout,
      @NonNull View topPart, @NonNull TextView tvInitializationSubtitle) {
    this.rootView = rootView;
    this.ivProgressIndicator1 = ivProgressIndicator1;
    this.ivProgressIndicator2 = ivProgressIndicator2;
    this.ivProgressIndicator3 = ivProgressIndicator3;
    this.layoutProgressIndicatior = layoutProgressIndicatior;
    this.loadingViewRemainStill = loadingViewRemainStill;
    this.rootLayout = rootLayout;
    this.topPart = topPart;
    this.tvInitializationSubtitle = tvInitializationSubtitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching; the returned root has no parent until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the separate addView call below is the only place the view gets
    // attached; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.calibration_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationRecordingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error report below.
    int id;
    // Each lookup assigns id first, so on a break id names the first missing view in the order
    // indicator 1, 2, 3, the indicator layout, the animation, topPart, then the subtitle.
    missingId: {
      id = R.id.ivProgressIndicator1;
      ImageView ivProgressIndicator1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivProgressIndicator2;
      ImageView ivProgressIndicator2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivProgressIndicator3;
      ImageView ivProgressIndicator3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIndicator3 == null) {
        break missingId;
      }

      id = R.id.layoutProgressIndicatior;
      LinearLayout layoutProgressIndicatior =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressIndicatior == null) {
        break missingId;
      }

      id = R.id.loadingViewRemainStill;
      LottieAnimationView loadingViewRemainStill =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingViewRemainStill == null) {
        break missingId;
      }

      // Cast without an id lookup, so it can never take the break; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.topPart;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvInitializationSubtitle;
      TextView tvInitializationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitializationSubtitle == null) {
        break missingId;
      }

      return new CalibrationRecordingBinding((RelativeLayout) rootView, ivProgressIndicator1,
          ivProgressIndicator2, ivProgressIndicator3, layoutProgressIndicatior,
          loadingViewRemainStill, rootLayout, topPart, tvInitializationSubtitle);
    }
    // Converts the failed numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally.
    return null;
  }
}
