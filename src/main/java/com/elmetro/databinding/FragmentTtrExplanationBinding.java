/*
 * Binds the layout R.layout.fragment_ttr_explanation, a CoordinatorLayout root holding one
 * ShapeableImageView, one ImageView and three TextViews, to typed fields. inflate builds the tree
 * and passes the root to bind. bind resolves each child by id in order and reports the first one
 * missing. The root doubles as bottomSheetLayout, so that field and getRoot refer to the same
 * view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentTtrExplanationBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ShapeableImageView imgManInitialization;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvTitle;

  private FragmentTtrExplanationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout,
      @NonNull ShapeableImageView imgManInitialization, @NonNull ImageView ivBack,
      @NonNull TextView tvDescription, @NonNull TextView tvExample, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.imgManInitialization = imgManInitialization;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtrExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtrExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can derive LayoutParams. The layout root is returned
    // unattached and added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ttr_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtrExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup and has no null check, because findChildViewById never
      // examines the root. A root that is not a CoordinatorLayout throws ClassCastException before
      // any missing id can be reported.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      id = R.id.imgManInitialization;
      // The view with this id must be a ShapeableImageView or a subclass; a plain ImageView fails
      // the cast with ClassCastException.
      ShapeableImageView imgManInitialization = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgManInitialization);
      if (imgManInitialization == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExample);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTtrExplanationBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          imgManInitialization, ivBack, tvDescription, tvExample, tvTitle);
    }
    // id still holds the last id searched, which is the first view found missing among the five
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
