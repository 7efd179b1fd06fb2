/*
 * Gives typed access to the containers, divider, hand image and scroll view of the
 * calibration_error_adjust_band_view layout, whose root is a ConstraintLayout. The inflate
 * overloads create the tree and pass it to bind. bind looks up five children in order, breaking at
 * the first one missing, and treats the root as rootLayout. The private constructor then stores
 * all seven references, with rootView and rootLayout being the same object. bind also works on a
 * tree inflated elsewhere.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorAdjustBandViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationErrorAdjustBandViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull ImageView ivHand, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorAdjustBandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorAdjustBandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calibration_error_adjust_band_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorAdjustBandViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This is the first lookup, so when several children are missing the failure always names
      // buttonContainer first. Later lookups are skipped.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View without a cast, so only its absence can fail here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // The root is reused as rootLayout rather than searched for. The cast throws if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, so this field and rootLayout hold one
      // object.
      return new CalibrationErrorAdjustBandViewBinding((ConstraintLayout) rootView, buttonContainer,
          contentLayout, divider, ivHand, rootLayout, scrollView);
    }
    // For example, if only scrollView is missing, id holds R.id.scrollView at the break and the
    // message names that resource.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
