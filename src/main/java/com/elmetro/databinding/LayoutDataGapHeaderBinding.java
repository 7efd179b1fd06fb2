/*
 * Wraps a header layout made of a single ConstraintLayout with no looked-up children, so binding
 * reduces to casting the root. Both inflate overloads feed the newly inflated view into bind.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;

/**
 * {@link ViewBinding} implementation that allows access to the container {@link ConstraintLayout} of the Data Gap header.
 */
public final class LayoutDataGapHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, because the layout's root itself serves as the header.
   */
  @NonNull
  public final ConstraintLayout gapHeader;

  private LayoutDataGapHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gapHeader) {
    this.rootView = rootView;
    this.gapHeader = gapHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataGapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataGapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_data_gap_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataGapHeaderBinding bind(@NonNull View rootView) {
    // Explicit null guard: it reports the parameter name through BindingErrors.fail and returns
    // null instead of reaching the cast.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout gapHeader = (ConstraintLayout) rootView;

    return new LayoutDataGapHeaderBinding((ConstraintLayout) rootView, gapHeader);
  }
}
