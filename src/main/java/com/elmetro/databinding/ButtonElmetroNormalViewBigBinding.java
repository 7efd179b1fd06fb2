/*
 * Wraps R.layout.button_elmetro_normal_view_big: a RelativeLayout with an ImageView, a Lottie
 * animation view and a text label. bind finds ivButtonIcon, ltSpinner and tvButtonText in that
 * order and takes rlInvertButton from the root. It builds the binding only when all three are
 * present; otherwise it reports the first missing id. inflate is a thin front end that inflates
 * the layout, attaches it on request and calls bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.button_elmetro_normal_view_big. rlInvertButton is the root itself,
 * and the other three views are looked-up children.
 */
public final class ButtonElmetroNormalViewBigBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivButtonIcon;

  /**
   * This is a LottieAnimationView from the Lottie library. The layout must declare that type under
   * R.id.ltSpinner, or the cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView ltSpinner;

  @NonNull
  public final RelativeLayout rlInvertButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonElmetroNormalViewBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivButtonIcon, @NonNull LottieAnimationView ltSpinner,
      @NonNull RelativeLayout rlInvertButton, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.ivButtonIcon = ivButtonIcon;
    this.ltSpinner = ltSpinner;
    this.rlInvertButton = rlInvertButton;
    this.tvButtonText = tvButtonText;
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
  public static ButtonElmetroNormalViewBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonElmetroNormalViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only yields layout params; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.button_elmetro_normal_view_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonElmetroNormalViewBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break after any lookup leaves id on the view that was not found. For example, if
      // ivButtonIcon exists but ltSpinner does not, the report names ltSpinner and tvButtonText is
      // never searched.
      id = R.id.ivButtonIcon;
      ImageView ivButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.ltSpinner;
      LottieAnimationView ltSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltSpinner == null) {
        break missingId;
      }

      // The cast sits inside the block, after two lookups. If ivButtonIcon or ltSpinner is
      // missing, the missing-view report is reached before any cast of the root.
      RelativeLayout rlInvertButton = (RelativeLayout) rootView;

      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // rootView and rlInvertButton are the same RelativeLayout passed twice.
      return new ButtonElmetroNormalViewBigBinding((RelativeLayout) rootView, ivButtonIcon,
          ltSpinner, rlInvertButton, tvButtonText);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
