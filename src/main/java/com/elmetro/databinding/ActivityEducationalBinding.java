package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import hb.h3_2;

import u4.a_2;

/**
 * View references for activity_educational. Each field is non-null once bind returns, since bind
 * throws rather than build a binding with a missing view.
 */
public final class ActivityEducationalBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ElmetroButtonNormalBig btnNext;

  @NonNull
  public final View divider0;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final ProgressBar progressBarSubscription;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardSliderViewPager viewPager;

  private ActivityEducationalBinding(@NonNull ConstraintLayout rootView, @NonNull View blackOverlay,
      @NonNull ElmetroButtonNormalBig btnNext, @NonNull View divider0,
      @NonNull FrameLayout flLoading, @NonNull CardSliderIndicator indicator,
      @NonNull LinearLayoutCompat llBottomPart, @NonNull ProgressBar progressBarSubscription,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar,
      @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.btnNext = btnNext;
    this.divider0 = divider0;
    this.flLoading = flLoading;
    this.indicator = indicator;
    this.llBottomPart = llBottomPart;
    this.progressBarSubscription = progressBarSubscription;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root rather than parent. addView does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_educational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view, so
    // only that view is named in the error. blackOverlay and divider0 stay plain View, so any view
    // type passes for them. The other lookups throw ClassCastException on a type mismatch.
    missingId: {
      id = R.id.blackOverlay;
      View blackOverlay = h3_2.c(id, rootView);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ElmetroButtonNormalBig btnNext = (ElmetroButtonNormalBig) h3_2.c(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = h3_2.c(id, rootView);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) h3_2.c(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) h3_2.c(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) h3_2.c(id, rootView);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.progressBarSubscription;
      ProgressBar progressBarSubscription = (ProgressBar) h3_2.c(id, rootView);
      if (progressBarSubscription == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) h3_2.c(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) h3_2.c(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CardSliderViewPager viewPager = (CardSliderViewPager) h3_2.c(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and this cast is reached only after all ten children
      // were found.
      return new ActivityEducationalBinding((ConstraintLayout) rootView, blackOverlay, btnNext,
          divider0, flLoading, indicator, llBottomPart, progressBarSubscription, rlTitle, toolbar,
          viewPager);
    }
    // For example, an absent viewPager gives "Missing required view with ID:
    // com.elmetro:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
