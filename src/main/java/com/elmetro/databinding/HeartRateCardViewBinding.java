/*
 * Binds the heart-rate card layout heart_rate_card_view to typed references for a HeartRateView, a
 * Lottie animation, containers for two measurement groups, min and max text views, and icons.
 * inflate creates the tree from that layout and passes its root to bind. bind resolves seventeen
 * children by ID in a fixed order, returning through the shared failure path at the first absent
 * one. The ConstraintLayout root fills both rootView and chartCardRootView. After construction all
 * references are final, so a binding stays tied to the one tree it was built from, and a new tree
 * needs a new bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;
import com.elmetro.ui.custom_component.heartrateview.HeartRateView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds nineteen final references: the private rootView and eighteen public fields, one of which
 * is the root again.
 */
public final class HeartRateCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeartRateView abpView;

  @NonNull
  public final RelativeLayout bmpAnimation;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout chartCardRootView;

  @NonNull
  public final ConstraintLayout clDiaInfoContainer;

  @NonNull
  public final ConstraintLayout clDiaMeasurements;

  @NonNull
  public final ConstraintLayout clSysInfoContainer;

  @NonNull
  public final ConstraintLayout clSysMeasurements;

  @NonNull
  public final ImageView icDiagram;

  @NonNull
  public final ImageView ivBtnInfo;

  @NonNull
  public final ImageView ivDiaAvgIconData;

  @NonNull
  public final ImageView ivSysAvgIconData;

  @NonNull
  public final RelativeLayout llMetricsHeader;

  /**
   * A LottieAnimationView from the Lottie library. Its presence in the layout is required just
   * like the platform views.
   */
  @NonNull
  public final LottieAnimationView lottieOnDemandCuffMeasurement;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinLabel;

  @NonNull
  public final TextView tvMinValue;

  /**
   * Parameters are positional and several share a type: five ConstraintLayouts, four ImageViews,
   * four TextViews and three RelativeLayouts. Swapping two of the same type still compiles but
   * binds each field to the other's view.
   */
  private HeartRateCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull HeartRateView abpView,
      @NonNull RelativeLayout bmpAnimation, @NonNull ConstraintLayout chartCardRootView,
      @NonNull ConstraintLayout clDiaInfoContainer, @NonNull ConstraintLayout clDiaMeasurements,
      @NonNull ConstraintLayout clSysInfoContainer, @NonNull ConstraintLayout clSysMeasurements,
      @NonNull ImageView icDiagram, @NonNull ImageView ivBtnInfo,
      @NonNull ImageView ivDiaAvgIconData, @NonNull ImageView ivSysAvgIconData,
      @NonNull RelativeLayout llMetricsHeader,
      @NonNull LottieAnimationView lottieOnDemandCuffMeasurement, @NonNull RelativeLayout rlCenter,
      @NonNull TextView tvMaxLabel, @NonNull TextView tvMaxValue, @NonNull TextView tvMinLabel,
      @NonNull TextView tvMinValue) {
    this.rootView = rootView;
    this.abpView = abpView;
    this.bmpAnimation = bmpAnimation;
    this.chartCardRootView = chartCardRootView;
    this.clDiaInfoContainer = clDiaInfoContainer;
    this.clDiaMeasurements = clDiaMeasurements;
    this.clSysInfoContainer = clSysInfoContainer;
    this.clSysMeasurements = clSysMeasurements;
    this.icDiagram = icDiagram;
    this.ivBtnInfo = ivBtnInfo;
    this.ivDiaAvgIconData = ivDiaAvgIconData;
    this.ivSysAvgIconData = ivSysAvgIconData;
    this.llMetricsHeader = llMetricsHeader;
    this.lottieOnDemandCuffMeasurement = lottieOnDemandCuffMeasurement;
    this.rlCenter = rlCenter;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvMinLabel = tvMinLabel;
    this.tvMinValue = tvMinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers such as adapters or dialogs that place the card themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view must be a ConstraintLayout, because bind casts it to that type.
    // attachToRoot stays false so that this top view, not parent, reaches bind.
    View root = inflater.inflate(R.layout.heart_rate_card_view, parent, false);
    // parent is dereferenced only on this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before searching, so a break always leaves id naming the view
    // that was not found.
    missingId: {
      // Views are checked in this order, and the error reports only the first missing one. For
      // example, if both abpView and tvMinValue are absent, only abpView is named.
      id = R.id.abpView;
      HeartRateView abpView = (HeartRateView) ViewBindings.findChildViewById(rootView, id);
      if (abpView == null) {
        break missingId;
      }

      id = R.id.bmpAnimation;
      RelativeLayout bmpAnimation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bmpAnimation == null) {
        break missingId;
      }

      // The root is cast here, between two searches, and needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, after abpView and bmpAnimation
      // were already found.
      ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      id = R.id.clDiaInfoContainer;
      ConstraintLayout clDiaInfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiaInfoContainer == null) {
        break missingId;
      }

      id = R.id.clDiaMeasurements;
      ConstraintLayout clDiaMeasurements =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiaMeasurements == null) {
        break missingId;
      }

      id = R.id.clSysInfoContainer;
      ConstraintLayout clSysInfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSysInfoContainer == null) {
        break missingId;
      }

      id = R.id.clSysMeasurements;
      ConstraintLayout clSysMeasurements =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSysMeasurements == null) {
        break missingId;
      }

      id = R.id.icDiagram;
      ImageView icDiagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDiagram == null) {
        break missingId;
      }

      id = R.id.ivBtnInfo;
      ImageView ivBtnInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInfo == null) {
        break missingId;
      }

      id = R.id.ivDiaAvgIconData;
      ImageView ivDiaAvgIconData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiaAvgIconData == null) {
        break missingId;
      }

      id = R.id.ivSysAvgIconData;
      ImageView ivSysAvgIconData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSysAvgIconData == null) {
        break missingId;
      }

      // Cast to RelativeLayout whatever its name suggests. The layout must declare this ID on a
      // RelativeLayout or a subclass, or the cast throws.
      id = R.id.llMetricsHeader;
      RelativeLayout llMetricsHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMetricsHeader == null) {
        break missingId;
      }

      id = R.id.lottieOnDemandCuffMeasurement;
      LottieAnimationView lottieOnDemandCuffMeasurement =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieOnDemandCuffMeasurement == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      TextView tvMaxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      TextView tvMaxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      TextView tvMinLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      TextView tvMinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Arguments of the
      // same type can be swapped without a compile error, as noted at the constructor.
      return new HeartRateCardViewBinding((ConstraintLayout) rootView, abpView, bmpAnimation,
          chartCardRootView, clDiaInfoContainer, clDiaMeasurements, clSysInfoContainer,
          clSysMeasurements, icDiagram, ivBtnInfo, ivDiaAvgIconData, ivSysAvgIconData,
          llMetricsHeader, lottieOnDemandCuffMeasurement, rlCenter, tvMaxLabel, tvMaxValue,
          tvMinLabel, tvMinValue);
    }
    // Turns the integer ID into its full resource name for the message, for example the name of
    // R.id.tvMaxValue when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
