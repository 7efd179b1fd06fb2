/*
 * Inflates or wraps the insights TTR card layout and exposes four TimeSpentCategoryView rows, a
 * divider, lock and unlock icons, a TrendCardView and four text views. Its root is a LinearLayout
 * rather than a ConstraintLayout. Both inflate overloads end in bind, which resolves twelve
 * children by ID in order. It builds the binding only when every lookup succeeds; otherwise it
 * reports the first absent ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.trendCard.TrendCardView;
import com.elmetro.ui.time_in_target.main.TimeSpentCategoryView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class InsightsTtrCardBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers see the root's actual type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeSpentCategoryView categoryView1;

  @NonNull
  public final TimeSpentCategoryView categoryView2;

  @NonNull
  public final TimeSpentCategoryView categoryView3;

  @NonNull
  public final TimeSpentCategoryView categoryView4;

  /**
   * Declared as a plain View, so any view type may carry this ID, and bind does no cast for it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivTtrLockButton;

  @NonNull
  public final ImageView ivTtrUnlockButton;

  @NonNull
  public final TrendCardView trendCardView;

  @NonNull
  public final TextView tvTtrCardTitle;

  @NonNull
  public final TextView tvTtrPercentage;

  @NonNull
  public final TextView tvTtrPercentageExplanation;

  @NonNull
  public final TextView tvTtrPercentageValue;

  private InsightsTtrCardBinding(@NonNull LinearLayout rootView,
      @NonNull TimeSpentCategoryView categoryView1, @NonNull TimeSpentCategoryView categoryView2,
      @NonNull TimeSpentCategoryView categoryView3, @NonNull TimeSpentCategoryView categoryView4,
      @NonNull View divider1, @NonNull ImageView ivTtrLockButton,
      @NonNull ImageView ivTtrUnlockButton, @NonNull TrendCardView trendCardView,
      @NonNull TextView tvTtrCardTitle, @NonNull TextView tvTtrPercentage,
      @NonNull TextView tvTtrPercentageExplanation, @NonNull TextView tvTtrPercentageValue) {
    this.rootView = rootView;
    this.categoryView1 = categoryView1;
    this.categoryView2 = categoryView2;
    this.categoryView3 = categoryView3;
    this.categoryView4 = categoryView4;
    this.divider1 = divider1;
    this.ivTtrLockButton = ivTtrLockButton;
    this.ivTtrUnlockButton = ivTtrUnlockButton;
    this.trendCardView = trendCardView;
    this.tvTtrCardTitle = tvTtrCardTitle;
    this.tvTtrPercentage = tvTtrPercentage;
    this.tvTtrPercentageExplanation = tvTtrPercentageExplanation;
    this.tvTtrPercentageValue = tvTtrPercentageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsTtrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsTtrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflater, but attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.insights_ttr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsTtrCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id still set to the ID just tried. For example,
    // if categoryView3 is absent, categoryView1 and categoryView2 pass and the failure message
    // names categoryView3's ID.
    missingId: {
      // The four category rows are looked up in numeric order; each must be a
      // TimeSpentCategoryView, or the cast throws before the null check.
      id = R.id.categoryView1;
      TimeSpentCategoryView categoryView1 =
          (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView1 == null) {
        break missingId;
      }

      id = R.id.categoryView2;
      TimeSpentCategoryView categoryView2 =
          (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView2 == null) {
        break missingId;
      }

      id = R.id.categoryView3;
      TimeSpentCategoryView categoryView3 =
          (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView3 == null) {
        break missingId;
      }

      id = R.id.categoryView4;
      TimeSpentCategoryView categoryView4 =
          (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView4 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The IDs for the lock and unlock icons and the four text views are snake_case in R.id while
      // the fields are camelCase, so search the layout for iv_ttr_lock_button rather than
      // ivTtrLockButton.
      id = R.id.iv_ttr_lock_button;
      ImageView ivTtrLockButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTtrLockButton == null) {
        break missingId;
      }

      id = R.id.iv_ttr_unlock_button;
      ImageView ivTtrUnlockButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTtrUnlockButton == null) {
        break missingId;
      }

      id = R.id.trendCardView;
      // TrendCardView is a custom view from the app's trendCard package, so the layout must place
      // that class under this ID.
      TrendCardView trendCardView = (TrendCardView) ViewBindings.findChildViewById(rootView, id);
      if (trendCardView == null) {
        break missingId;
      }

      id = R.id.tv_ttr_card_title;
      TextView tvTtrCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_ttr_percentage;
      TextView tvTtrPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrPercentage == null) {
        break missingId;
      }

      id = R.id.tv_ttr_percentage_explanation;
      TextView tvTtrPercentageExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrPercentageExplanation == null) {
        break missingId;
      }

      id = R.id.tv_ttr_percentage_value;
      TextView tvTtrPercentageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrPercentageValue == null) {
        break missingId;
      }

      // Only here, after all twelve lookups succeed, is the root cast to LinearLayout and the
      // binding built.
      return new InsightsTtrCardBinding((LinearLayout) rootView, categoryView1, categoryView2,
          categoryView3, categoryView4, divider1, ivTtrLockButton, ivTtrUnlockButton, trendCardView,
          tvTtrCardTitle, tvTtrPercentage, tvTtrPercentageExplanation, tvTtrPercentageValue);
    }
    // getResourceName expands the numeric ID into package:type/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
