/*
 * Binds the activity_onboarding_unsuported_camera layout, rooted at a ConstraintLayout, into typed
 * references to eight child views. Both inflate overloads create a detached root, add it to a
 * parent only when asked, and pass it to bind. bind checks the child IDs in order and constructs
 * the object only when every one resolves. Otherwise the first absent ID is reported through
 * BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingUnsuportedCameraBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view class under R.id.bottomDivider satisfies bind.
   * The same holds for divider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ElmetroButtonNormalBig btnBuyBracelet;

  @NonNull
  public final ElmetroButtonNormalBig btnJoinList;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHiloBandLogo;

  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ActivityOnboardingUnsuportedCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ElmetroButtonNormalBig btnBuyBracelet,
      @NonNull ElmetroButtonNormalBig btnJoinList, @NonNull View divider,
      @NonNull ImageView ivHiloBandLogo, @NonNull LinearLayoutCompat llBottomPart,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvailable) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnBuyBracelet = btnBuyBracelet;
    this.btnJoinList = btnJoinList;
    this.divider = divider;
    this.ivHiloBandLogo = ivHiloBandLogo;
    this.llBottomPart = llBottomPart;
    this.toolbar = toolbar;
    this.tvAvailable = tvAvailable;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingUnsuportedCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingUnsuportedCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so inflate returns the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_onboarding_unsuported_camera, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingUnsuportedCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its ID below.
    int id;
    // The order of the steps decides which ID is reported when several are missing: only the
    // earliest one. For example, bottomDivider is reported ahead of divider.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnBuyBracelet;
      // A view of a different class under this ID throws ClassCastException instead of reaching
      // the null check.
      ElmetroButtonNormalBig btnBuyBracelet = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBracelet == null) {
        break missingId;
      }

      id = R.id.btnJoinList;
      ElmetroButtonNormalBig btnJoinList = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivHiloBandLogo;
      ImageView ivHiloBandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHiloBandLogo == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityOnboardingUnsuportedCameraBinding((ConstraintLayout) rootView, bottomDivider,
          btnBuyBracelet, btnJoinList, divider, ivHiloBandLogo, llBottomPart, toolbar, tvAvailable);
    }
    // id still holds the ID whose lookup failed. The message gives its resource name, for example
    // "com.elmetro:id/tvAvailable".
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
