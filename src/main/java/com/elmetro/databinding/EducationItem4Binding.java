/*
 * Wraps the education_item_4 layout, whose NestedScrollView root is the only view held. inflate
 * creates the tree and bind checks and casts the root before building the binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;

import androidx.viewbinding.ViewBinding;

public final class EducationItem4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private EducationItem4Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItem4Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root of any type other
    // than NestedScrollView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EducationItem4Binding((NestedScrollView) rootView);
  }
}
