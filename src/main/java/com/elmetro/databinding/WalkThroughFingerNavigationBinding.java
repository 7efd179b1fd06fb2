/*
 * Binds walk_through_finger_navigation: a RelativeLayout root with a single tap-measurement
 * ImageView. inflate builds the tree and passes it to bind, which checks that one child. Unlike
 * the color-guideline, swipe and sync walk-through bindings, it holds no nested bubble binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class WalkThroughFingerNavigationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTapMeasurement;

  private WalkThroughFingerNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTapMeasurement) {
    this.rootView = rootView;
    this.ivTapMeasurement = ivTapMeasurement;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughFingerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughFingerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.walk_through_finger_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughFingerNavigationBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure here always names ivTapMeasurement.
    missingId: {
      id = R.id.ivTapMeasurement;
      ImageView ivTapMeasurement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTapMeasurement == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, or if the found view is not
      // an ImageView at the cast above.
      return new WalkThroughFingerNavigationBinding((RelativeLayout) rootView, ivTapMeasurement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
