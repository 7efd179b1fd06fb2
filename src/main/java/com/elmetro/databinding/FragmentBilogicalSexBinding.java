/*
 * Binds the inflated fragment_bilogical_sex layout to typed fields: a CoordinatorLayout root and
 * eight required children, namely one ElmetroButton, two ImageViews, two RelativeLayouts and three
 * TextViews. inflate builds the tree and passes its root to bind, which looks up each child by ID
 * and constructs the binding only when every one is present. The root is exposed twice, through
 * getRoot and as bottomSheetLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentBilogicalSexBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by an ID lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ElmetroButton btnDone;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind; the TextView, ImageView and RelativeLayout
   * parameters come in same-typed pairs or triples, so swapping, say, tvMale and tvTitle would
   * compile and bind the wrong views.
   */
  private FragmentBilogicalSexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroButton btnDone,
      @NonNull ImageView ivFemale, @NonNull ImageView ivMale, @NonNull RelativeLayout rlFemale,
      @NonNull RelativeLayout rlMale, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDone = btnDone;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBilogicalSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBilogicalSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root rather than parent;
    // parent still provides layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_bilogical_sex, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBilogicalSexBinding bind(@NonNull View rootView) {
    // The root itself serves as the bottom sheet layout; the other views are required children.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of reaching the missing-ID report.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;
      // id is set before each search so a break leaves it holding the failing ID; the order is
      // btnDone, ivFemale, ivMale, rlFemale, rlMale, tvFemale, tvMale, tvTitle, so with ivMale and
      // tvTitle both absent, ivMale is reported.
      id = R.id.btnDone;
      ElmetroButton btnDone = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.rlFemale;
      RelativeLayout rlFemale = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rlMale;
      RelativeLayout rlMale = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight child lookups found their views.
      return new FragmentBilogicalSexBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          btnDone, ivFemale, ivMale, rlFemale, rlMale, tvFemale, tvMale, tvTitle);
    }
    // Converts the numeric ID that ended the lookups into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
