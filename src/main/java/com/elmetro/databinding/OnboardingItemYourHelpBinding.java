/*
 * Gives typed access to the onboarding_item_your_help layout as a ViewBinding, with its
 * NestedScrollView root as the only reference held. inflate creates the view tree and hands it to
 * bind, which checks the root for null and casts it; no children are resolved.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;

public final class OnboardingItemYourHelpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private OnboardingItemYourHelpBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemYourHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingItemYourHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_item_your_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemYourHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // The cast fails with ClassCastException for any other root type.
    return new OnboardingItemYourHelpBinding((NestedScrollView) rootView);
  }
}
