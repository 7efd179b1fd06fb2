/*
 * Holds typed references to the ConstraintLayout root of the activity_welcome layout and five of
 * its child views, including a CardSliderViewPager with its CardSliderIndicator. The inflate
 * overloads inflate the layout, optionally attach it to a parent and then call bind. bind checks
 * the five ids in field order, stops at the first one not found and reports it by resource name
 * through BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButton btnLogin;

  @NonNull
  public final ElmetroButton btnSignUp;

  @NonNull
  public final CardSliderIndicator indicator;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class declared under this id
   * is accepted.
   */
  @NonNull
  public final View vertical;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Private so that every instance comes from bind with all five children already found.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ElmetroButton btnLogin,
      @NonNull ElmetroButton btnSignUp, @NonNull CardSliderIndicator indicator,
      @NonNull View vertical, @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.indicator = indicator;
    this.vertical = vertical;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, and a given parent still
    // supplies its layout params; the attach step below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // For example, if btnLogin, btnSignUp and indicator are found but vertical is not, id is left
    // at R.id.vertical and viewPager is never looked up.
    missingId: {
      id = R.id.btnLogin;
      ElmetroButton btnLogin = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      ElmetroButton btnSignUp = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vertical;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CardSliderViewPager viewPager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnLogin, btnSignUp, indicator,
          vertical, viewPager);
    }
    // getResourceName turns the id left by the break into its package:id/name form for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
