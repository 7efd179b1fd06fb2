/*
 * Binds a LinearLayout-rooted layout holding twelve image views, numbered 0 through 11, to typed
 * final fields. Views come either from inflating the layout resource or from an existing tree
 * passed to bind. bind resolves all twelve by ID before the private constructor stores them. If
 * any one of them is absent, no binding is created and the first missing ID is reported instead.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} implementation that allows access to the views from the Day Night layout.
 */
public final class LayoutDayNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and constructor parameters run 0, 1, 10, 11, 2 through 9, sorted as text rather than
   * numerically, so reach a view by its field name, not by its position in this list.
   */
  @NonNull
  public final ImageView ivMoonSun0;

  @NonNull
  public final ImageView ivMoonSun1;

  @NonNull
  public final ImageView ivMoonSun10;

  @NonNull
  public final ImageView ivMoonSun11;

  @NonNull
  public final ImageView ivMoonSun2;

  @NonNull
  public final ImageView ivMoonSun3;

  @NonNull
  public final ImageView ivMoonSun4;

  @NonNull
  public final ImageView ivMoonSun5;

  @NonNull
  public final ImageView ivMoonSun6;

  @NonNull
  public final ImageView ivMoonSun7;

  @NonNull
  public final ImageView ivMoonSun8;

  @NonNull
  public final ImageView ivMoonSun9;

  /**
   * The parameter order must stay identical to the argument list in bind. All twelve parameters
   * share the ImageView type, so a swapped pair would compile and silently bind the wrong view to
   * a field.
   */
  private LayoutDayNightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoonSun0,
      @NonNull ImageView ivMoonSun1, @NonNull ImageView ivMoonSun10,
      @NonNull ImageView ivMoonSun11, @NonNull ImageView ivMoonSun2,
      @NonNull ImageView ivMoonSun3, @NonNull ImageView ivMoonSun4,
      @NonNull ImageView ivMoonSun5, @NonNull ImageView ivMoonSun6,
      @NonNull ImageView ivMoonSun7, @NonNull ImageView ivMoonSun8,
      @NonNull ImageView ivMoonSun9) {
    this.rootView = rootView;
    this.ivMoonSun0 = ivMoonSun0;
    this.ivMoonSun1 = ivMoonSun1;
    this.ivMoonSun10 = ivMoonSun10;
    this.ivMoonSun11 = ivMoonSun11;
    this.ivMoonSun2 = ivMoonSun2;
    this.ivMoonSun3 = ivMoonSun3;
    this.ivMoonSun4 = ivMoonSun4;
    this.ivMoonSun5 = ivMoonSun5;
    this.ivMoonSun6 = ivMoonSun6;
    this.ivMoonSun7 = ivMoonSun7;
    this.ivMoonSun8 = ivMoonSun8;
    this.ivMoonSun9 = ivMoonSun9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; with attachToParent set to true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_day_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayNightBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the code after the labeled block can name it on
    // failure.
    int id;
    missingId: {
      // Lookups follow the same text order, so ivMoonSun10 and ivMoonSun11 are checked before
      // ivMoonSun2. When several views are missing, the one reported is the earliest in this
      // order; for example, ivMoonSun10 is reported rather than ivMoonSun5.
      id = R.id.ivMoonSun0;
      ImageView ivMoonSun0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun0 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun1;
      ImageView ivMoonSun1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun1 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun10;
      ImageView ivMoonSun10 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun10 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun11;
      ImageView ivMoonSun11 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun11 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun2;
      ImageView ivMoonSun2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun2 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun3;
      ImageView ivMoonSun3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun3 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun4;
      ImageView ivMoonSun4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun4 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun5;
      ImageView ivMoonSun5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun5 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun6;
      ImageView ivMoonSun6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun6 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun7;
      ImageView ivMoonSun7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun7 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun8;
      ImageView ivMoonSun8 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun8 == null) {
        break missingId;
      }

      id = R.id.ivMoonSun9;
      ImageView ivMoonSun9 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonSun9 == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, and it throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutDayNightBinding((LinearLayout) rootView, ivMoonSun0, ivMoonSun1, ivMoonSun10,
          ivMoonSun11, ivMoonSun2, ivMoonSun3, ivMoonSun4, ivMoonSun5, ivMoonSun6, ivMoonSun7,
          ivMoonSun8, ivMoonSun9);
    }
    // Example: if only ivMoonSun7 is absent, the nine earlier lookups pass, id equals
    // R.id.ivMoonSun7, and the message ends with id/ivMoonSun7.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
