/*
 * Binds the cuff-movement error layout to typed final fields, so callers avoid repeated
 * findViewById calls. Both inflate overloads inflate layout_on_dcm_error_cuff_movement and forward
 * the root to bind, which resolves every required child by id, casts it and builds the instance
 * through the private constructor. Calling bind directly suits a view inflated elsewhere. Nothing
 * is mutable after construction, and a binding never exists with a missing child, because bind
 * either returns a complete instance or reports the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ConstantConditions")
public final class LayoutOnDcmErrorCuffMovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainMovement;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * A second divider with its own id, checked right after divider. Both must be present or bind
   * fails.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivCancelTechnicalMovement;

  @NonNull
  public final ImageView ivHand;

  /**
   * Refers to the same view as rootView, since both come from the same cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private LayoutOnDcmErrorCuffMovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnTryAgainMovement, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivCancelTechnicalMovement, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnTryAgainMovement = btnTryAgainMovement;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivCancelTechnicalMovement = ivCancelTechnicalMovement;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnDcmErrorCuffMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDcmErrorCuffMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without adding the
    // view. Adding happens explicitly afterwards, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_on_dcm_error_cuff_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDcmErrorCuffMovementBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The order of the checks fixes which id is named when several are absent. Example: if divider
    // is found but divider1 and ivHand are both missing, the break after divider1 leaves id =
    // R.id.divider1, and only that name appears in the message.
    missingId: {
      id = R.id.btnTryAgainMovement;
      ElmetroButtonNormalBig btnTryAgainMovement = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainMovement == null) {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivCancelTechnicalMovement;
      ImageView ivCancelTechnicalMovement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTechnicalMovement == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it needs no null check. A root of
      // any other class throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LayoutOnDcmErrorCuffMovementBinding((ConstraintLayout) rootView, btnTryAgainMovement,
          buttonContainer, contentLayout, divider, divider1, ivCancelTechnicalMovement, ivHand,
          rootLayout, scrollView);
    }
    // id still holds the last id assigned before the break, and getResourceName gives its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
