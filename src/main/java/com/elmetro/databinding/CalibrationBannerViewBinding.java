/*
 * Gives typed access to the button, icon and text inside the calibration_banner_view layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the three children in a fixed order and stops at the first that is missing. Only when
 * all three are found does it call the private constructor. bind can also wrap a tree inflated
 * elsewhere.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.calibrationbanner.HiloGreenButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationBannerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HiloGreenButton bannerButton;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  private CalibrationBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HiloGreenButton bannerButton, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CalibrationBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calibration_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bannerButton;
      // The found view is cast to the project's HiloGreenButton, so a view with this id of any
      // other class throws ClassCastException here instead of reporting a missing view.
      HiloGreenButton bannerButton = (HiloGreenButton) ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      // For example, if bannerButton is present but bannerIcon is not, id holds R.id.bannerIcon at
      // the break. The failure then names bannerIcon, and bannerText is never looked up.
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The root is cast only at this point, after all child lookups succeed. A wrong root type
      // surfaces only when every child exists.
      return new CalibrationBannerViewBinding((ConstraintLayout) rootView, bannerButton, bannerIcon,
          bannerText);
    }
    // The message is built from the root's resources, so it shows the resource name of the id that
    // failed rather than a raw number.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
