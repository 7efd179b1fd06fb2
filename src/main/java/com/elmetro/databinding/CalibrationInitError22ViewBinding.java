/*
 * Connects code to the views of the calibration_init_error_2_2_view layout. A caller gets an
 * instance from inflate, which creates the tree, or from bind, which takes an existing tree. Both
 * routes check that the six looked-up views exist and that the root is a ConstraintLayout before
 * calling the private constructor. The resulting object holds only view references and keeps no
 * other state.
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
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationInitError22ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ElmetroButtonNormalBig; bind casts the found view to that class, so a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError22;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHand;

  /**
   * Not an extra view: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CalibrationInitError22ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnTryAgainError22, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnTryAgainError22 = btnTryAgainError22;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the inflated or bound tree, the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static CalibrationInitError22ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationInitError22ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater use the parent's layout
    // parameters without adding the view; the add happens below if requested.
    View root = inflater.inflate(R.layout.calibration_init_error_2_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationInitError22ViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error report below.
    int id;
    // The labeled block lets each failed lookup skip straight to the report; because id is
    // assigned before each lookup, it names the missing view.
    missingId: {
      id = R.id.btnTryAgainError22;
      ElmetroButtonNormalBig btnTryAgainError22 =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError22 == null) {
        break missingId;
      }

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
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // Done between lookups with no change to id, so a failed cast here surfaces as an exception
      // rather than a missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CalibrationInitError22ViewBinding((ConstraintLayout) rootView,
          btnTryAgainError22, buttonContainer, contentLayout, divider, ivHand, rootLayout,
          scrollView);
    }
    // Runs only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Needed for the method to compile; reached only if fail returns.
    return null;
  }
}
