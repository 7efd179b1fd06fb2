/*
 * Gives typed access to the views of the fragment_bs_results_accuracy layout, whose root is a
 * CoordinatorLayout. A caller either calls inflate, which builds the view tree and passes its root
 * on to bind, or calls bind directly on a tree inflated elsewhere. bind looks up ten required
 * children by id in a fixed order and constructs the object only when every one is found.
 * Otherwise it builds a message from the first missing id and passes it to BindingErrors.fail. All
 * fields are final and assigned once in the private constructor, so an instance refers to the
 * views of one tree.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentBsResultsAccuracyBinding {
  /**
   * Same object as bottomSheetLayout, because bind passes the one root view for both constructor
   * arguments, so getRoot and that field return the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout clContentSection;

  @NonNull
  public final ConstraintLayout clTopSection;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvExplanation1;

  @NonNull
  public final TextView tvExplanation3;

  @NonNull
  public final TextView tvTitle;

  private FragmentBsResultsAccuracyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ConstraintLayout clContentSection,
      @NonNull ConstraintLayout clTopSection, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTop, @NonNull ScrollView scrollView,
      @NonNull TextView tvExplanation, @NonNull TextView tvExplanation1,
      @NonNull TextView tvExplanation3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clContentSection = clContentSection;
    this.clTopSection = clTopSection;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvExplanation = tvExplanation;
    this.tvExplanation1 = tvExplanation1;
    this.tvExplanation3 = tvExplanation3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsResultsAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsResultsAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs; parent, when non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bs_results_accuracy, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsResultsAccuracyBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      // Because lookups run in this order, if both divider and ivClose were absent the break would
      // happen at divider and the message would name divider, not ivClose.
      id = R.id.clContentSection;
      ConstraintLayout clContentSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentSection == null) {
        break missingId;
      }

      id = R.id.clTopSection;
      ConstraintLayout clTopSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tvExplanation1;
      TextView tvExplanation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation1 == null) {
        break missingId;
      }

      id = R.id.tvExplanation3;
      TextView tvExplanation3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBsResultsAccuracyBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          clContentSection, clTopSection, divider, ivClose, rlTop, scrollView, tvExplanation,
          tvExplanation1, tvExplanation3, tvTitle);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, such as one
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
