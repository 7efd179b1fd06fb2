/*
 * Wraps the view tree of the activity_test_initialization layout in an object of typed, final
 * references. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * required child by ID, hands each included error layout to that layout's own bind method, and
 * only then calls the private constructor, so every instance comes from inflate or bind. A child
 * that cannot be found ends bind with a NullPointerException naming the resource, and the root
 * must be a ConstraintLayout because bind casts it to that type.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityTestInitializationBinding implements ViewBinding {
  /**
   * Same object as clMainRoot, because bind passes the root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout calibrationErrorContainer;

  /**
   * Not found by ID: bind casts the root view itself, so this is the outermost view of the layout.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the others below it hold binding objects, not Views: bind finds each child by
   * ID and builds its binding with the included layout's own bind method.
   */
  @NonNull
  public final CalibrationErrorAdjustBandViewBinding viewErrorAdjustBand;

  @NonNull
  public final CalibrationErrorCuffMotionDetectedViewBinding viewErrorCuffMotion;

  @NonNull
  public final CalibrationErrorView0Binding viewErrorGeneric0;

  @NonNull
  public final CalibrationErrorView10Binding viewErrorGeneric10;

  @NonNull
  public final CalibrationErrorView11Binding viewErrorGeneric11;

  @NonNull
  public final CalibrationErrorView2Binding viewErrorGeneric2;

  @NonNull
  public final CalibrationErrorView3Binding viewErrorGeneric3;

  @NonNull
  public final CalibrationErrorView4Binding viewErrorGeneric4;

  @NonNull
  public final CalibrationErrorView5Binding viewErrorGeneric5;

  @NonNull
  public final CalibrationErrorView6Binding viewErrorGeneric6;

  @NonNull
  public final CalibrationErrorView7Binding viewErrorGeneric7;

  @NonNull
  public final CalibrationErrorMotionDetectedViewBinding viewErrorMotionDetected;

  @NonNull
  public final CalibrationErrorTechnicalIssueViewBinding viewErrorTechnicalIssue;

  /**
   * Field names and binding type numbers do not line up: the Cuff, Internet and Pod fields hold
   * the 22, 12 and 11 binding types.
   */
  @NonNull
  public final CalibrationInitError22ViewBinding viewInitErrorConnectionCuff;

  @NonNull
  public final CalibrationInitError12ViewBinding viewInitErrorConnectionInternet;

  @NonNull
  public final CalibrationInitError11ViewBinding viewInitErrorConnectionPod;

  /**
   * Only bind calls this, after every lookup succeeded; rootView and clMainRoot share a type, so
   * the compiler would accept them swapped, though bind passes the same object for both.
   */
  private ActivityTestInitializationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout calibrationErrorContainer,
      @NonNull ConstraintLayout clMainRoot, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvTitle, @NonNull CalibrationErrorAdjustBandViewBinding viewErrorAdjustBand,
      @NonNull CalibrationErrorCuffMotionDetectedViewBinding viewErrorCuffMotion,
      @NonNull CalibrationErrorView0Binding viewErrorGeneric0,
      @NonNull CalibrationErrorView10Binding viewErrorGeneric10,
      @NonNull CalibrationErrorView11Binding viewErrorGeneric11,
      @NonNull CalibrationErrorView2Binding viewErrorGeneric2,
      @NonNull CalibrationErrorView3Binding viewErrorGeneric3,
      @NonNull CalibrationErrorView4Binding viewErrorGeneric4,
      @NonNull CalibrationErrorView5Binding viewErrorGeneric5,
      @NonNull CalibrationErrorView6Binding viewErrorGeneric6,
      @NonNull CalibrationErrorView7Binding viewErrorGeneric7,
      @NonNull CalibrationErrorMotionDetectedViewBinding viewErrorMotionDetected,
      @NonNull CalibrationErrorTechnicalIssueViewBinding viewErrorTechnicalIssue,
      @NonNull CalibrationInitError22ViewBinding viewInitErrorConnectionCuff,
      @NonNull CalibrationInitError12ViewBinding viewInitErrorConnectionInternet,
      @NonNull CalibrationInitError11ViewBinding viewInitErrorConnectionPod) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.calibrationErrorContainer = calibrationErrorContainer;
    this.clMainRoot = clMainRoot;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
    this.viewErrorAdjustBand = viewErrorAdjustBand;
    this.viewErrorCuffMotion = viewErrorCuffMotion;
    this.viewErrorGeneric0 = viewErrorGeneric0;
    this.viewErrorGeneric10 = viewErrorGeneric10;
    this.viewErrorGeneric11 = viewErrorGeneric11;
    this.viewErrorGeneric2 = viewErrorGeneric2;
    this.viewErrorGeneric3 = viewErrorGeneric3;
    this.viewErrorGeneric4 = viewErrorGeneric4;
    this.viewErrorGeneric5 = viewErrorGeneric5;
    this.viewErrorGeneric6 = viewErrorGeneric6;
    this.viewErrorGeneric7 = viewErrorGeneric7;
    this.viewErrorMotionDetected = viewErrorMotionDetected;
    this.viewErrorTechnicalIssue = viewErrorTechnicalIssue;
    this.viewInitErrorConnectionCuff = viewInitErrorConnectionCuff;
    this.viewInitErrorConnectionInternet = viewInitErrorConnectionInternet;
    this.viewInitErrorConnectionPod = viewInitErrorConnectionPod;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers that need layout methods on the root
   * avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters generated from one and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityTestInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters from it, while false
    // keeps the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.activity_test_initialization, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; every child found must be an
   * instance of the class it is cast to, or a ClassCastException replaces the missing-view error.
   */
  @NonNull
  public static ActivityTestInitializationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // missingId is a labeled block: each break jumps past the return to the lines after the block,
    // with id still set to the ID that failed, e.g. R.id.tvTitle if that TextView is absent, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.calibrationErrorContainer;
      FrameLayout calibrationErrorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calibrationErrorContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, though only after btnClose and calibrationErrorContainer were
      // found.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewErrorAdjustBand;
      // Looked up as a plain View, since its children are reached through the nested binding built
      // next.
      View viewErrorAdjustBand = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorAdjustBand == null) {
        break missingId;
      }
      // No catch surrounds the nested bind calls, so any exception one throws passes straight out
      // of this method and no binding is returned.
      CalibrationErrorAdjustBandViewBinding binding_viewErrorAdjustBand = CalibrationErrorAdjustBandViewBinding.bind(viewErrorAdjustBand);

      id = R.id.viewErrorCuffMotion;
      View viewErrorCuffMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorCuffMotion == null) {
        break missingId;
      }
      CalibrationErrorCuffMotionDetectedViewBinding binding_viewErrorCuffMotion = CalibrationErrorCuffMotionDetectedViewBinding.bind(viewErrorCuffMotion);

      id = R.id.viewErrorGeneric0;
      View viewErrorGeneric0 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric0 == null) {
        break missingId;
      }
      CalibrationErrorView0Binding binding_viewErrorGeneric0 = CalibrationErrorView0Binding.bind(viewErrorGeneric0);

      id = R.id.viewErrorGeneric10;
      View viewErrorGeneric10 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric10 == null) {
        break missingId;
      }
      CalibrationErrorView10Binding binding_viewErrorGeneric10 = CalibrationErrorView10Binding.bind(viewErrorGeneric10);

      id = R.id.viewErrorGeneric11;
      View viewErrorGeneric11 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric11 == null) {
        break missingId;
      }
      CalibrationErrorView11Binding binding_viewErrorGeneric11 = CalibrationErrorView11Binding.bind(viewErrorGeneric11);

      id = R.id.viewErrorGeneric2;
      View viewErrorGeneric2 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric2 == null) {
        break missingId;
      }
      CalibrationErrorView2Binding binding_viewErrorGeneric2 = CalibrationErrorView2Binding.bind(viewErrorGeneric2);

      id = R.id.viewErrorGeneric3;
      View viewErrorGeneric3 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric3 == null) {
        break missingId;
      }
      CalibrationErrorView3Binding binding_viewErrorGeneric3 = CalibrationErrorView3Binding.bind(viewErrorGeneric3);

      id = R.id.viewErrorGeneric4;
      View viewErrorGeneric4 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric4 == null) {
        break missingId;
      }
      CalibrationErrorView4Binding binding_viewErrorGeneric4 = CalibrationErrorView4Binding.bind(viewErrorGeneric4);

      id = R.id.viewErrorGeneric5;
      View viewErrorGeneric5 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric5 == null) {
        break missingId;
      }
      CalibrationErrorView5Binding binding_viewErrorGeneric5 = CalibrationErrorView5Binding.bind(viewErrorGeneric5);

      id = R.id.viewErrorGeneric6;
      View viewErrorGeneric6 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric6 == null) {
        break missingId;
      }
      CalibrationErrorView6Binding binding_viewErrorGeneric6 = CalibrationErrorView6Binding.bind(viewErrorGeneric6);

      id = R.id.viewErrorGeneric7;
      View viewErrorGeneric7 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric7 == null) {
        break missingId;
      }
      CalibrationErrorView7Binding binding_viewErrorGeneric7 = CalibrationErrorView7Binding.bind(viewErrorGeneric7);

      id = R.id.viewErrorMotionDetected;
      View viewErrorMotionDetected = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorMotionDetected == null) {
        break missingId;
      }
      CalibrationErrorMotionDetectedViewBinding binding_viewErrorMotionDetected = CalibrationErrorMotionDetectedViewBinding.bind(viewErrorMotionDetected);

      id = R.id.viewErrorTechnicalIssue;
      View viewErrorTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorTechnicalIssue == null) {
        break missingId;
      }
      CalibrationErrorTechnicalIssueViewBinding binding_viewErrorTechnicalIssue = CalibrationErrorTechnicalIssueViewBinding.bind(viewErrorTechnicalIssue);

      // The three connection-error views are bound last, so if one of them and an earlier view are
      // both missing, the earlier one is the ID reported.
      id = R.id.viewInitErrorConnectionCuff;
      View viewInitErrorConnectionCuff = ViewBindings.findChildViewById(rootView, id);
      if (viewInitErrorConnectionCuff == null) {
        break missingId;
      }
      CalibrationInitError22ViewBinding binding_viewInitErrorConnectionCuff = CalibrationInitError22ViewBinding.bind(viewInitErrorConnectionCuff);

      id = R.id.viewInitErrorConnectionInternet;
      View viewInitErrorConnectionInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewInitErrorConnectionInternet == null) {
        break missingId;
      }
      CalibrationInitError12ViewBinding binding_viewInitErrorConnectionInternet = CalibrationInitError12ViewBinding.bind(viewInitErrorConnectionInternet);

      id = R.id.viewInitErrorConnectionPod;
      View viewInitErrorConnectionPod = ViewBindings.findChildViewById(rootView, id);
      if (viewInitErrorConnectionPod == null) {
        break missingId;
      }
      CalibrationInitError11ViewBinding binding_viewInitErrorConnectionPod = CalibrationInitError11ViewBinding.bind(viewInitErrorConnectionPod);

      // The root is cast a second time; it is the same object already cast for clMainRoot, so this
      // cast cannot fail here.
      return new ActivityTestInitializationBinding((ConstraintLayout) rootView, btnClose,
          calibrationErrorContainer, clMainRoot, rlToolbar, tvTitle, binding_viewErrorAdjustBand,
          binding_viewErrorCuffMotion, binding_viewErrorGeneric0, binding_viewErrorGeneric10,
          binding_viewErrorGeneric11, binding_viewErrorGeneric2, binding_viewErrorGeneric3,
          binding_viewErrorGeneric4, binding_viewErrorGeneric5, binding_viewErrorGeneric6,
          binding_viewErrorGeneric7, binding_viewErrorMotionDetected,
          binding_viewErrorTechnicalIssue, binding_viewInitErrorConnectionCuff,
          binding_viewInitErrorConnectionInternet, binding_viewInitErrorConnectionPod);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/entry name, so a missing tvTitle yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
