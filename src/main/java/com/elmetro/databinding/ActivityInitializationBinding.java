/*
 * Wraps the activity_initialization layout in an object whose fields hold its error container and,
 * for each included sub-layout, that layout's own binding object. Both inflate overloads build the
 * tree from R.layout.activity_initialization and hand its root to bind, which can also be called
 * directly on a tree inflated elsewhere. bind resolves the required children one at a time in a
 * fixed order and builds the object only after every lookup has found its view. When a child is
 * absent, the id of the first gap is turned into its resource name and passed to
 * BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitializationBinding {
  /**
   * Holds the same object as clMainRoot. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of only two fields that hold a plain view; the other is clMainRoot. The remaining fields
   * hold bindings of included layouts, not views.
   */
  @NonNull
  public final FrameLayout calibrationErrorContainer;

  /**
   * This view is not looked up by id. bind casts the root itself into this field, so this field
   * and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  /**
   * Built by LayoutInitializationHeaderBinding.bind from the view found under
   * R.id.layoutInitializationTitle. The child views are therefore reached through that binding,
   * not from here.
   */
  @NonNull
  public final LayoutInitializationHeaderBinding layoutInitializationTitle;

  @NonNull
  public final CalibrationCheckSignalBinding viewCheckSignal;

  @NonNull
  public final CalibrationCounterBinding viewCounter;

  @NonNull
  public final CalibrationErrorAdjustBandViewBinding viewErrorAdjustBand;

  @NonNull
  public final CalibrationErrorCuffMotionDetectedViewBinding viewErrorCuffMotion;

  /**
   * In the viewErrorGeneric fields, the number in the field name matches the number in its binding
   * class. Numbers 0, 2 to 7, 10 and 11 use CalibrationErrorView bindings, while 15 and 16 use
   * LayoutErrorCode bindings.
   */
  @NonNull
  public final CalibrationErrorView0Binding viewErrorGeneric0;

  @NonNull
  public final CalibrationErrorView10Binding viewErrorGeneric10;

  @NonNull
  public final CalibrationErrorView11Binding viewErrorGeneric11;

  @NonNull
  public final LayoutErrorCode15Binding viewErrorGeneric15;

  @NonNull
  public final LayoutErrorCode16Binding viewErrorGeneric16;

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
   * Here the id names do not carry the class numbers. The cuff view gets the 22 binding, the
   * internet view the 12 binding and the pod view the 11 binding, so check the type before
   * swapping one for another.
   */
  @NonNull
  public final CalibrationInitError22ViewBinding viewInitErrorConnectionCuff;

  @NonNull
  public final CalibrationInitError12ViewBinding viewInitErrorConnectionInternet;

  @NonNull
  public final CalibrationInitError11ViewBinding viewInitErrorConnectionPod;

  @NonNull
  public final MeasurementCalibrationResultBinding viewInitSuccess;

  @NonNull
  public final OnboardingCalibrationNextStepsBinding viewNextSteps;

  @NonNull
  public final OnboardingNotificationsBinding viewOnboardingNotifications;

  @NonNull
  public final CalibrationRecordingBinding viewRecording;

  @NonNull
  public final ViewSubscriptionLoadingBinding viewSubscriptionLoading;

  /**
   * Private, so instances come only from bind. It stores the references as given without checking
   * them, and relies on bind to have resolved each one first.
   */
  private ActivityInitializationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calibrationErrorContainer, @NonNull ConstraintLayout clMainRoot,
      @NonNull LayoutInitializationHeaderBinding layoutInitializationTitle,
      @NonNull CalibrationCheckSignalBinding viewCheckSignal,
      @NonNull CalibrationCounterBinding viewCounter,
      @NonNull CalibrationErrorAdjustBandViewBinding viewErrorAdjustBand,
      @NonNull CalibrationErrorCuffMotionDetectedViewBinding viewErrorCuffMotion,
      @NonNull CalibrationErrorView0Binding viewErrorGeneric0,
      @NonNull CalibrationErrorView10Binding viewErrorGeneric10,
      @NonNull CalibrationErrorView11Binding viewErrorGeneric11,
      @NonNull LayoutErrorCode15Binding viewErrorGeneric15,
      @NonNull LayoutErrorCode16Binding viewErrorGeneric16,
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
      @NonNull CalibrationInitError11ViewBinding viewInitErrorConnectionPod,
      @NonNull MeasurementCalibrationResultBinding viewInitSuccess,
      @NonNull OnboardingCalibrationNextStepsBinding viewNextSteps,
      @NonNull OnboardingNotificationsBinding viewOnboardingNotifications,
      @NonNull CalibrationRecordingBinding viewRecording,
      @NonNull ViewSubscriptionLoadingBinding viewSubscriptionLoading) {
    // bind passes the same root object for both rootView and clMainRoot.
    this.rootView = rootView;
    this.calibrationErrorContainer = calibrationErrorContainer;
    this.clMainRoot = clMainRoot;
    this.layoutInitializationTitle = layoutInitializationTitle;
    this.viewCheckSignal = viewCheckSignal;
    this.viewCounter = viewCounter;
    this.viewErrorAdjustBand = viewErrorAdjustBand;
    this.viewErrorCuffMotion = viewErrorCuffMotion;
    this.viewErrorGeneric0 = viewErrorGeneric0;
    this.viewErrorGeneric10 = viewErrorGeneric10;
    this.viewErrorGeneric11 = viewErrorGeneric11;
    this.viewErrorGeneric15 = viewErrorGeneric15;
    this.viewErrorGeneric16 = viewErrorGeneric16;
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
    this.viewInitSuccess = viewInitSuccess;
    this.viewNextSteps = viewNextSteps;
    this.viewOnboardingNotifications = viewOnboardingNotifications;
    this.viewRecording = viewRecording;
    this.viewSubscriptionLoading = viewSubscriptionLoading;
  }

  /**
   * Returns the outermost view of the layout. This is what a caller attaches or shows.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no LayoutParams from a parent and
   * stays detached.
   */
  @NonNull
  public static ActivityInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent. That
    // guarantees bind gets the tree it expects even when attaching afterwards.
    View root = inflater.inflate(R.layout.activity_initialization, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding are one step, so a layout missing any required id fails here instead
    // of returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries this layout's ids. The root must be a ConstraintLayout,
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityInitializationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Each break jumps straight to the shared error path after this block while id still holds the
    // id that failed. This way one reporting path covers every lookup.
    missingId: {
      // id is set before every lookup so that, on a miss, it names the view that was just searched
      // for.
      id = R.id.calibrationErrorContainer;
      // findChildViewById searches only below rootView, so rootView carrying this id does not
      // count as a match. A found view of another class throws ClassCastException here instead of
      // taking the missing-id path.
      FrameLayout calibrationErrorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calibrationErrorContainer == null) {
        break missingId;
      }

      // The cast runs after the container check. So a missing container is reported even when the
      // root has the wrong type, while a wrong root type with the container present throws here.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = R.id.layoutInitializationTitle;
      // Included layouts are fetched as a plain View because only their wrapper binding needs a
      // type. The wrapper's bind runs right after the null check.
      View layoutInitializationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitializationTitle == null) {
        break missingId;
      }
      // Anything wrong inside the included layout is left to
      // LayoutInitializationHeaderBinding.bind. This method leaves the block only on a null from
      // findChildViewById.
      LayoutInitializationHeaderBinding binding_layoutInitializationTitle = LayoutInitializationHeaderBinding.bind(layoutInitializationTitle);

      // Lookups run top to bottom. If viewCheckSignal and viewCounter are both absent, only
      // viewCheckSignal is reported, and viewCounter shows up only once the first is present.
      id = R.id.viewCheckSignal;
      View viewCheckSignal = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckSignal == null) {
        break missingId;
      }
      CalibrationCheckSignalBinding binding_viewCheckSignal = CalibrationCheckSignalBinding.bind(viewCheckSignal);

      id = R.id.viewCounter;
      View viewCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewCounter == null) {
        break missingId;
      }
      CalibrationCounterBinding binding_viewCounter = CalibrationCounterBinding.bind(viewCounter);

      id = R.id.viewErrorAdjustBand;
      View viewErrorAdjustBand = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorAdjustBand == null) {
        break missingId;
      }
      CalibrationErrorAdjustBandViewBinding binding_viewErrorAdjustBand = CalibrationErrorAdjustBandViewBinding.bind(viewErrorAdjustBand);

      id = R.id.viewErrorCuffMotion;
      View viewErrorCuffMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorCuffMotion == null) {
        break missingId;
      }
      CalibrationErrorCuffMotionDetectedViewBinding binding_viewErrorCuffMotion = CalibrationErrorCuffMotionDetectedViewBinding.bind(viewErrorCuffMotion);

      // The numbered error views are searched in the order 0, 10, 11, 15, 16 and then 2 through 7.
      // That order decides which one is named when several are absent.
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

      id = R.id.viewErrorGeneric15;
      View viewErrorGeneric15 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric15 == null) {
        break missingId;
      }
      LayoutErrorCode15Binding binding_viewErrorGeneric15 = LayoutErrorCode15Binding.bind(viewErrorGeneric15);

      id = R.id.viewErrorGeneric16;
      View viewErrorGeneric16 = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorGeneric16 == null) {
        break missingId;
      }
      LayoutErrorCode16Binding binding_viewErrorGeneric16 = LayoutErrorCode16Binding.bind(viewErrorGeneric16);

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

      // The success, next-steps, notifications, recording and subscription-loading views follow
      // the same pattern. Each is required just like the error views, and none of them is
      // optional.
      id = R.id.viewInitSuccess;
      View viewInitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewInitSuccess == null) {
        break missingId;
      }
      MeasurementCalibrationResultBinding binding_viewInitSuccess = MeasurementCalibrationResultBinding.bind(viewInitSuccess);

      id = R.id.viewNextSteps;
      View viewNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (viewNextSteps == null) {
        break missingId;
      }
      OnboardingCalibrationNextStepsBinding binding_viewNextSteps = OnboardingCalibrationNextStepsBinding.bind(viewNextSteps);

      id = R.id.viewOnboardingNotifications;
      View viewOnboardingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewOnboardingNotifications == null) {
        break missingId;
      }
      OnboardingNotificationsBinding binding_viewOnboardingNotifications = OnboardingNotificationsBinding.bind(viewOnboardingNotifications);

      id = R.id.viewRecording;
      View viewRecording = ViewBindings.findChildViewById(rootView, id);
      if (viewRecording == null) {
        break missingId;
      }
      CalibrationRecordingBinding binding_viewRecording = CalibrationRecordingBinding.bind(viewRecording);

      // This is the final lookup. Getting past it means every required child was found and the
      // object can be built.
      id = R.id.viewSubscriptionLoading;
      View viewSubscriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionLoading == null) {
        break missingId;
      }
      ViewSubscriptionLoadingBinding binding_viewSubscriptionLoading = ViewSubscriptionLoadingBinding.bind(viewSubscriptionLoading);

      // The root is cast again here for the private rootView field. The result is the same object
      // already stored in clMainRoot.
      return new ActivityInitializationBinding((ConstraintLayout) rootView, calibrationErrorContainer,
          clMainRoot, binding_layoutInitializationTitle, binding_viewCheckSignal, binding_viewCounter,
          binding_viewErrorAdjustBand, binding_viewErrorCuffMotion, binding_viewErrorGeneric0,
          binding_viewErrorGeneric10, binding_viewErrorGeneric11, binding_viewErrorGeneric15,
          binding_viewErrorGeneric16, binding_viewErrorGeneric2, binding_viewErrorGeneric3,
          binding_viewErrorGeneric4, binding_viewErrorGeneric5, binding_viewErrorGeneric6,
          binding_viewErrorGeneric7, binding_viewErrorMotionDetected, binding_viewErrorTechnicalIssue,
          binding_viewInitErrorConnectionCuff, binding_viewInitErrorConnectionInternet,
          binding_viewInitErrorConnectionPod, binding_viewInitSuccess, binding_viewNextSteps,
          binding_viewOnboardingNotifications, binding_viewRecording, binding_viewSubscriptionLoading);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing viewCheckSignal yields a name ending in id/viewCheckSignal.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The whole string is passed
    // to BindingErrors.fail.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Ends the error path. The return inside the labeled block is the only one that yields an
    // instance.
    return null;
  }
}
