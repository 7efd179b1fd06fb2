/*
 * Binds an app bar layout that contains a collapsing toolbar. The root must be an AppBarLayout.
 * bind stores the root both as the root and as appBar, then looks up the collapsing toolbar and
 * the toolbar by ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBloodPressureLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same instance as the private root: bind casts the root view and passes it to the
   * constructor twice.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBloodPressureLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBloodPressureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBloodPressureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here, and attaching is done by addView. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_blood_pressure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBloodPressureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root of any other type throws ClassCastException before
      // either lookup.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBloodPressureLayoutBinding((AppBarLayout) rootView, appBar,
          collapsingToolbar, toolbar);
    }
    // Only two lookups can fail in this binding. For example, if toolbar exists but
    // collapsingToolbar is missing, id still holds R.id.collapsingToolbar, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
