/*
 * Binds com_braze_content_cards_empty, for which no child views are exposed, so the binding holds
 * only the inflated root. Both inflate overloads inflate the resource and pass its root to bind,
 * which rejects only a null view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;

// CHECKSTYLE:OFF
public final class ComBrazeContentCardsEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ComBrazeContentCardsEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBrazeContentCardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBrazeContentCardsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_braze_content_cards_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBrazeContentCardsEmptyBinding bind(@NonNull View rootView) {
    // A null root is reported via BindingErrors.fail with the parameter name instead of being
    // stored.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // No cast to a narrower type is made, so any non-null view is accepted as the root.
    return new ComBrazeContentCardsEmptyBinding((View) rootView);
  }
}
// CHECKSTYLE:ON
