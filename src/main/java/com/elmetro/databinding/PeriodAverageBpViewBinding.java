/*
 * Binds the period_average_bp_view layout, a ConstraintLayout root with twelve required child
 * views exposed as public final fields. inflate creates the tree and calls bind, which resolves
 * the children by id one after another and calls the private constructor only when every lookup
 * succeeded. The first id that is not found ends the search, and its resource name goes to
 * BindingErrors.fail. Callers get the root from getRoot and work on the children directly through
 * the fields.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class PeriodAverageBpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so a later change that replaces a
   * child in the tree is not reflected here.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ConstraintLayout clRightContainer;

  @NonNull
  public final ConstraintLayout clRightPeriodContainer;

  @NonNull
  public final ImageView ivLeftPeriod;

  @NonNull
  public final ImageView ivRightPeriod;

  @NonNull
  public final LinearLayoutCompat llLeftContainer;

  @NonNull
  public final LinearLayoutCompat llRightContainer;

  @NonNull
  public final TextView tvLeftAvgValue;

  @NonNull
  public final TextView tvLeftPeriodAvgLabel;

  @NonNull
  public final TextView tvRightPeriodAvgLabel;

  @NonNull
  public final TextView tvRightPeriodAvgValue;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Private, so the only way to obtain an instance is bind or the inflate overloads, after all
   * twelve children were found.
   */
  private PeriodAverageBpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContainer, @NonNull ConstraintLayout clRightContainer,
      @NonNull ConstraintLayout clRightPeriodContainer, @NonNull ImageView ivLeftPeriod,
      @NonNull ImageView ivRightPeriod, @NonNull LinearLayoutCompat llLeftContainer,
      @NonNull LinearLayoutCompat llRightContainer, @NonNull TextView tvLeftAvgValue,
      @NonNull TextView tvLeftPeriodAvgLabel, @NonNull TextView tvRightPeriodAvgLabel,
      @NonNull TextView tvRightPeriodAvgValue, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.clRightContainer = clRightContainer;
    this.clRightPeriodContainer = clRightPeriodContainer;
    this.ivLeftPeriod = ivLeftPeriod;
    this.ivRightPeriod = ivRightPeriod;
    this.llLeftContainer = llLeftContainer;
    this.llRightContainer = llRightContainer;
    this.tvLeftAvgValue = tvLeftAvgValue;
    this.tvLeftPeriodAvgLabel = tvLeftPeriodAvgLabel;
    this.tvRightPeriodAvgLabel = tvRightPeriodAvgLabel;
    this.tvRightPeriodAvgValue = tvRightPeriodAvgValue;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodAverageBpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodAverageBpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; the parent, when given, only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.period_average_bp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodAverageBpViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // The lookup order decides which id is reported: if both ivLeftPeriod and tvLeftAvgValue are
    // missing, only ivLeftPeriod is named, since its check comes first and breaks out.
    missingId: {
      id = R.id.clMainContainer;
      // A view with this id of another class makes the cast throw ClassCastException rather than
      // reach the error report.
      ConstraintLayout clMainContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainContainer == null) {
        break missingId;
      }

      id = R.id.clRightContainer;
      ConstraintLayout clRightContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRightContainer == null) {
        break missingId;
      }

      id = R.id.clRightPeriodContainer;
      ConstraintLayout clRightPeriodContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRightPeriodContainer == null) {
        break missingId;
      }

      id = R.id.ivLeftPeriod;
      ImageView ivLeftPeriod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPeriod == null) {
        break missingId;
      }

      id = R.id.ivRightPeriod;
      ImageView ivRightPeriod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightPeriod == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayoutCompat llLeftContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llRightContainer;
      LinearLayoutCompat llRightContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llRightContainer == null) {
        break missingId;
      }

      id = R.id.tvLeftAvgValue;
      TextView tvLeftAvgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAvgValue == null) {
        break missingId;
      }

      id = R.id.tvLeftPeriodAvgLabel;
      TextView tvLeftPeriodAvgLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPeriodAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvRightPeriodAvgLabel;
      TextView tvRightPeriodAvgLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightPeriodAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvRightPeriodAvgValue;
      TextView tvRightPeriodAvgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightPeriodAvgValue == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      // No cast here, so this lookup can fail only on absence, never on type.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-view report.
      return new PeriodAverageBpViewBinding((ConstraintLayout) rootView, clMainContainer,
          clRightContainer, clRightPeriodContainer, ivLeftPeriod, ivRightPeriod, llLeftContainer,
          llRightContainer, tvLeftAvgValue, tvLeftPeriodAvgLabel, tvRightPeriodAvgLabel,
          tvRightPeriodAvgValue, verticalDivider);
    }
    // id still holds the failed lookup's id; for a missing divider the message ends in
    // :id/verticalDivider.
    BindingErrors.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
