/*
 * Binds the unlock_more_insights_details_card layout, exposing a background ImageView, a
 * membership button and a title under a FrameLayout root. inflate builds the tree without
 * attaching it, adds it to parent only on request, and then calls bind. bind resolves the children
 * in the order bckImage, btnMembership, tvTitle. The first null result names the missing id in the
 * error; otherwise the binding keeps fixed references for its lifetime.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.HiloButtonWithLogo;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class UnlockMoreInsightsDetailsCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bckImage;

  @NonNull
  public final HiloButtonWithLogo btnMembership;

  @NonNull
  public final TextView tvTitle;

  private UnlockMoreInsightsDetailsCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bckImage, @NonNull HiloButtonWithLogo btnMembership,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bckImage = bckImage;
    this.btnMembership = btnMembership;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockMoreInsightsDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockMoreInsightsDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the inflated layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.unlock_more_insights_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockMoreInsightsDetailsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bckImage;
      ImageView bckImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bckImage == null) {
        break missingId;
      }

      id = R.id.btnMembership;
      // Cast to the custom button type; the view under this id must be a HiloButtonWithLogo or the
      // cast throws.
      HiloButtonWithLogo btnMembership = (HiloButtonWithLogo) ViewBindings.findChildViewById(rootView, id);
      if (btnMembership == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnlockMoreInsightsDetailsCardBinding((FrameLayout) rootView, bckImage,
          btnMembership, tvTitle);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
