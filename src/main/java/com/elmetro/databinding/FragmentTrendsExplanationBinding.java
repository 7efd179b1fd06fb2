/*
 * Binds the views of the fragment_trends_explanation layout. inflate builds the view tree from
 * that layout and hands its root to bind, which finds three child views by id and stores them,
 * with the root, in final fields that callers read directly. The root doubles as the bottom sheet
 * CoordinatorLayout, so rootView and bottomSheetLayout hold one object.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTrendsExplanationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvExplainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentTrendsExplanationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ImageView ivBack,
      @NonNull TextView tvExplainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivBack = ivBack;
    this.tvExplainer = tvExplainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters and attaching
    // is done by hand below; passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_trends_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsExplanationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvExplainer;
      TextView tvExplainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTrendsExplanationBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          ivBack, tvExplainer, tvTitle);
    }
    // Reached only through a break. A missing tvTitle, for example, leaves id at R.id.tvTitle, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
