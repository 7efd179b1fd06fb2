/*
 * Wraps the inflated onboarding_item_unlock layout, whose root is a NestedScrollView, as a
 * ViewBinding. Both inflate overloads end in bind, which only null-checks and casts the root,
 * because no child view is looked up by id.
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

public final class OnboardingItemUnlockBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private OnboardingItemUnlockBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingItemUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.onboarding_item_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemUnlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // Throws ClassCastException if the given view is not a NestedScrollView.
    return new OnboardingItemUnlockBinding((NestedScrollView) rootView);
  }
}
