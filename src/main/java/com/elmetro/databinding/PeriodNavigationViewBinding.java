/*
 * Binds the period_navigation_view layout, a ConstraintLayout root with five required children,
 * one of them the app's DateNavigationButton. inflate builds the tree and calls bind, which looks
 * the children up by id in order and builds the binding only when all are found. The root is also
 * handed out a second time as chartCardRootView, so that field and getRoot return the same object.
 * A missing child stops bind, and its resource name goes to BindingErrors.fail.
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
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class PeriodNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateNavigationButton btnDateNavigation;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout chartCardRootView;

  @NonNull
  public final ImageView ivInaccurateAvg;

  @NonNull
  public final LinearLayoutCompat llAvgContainer;

  @NonNull
  public final TextView tvAvgOfMeasurements;

  @NonNull
  public final TextView tvDate;

  private PeriodNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateNavigationButton btnDateNavigation,
      @NonNull ConstraintLayout chartCardRootView, @NonNull ImageView ivInaccurateAvg,
      @NonNull LinearLayoutCompat llAvgContainer, @NonNull TextView tvAvgOfMeasurements,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnDateNavigation = btnDateNavigation;
    this.chartCardRootView = chartCardRootView;
    this.ivInaccurateAvg = ivInaccurateAvg;
    this.llAvgContainer = llAvgContainer;
    this.tvAvgOfMeasurements = tvAvgOfMeasurements;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the inflated root is returned and
    // attached by addView if asked.
    View root = inflater.inflate(R.layout.period_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodNavigationViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Five ids are checked; the root cast for chartCardRootView sits between the first and second
    // lookups, so a wrong root type throws after btnDateNavigation is found but before the others
    // are searched.
    missingId: {
      id = R.id.btnDateNavigation;
      // The cast throws ClassCastException if this id belongs to a view that is not a
      // DateNavigationButton.
      DateNavigationButton btnDateNavigation =
          (DateNavigationButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateNavigation == null) {
        break missingId;
      }

      // the root layout itself is exposed as chartCardRootView
      ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      id = R.id.ivInaccurateAvg;
      ImageView ivInaccurateAvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInaccurateAvg == null) {
        break missingId;
      }

      id = R.id.llAvgContainer;
      LinearLayoutCompat llAvgContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAvgContainer == null) {
        break missingId;
      }

      id = R.id.tvAvgOfMeasurements;
      TextView tvAvgOfMeasurements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOfMeasurements == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already stored in chartCardRootView.
      return new PeriodNavigationViewBinding((ConstraintLayout) rootView, btnDateNavigation,
          chartCardRootView, ivInaccurateAvg, llAvgContainer, tvAvgOfMeasurements, tvDate);
    }
    // For a missing tvDate the message names it as package:id/tvDate, since id was last set to
    // that value.
    BindingErrors.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
