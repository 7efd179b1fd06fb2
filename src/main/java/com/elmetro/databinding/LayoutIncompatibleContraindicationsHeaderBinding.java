/*
 * Binds a header layout whose root ConstraintLayout is itself exposed as clHeader, alongside a
 * divider view and a back image. The inflate overloads create the layout and pass its root to
 * bind. bind finds the two children by id and builds the binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutIncompatibleContraindicationsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  private LayoutIncompatibleContraindicationsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View divider, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.divider = divider;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncompatibleContraindicationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncompatibleContraindicationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null so the explicit addView can run.
    View root = inflater.inflate(R.layout.layout_incompatible_contraindications_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncompatibleContraindicationsHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The header is the root itself, taken by a cast instead of an id lookup, because
      // findChildViewById never matches the root. This step cannot break out of the block, and a
      // root that is not a ConstraintLayout throws here first.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Any view class is accepted under this id, since no cast is applied.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Found only among the root's descendants, and it must be an ImageView or the cast throws.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new LayoutIncompatibleContraindicationsHeaderBinding((ConstraintLayout) rootView,
          clHeader, divider, ivBack);
    }
    // id can only hold divider or ivBack here, because those are the only two lookups that can
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
