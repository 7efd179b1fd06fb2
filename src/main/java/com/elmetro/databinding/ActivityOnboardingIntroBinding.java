/*
 * Binds the views of activity_onboarding_intro, a layout with a ConstraintLayout root, into typed
 * references. inflate creates the layout detached, adds it to the parent by hand when asked, then
 * passes the root to bind. bind resolves six child IDs in a fixed order and builds the object only
 * once all six are present. The first missing ID goes to BindingErrors.fail by its resource name.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for activity_onboarding_intro. Both buttons use ElmetroButtonNormalBig;
 * indicator and viewPager come from the card slider library.
 */
public final class ActivityOnboardingIntroBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons have the same class, so the casts in bind cannot tell them apart. If their IDs
   * were swapped in the layout, each reference would still bind, just to the other button.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnCreateAccount;

  @NonNull
  public final ElmetroButtonNormalBig btnNext;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Reachable only from bind. The fields are final, so the references stay fixed for the object's
   * lifetime.
   */
  private ActivityOnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnCreateAccount, @NonNull ElmetroButtonNormalBig btnNext,
      @NonNull CardSliderIndicator indicator, @NonNull LinearLayoutCompat llBottomPart,
      @NonNull Toolbar toolbar, @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.llBottomPart = llBottomPart;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_onboarding_intro, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its ID below.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both indicator
    // and toolbar are absent, only indicator is reported.
    missingId: {
      id = R.id.btnCreateAccount;
      // Resolved beneath rootView. A view of another class under this ID fails the cast with
      // ClassCastException before the null check runs.
      ElmetroButtonNormalBig btnCreateAccount = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ElmetroButtonNormalBig btnNext = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.viewPager;
      CardSliderViewPager viewPager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all six lookups have passed.
      return new ActivityOnboardingIntroBinding((ConstraintLayout) rootView, btnCreateAccount,
          btnNext, indicator, llBottomPart, toolbar, viewPager);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
