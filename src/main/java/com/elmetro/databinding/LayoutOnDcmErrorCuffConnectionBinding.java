/*
 * Wraps the cuff-connection error layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate overload inflates
 * layout_on_dcm_error_cuff_connection and passes the new root to bind. bind looks up each required
 * child by id, casts it and hands them all to the private constructor. bind can also be called
 * directly on a view that is already inflated. The fields are set once in the constructor and the
 * class holds no other state.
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
public final class LayoutOnDcmErrorCuffConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnReconnect;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCancelCuffConnection;

  @NonNull
  public final ImageView ivHand;

  /**
   * Same object as rootView, because bind fills both from the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private LayoutOnDcmErrorCuffConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnReconnect, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull ImageView ivCancelCuffConnection, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivCancelCuffConnection = ivCancelCuffConnection;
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
  public static LayoutOnDcmErrorCuffConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDcmErrorCuffConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and addView below does the attaching. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_on_dcm_error_cuff_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDcmErrorCuffConnectionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first null, so only that id is reported.
    // Example: btnReconnect is found and buttonContainer is absent, so id holds
    // R.id.buttonContainer and the message ends with a name like package:id/buttonContainer.
    missingId: {
      id = R.id.btnReconnect;
      ElmetroButtonNormalBig btnReconnect = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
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

      id = R.id.ivCancelCuffConnection;
      ImageView ivCancelCuffConnection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCuffConnection == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // The root is not searched for. If the layout's root is not a ConstraintLayout, this cast
      // throws ClassCastException and no failure message is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LayoutOnDcmErrorCuffConnectionBinding((ConstraintLayout) rootView, btnReconnect,
          buttonContainer, contentLayout, divider, ivCancelCuffConnection, ivHand, rootLayout,
          scrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and null is returned if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
