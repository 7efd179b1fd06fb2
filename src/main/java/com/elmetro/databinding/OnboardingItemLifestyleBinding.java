/*
 * Wraps the onboarding_item_lifestyle layout: a NestedScrollView root with no child views taken by
 * ID. inflate builds the view and passes it to bind. bind only rejects null and casts the view, so
 * an instance holds just that root and nothing else.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;

import unnamed.BindingErrors;

public final class OnboardingItemLifestyleBinding {

  /**
   * The root scroll view, the only reference kept. It is reachable through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  private OnboardingItemLifestyleBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingItemLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own NestedScrollView. parent,
    // when given, only supplies its layout params.
    View root = inflater.inflate(R.layout.onboarding_item_lifestyle, parent, false);
    // Setting the flag with a null parent throws NullPointerException, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemLifestyleBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, reporting the name rootView. The null return is
    // reached only if BindingErrors.fail returns.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // A view that is not a NestedScrollView makes this cast throw ClassCastException.
    return new OnboardingItemLifestyleBinding((NestedScrollView) rootView);
  }
}
