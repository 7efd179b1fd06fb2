/*
 * Gives typed access to the views of a collapsing app-bar layout whose root is an AppBarLayout.
 * The inflate methods load R.layout.collapsable_add_toolbar_layout and pass the result to bind.
 * bind checks five child ids in turn and reports the first absent one through BindingErrors.fail;
 * otherwise it builds an object whose final fields keep those views.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means instances come only from bind, after every required view was
 * found.
 */
public final class CollapsableAddToolbarLayoutBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the root itself, so appBar and getRoot return the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeLayout rlAddButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeaderButton;

  private CollapsableAddToolbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivPlus, @NonNull RelativeLayout rlAddButton, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeaderButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivPlus = ivPlus;
    this.rlAddButton = rlAddButton;
    this.toolbar = toolbar;
    this.tvHeaderButton = tvHeaderButton;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsableAddToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsableAddToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root as the result for bind, while parent still supplies
    // layout parameters. A true flag with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.collapsable_add_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsableAddToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root cast rather than a lookup: a root of another class throws ClassCastException before
      // any id is checked.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.collapsingToolbar;
      // Lookups run in this order, so if both ivPlus and toolbar are missing, only ivPlus is named
      // in the error.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.rlAddButton;
      RelativeLayout rlAddButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderButton;
      TextView tvHeaderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderButton == null) {
        break missingId;
      }

      return new CollapsableAddToolbarLayoutBinding((AppBarLayout) rootView, appBar,
          collapsingToolbar, ivPlus, rlAddButton, toolbar, tvHeaderButton);
    }
    // id holds the value assigned just before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
