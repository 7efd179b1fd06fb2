/*
 * Wraps the activity_onboarding_welcome layout in one object with a typed, non-null field for each
 * of its four required child views. Both inflate overloads build the layout and end in bind, and
 * bind can also take a root inflated elsewhere. bind resolves each child by id and stops at the
 * first one that is missing.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnBracelet;

  @NonNull
  public final ElmetroButtonNormalBig btnCamera;

  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnBracelet, @NonNull ElmetroButtonNormalBig btnCamera,
      @NonNull LinearLayoutCompat llBottomPart, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnBracelet = btnBracelet;
    this.btnCamera = btnCamera;
    this.llBottomPart = llBottomPart;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent,
    // and bind receives that root. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_onboarding_welcome, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both btnCamera and tvLogin are missing, only btnCamera
      // is named.
      id = R.id.btnBracelet;
      ElmetroButtonNormalBig btnBracelet = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnBracelet == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ElmetroButtonNormalBig btnCamera = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityOnboardingWelcomeBinding((ConstraintLayout) rootView, btnBracelet,
          btnCamera, llBottomPart, tvLogin);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in id/tvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
