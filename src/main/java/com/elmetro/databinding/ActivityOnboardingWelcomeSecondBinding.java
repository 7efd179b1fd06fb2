/*
 * Binds activity_onboarding_welcome_second, a layout rooted at a ConstraintLayout, into typed
 * references to eight of its child views. inflate builds the layout without attaching it, attaches
 * it by hand if asked, and hands the root to bind. bind resolves each child ID in turn, stops at
 * the first one missing and passes that ID to BindingErrors.fail. Only a complete set of views
 * reaches the private constructor.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingWelcomeSecondBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons share one class, so bind's casts cannot tell them apart. Their IDs alone
   * decide which reference gets which view.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnGetStarted;

  @NonNull
  public final ElmetroButtonNormalBig btnLogin;

  @NonNull
  public final FrameLayout flImageAndLogo;

  @NonNull
  public final ImageView ivHiloLogo;

  @NonNull
  public final ImageView ivHiloWawe;

  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final LinearLayout llTopPart;

  @NonNull
  public final TextView tvHealth;

  /**
   * Private, so bind is the only way to obtain an instance. It passes only views that were all
   * found.
   */
  private ActivityOnboardingWelcomeSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnGetStarted, @NonNull ElmetroButtonNormalBig btnLogin,
      @NonNull FrameLayout flImageAndLogo, @NonNull ImageView ivHiloLogo,
      @NonNull ImageView ivHiloWawe, @NonNull LinearLayoutCompat llBottomPart,
      @NonNull LinearLayout llTopPart, @NonNull TextView tvHealth) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLogin = btnLogin;
    this.flImageAndLogo = flImageAndLogo;
    this.ivHiloLogo = ivHiloLogo;
    this.ivHiloWawe = ivHiloWawe;
    this.llBottomPart = llBottomPart;
    this.llTopPart = llTopPart;
    this.tvHealth = tvHealth;
  }

  @NonNull
  public View getRoot() {
    // Gives the same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingWelcomeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingWelcomeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs. With true,
    // inflate would return parent.
    View root = inflater.inflate(R.layout.activity_onboarding_welcome_second, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingWelcomeSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its ID below.
    int id;
    // If both ivHiloLogo and tvHealth are missing, only ivHiloLogo is reported, since its lookup
    // comes first.
    missingId: {
      id = R.id.btnGetStarted;
      ElmetroButtonNormalBig btnGetStarted = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ElmetroButtonNormalBig btnLogin = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.flImageAndLogo;
      FrameLayout flImageAndLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImageAndLogo == null) {
        break missingId;
      }

      id = R.id.ivHiloLogo;
      ImageView ivHiloLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHiloLogo == null) {
        break missingId;
      }

      id = R.id.ivHiloWawe;
      ImageView ivHiloWawe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHiloWawe == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      // llBottomPart must be a LinearLayoutCompat and llTopPart a plain LinearLayout.
      // LinearLayoutCompat does not extend LinearLayout, so swapping the two element types in the
      // XML makes these casts throw ClassCastException.
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.llTopPart;
      LinearLayout llTopPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopPart == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      TextView tvHealth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      // Only reached with all eight views present. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityOnboardingWelcomeSecondBinding((ConstraintLayout) rootView, btnGetStarted,
          btnLogin, flImageAndLogo, ivHiloLogo, ivHiloWawe, llBottomPart, llTopPart, tvHealth);
    }
    // The resource name, for example "com.elmetro:id/btnLogin", identifies the absent view by its
    // XML ID.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
