/*
 * Gives typed access to the views of the activity_educational layout, following an
 * inflate-then-bind path. inflate creates the layout and hands its root to bind, which finds all
 * ten required children by id and only then builds the binding. A missing child stops construction
 * with a NullPointerException naming the first id not found. getRoot returns the root that bind
 * received, cast to ConstraintLayout.
 */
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityEducationalBinding implements ViewBinding {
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

  /**
   * Positional constructor with several parameters of the plain type View. bind must pass the
   * views in this exact order, since swapping blackOverlay and divider0 would still compile.
   */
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
    // Returns the root passed to bind, unchanged after construction.
    return rootView;
  }

  @NonNull
  public static ActivityEducationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is created detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, so bind gets the right view. When
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_educational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationalBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break skips the return and falls through to the throw. At that
    // point id is still set to the view that was missing, and lookups follow field order, so the
    // first absent one is reported.
    missingId: {
      id = R.id.blackOverlay;
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ElmetroButtonNormalBig btnNext = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.indicator;
      // CardSliderIndicator and CardSliderViewPager come from an external library. The casts
      // require the layout to declare those classes, or subclasses, under these ids, or a
      // ClassCastException is thrown here.
      CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.progressBarSubscription;
      ProgressBar progressBarSubscription = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubscription == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CardSliderViewPager viewPager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with all ten views found. The cast also requires the root of whatever layout
      // rootView came from to be a ConstraintLayout.
      return new ActivityEducationalBinding((ConstraintLayout) rootView, blackOverlay, btnNext,
          divider0, flLoading, indicator, llBottomPart, progressBarSubscription, rlTitle, toolbar,
          viewPager);
    }
    // For example, an absent viewPager gives "Missing required view with ID:
    // com.elmetro:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
