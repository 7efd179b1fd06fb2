/*
 * Binds the views of the activity_on_demand_cuff_measurement layout into one object of typed
 * references. Callers either call inflate, which creates the layout and hands its root to bind, or
 * pass a root they already have straight to bind. bind looks up each required child by ID in a
 * fixed order. It binds the five included layouts through their own binding classes and builds the
 * object only after every lookup has succeeded. The first ID that cannot be found goes to
 * BindingErrors.fail as a resource name.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnDemandCuffMeasurementBinding {
  /**
   * The layout's root, returned by both getRoot and getRootLayout. It is the same object as the
   * public root field, because bind fills both from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for an included layout, not the view itself. bind creates it by calling that
   * layout's own bind on the view it found under this ID. The other four error and success fields
   * work the same way.
   */
  @NonNull
  public final LayoutOnDcmErrorCuffConnectionBinding errorCuffConnection;

  @NonNull
  public final LayoutOnDcmErrorCuffMovementBinding errorCuffMovement;

  @NonNull
  public final LayoutOnDcmErrorCuffPositioningBinding errorCuffPositioning;

  @NonNull
  public final LayoutOnDcmErrorTechnicalIssueBinding errorTechnicalIssue;

  @NonNull
  public final LayoutOnDemandCuffMeasurementSuccessBinding layoutOnDemandSuccess;

  @NonNull
  public final LinearLayout llCounterScreen;

  @NonNull
  public final LottieAnimationView lottieOnDemandCuffMeasurement;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Not looked up by ID. bind fills it by casting rootView, so it is the same object as the
   * private rootView, and a root that is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvInflateStart;

  /**
   * Held as an ImageView, so bind casts the view under R.id.tvOnDemandCancel to ImageView, not
   * TextView.
   */
  @NonNull
  public final ImageView tvOnDemandCancel;

  @NonNull
  public final TextView tvOnDemandCountDown;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. All fields are final and keep these references for the object's lifetime.
   */
  private ActivityOnDemandCuffMeasurementBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOnDcmErrorCuffConnectionBinding errorCuffConnection,
      @NonNull LayoutOnDcmErrorCuffMovementBinding errorCuffMovement,
      @NonNull LayoutOnDcmErrorCuffPositioningBinding errorCuffPositioning,
      @NonNull LayoutOnDcmErrorTechnicalIssueBinding errorTechnicalIssue,
      @NonNull LayoutOnDemandCuffMeasurementSuccessBinding layoutOnDemandSuccess,
      @NonNull LinearLayout llCounterScreen,
      @NonNull LottieAnimationView lottieOnDemandCuffMeasurement,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout root,
      @NonNull TextView tvInProgress, @NonNull TextView tvInflateStart,
      @NonNull ImageView tvOnDemandCancel, @NonNull TextView tvOnDemandCountDown) {
    this.rootView = rootView;
    this.errorCuffConnection = errorCuffConnection;
    this.errorCuffMovement = errorCuffMovement;
    this.errorCuffPositioning = errorCuffPositioning;
    this.errorTechnicalIssue = errorTechnicalIssue;
    this.layoutOnDemandSuccess = layoutOnDemandSuccess;
    this.llCounterScreen = llCounterScreen;
    this.lottieOnDemandCuffMeasurement = lottieOnDemandCuffMeasurement;
    this.rlProgress = rlProgress;
    this.root = root;
    this.tvInProgress = tvInProgress;
    this.tvInflateStart = tvInflateStart;
    this.tvOnDemandCancel = tvOnDemandCancel;
    this.tvOnDemandCountDown = tvOnDemandCountDown;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View for callers that need no
    // RelativeLayout methods.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDemandCuffMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDemandCuffMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value the layout's own root. With true, inflate would return
    // parent, and bind would receive the parent instead. Passing parent still lets it supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_on_demand_cuff_measurement, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDemandCuffMeasurementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its ID below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the one ID that was missing.
    // Lookups stop at the first miss: if both rlProgress and tvInProgress are absent, only
    // rlProgress is reported.
    missingId: {
      id = R.id.errorCuffConnection;
      View errorCuffConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorCuffConnection == null) {
        break missingId;
      }
      // Runs only after the included view itself was found, and the included layout's binding then
      // checks that view's own children.
      LayoutOnDcmErrorCuffConnectionBinding binding_errorCuffConnection = LayoutOnDcmErrorCuffConnectionBinding.bind(errorCuffConnection);

      id = R.id.errorCuffMovement;
      View errorCuffMovement = ViewBindings.findChildViewById(rootView, id);
      if (errorCuffMovement == null) {
        break missingId;
      }
      LayoutOnDcmErrorCuffMovementBinding binding_errorCuffMovement = LayoutOnDcmErrorCuffMovementBinding.bind(errorCuffMovement);

      id = R.id.errorCuffPositioning;
      View errorCuffPositioning = ViewBindings.findChildViewById(rootView, id);
      if (errorCuffPositioning == null) {
        break missingId;
      }
      LayoutOnDcmErrorCuffPositioningBinding binding_errorCuffPositioning = LayoutOnDcmErrorCuffPositioningBinding.bind(errorCuffPositioning);

      id = R.id.errorTechnicalIssue;
      View errorTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (errorTechnicalIssue == null) {
        break missingId;
      }
      LayoutOnDcmErrorTechnicalIssueBinding binding_errorTechnicalIssue = LayoutOnDcmErrorTechnicalIssueBinding.bind(errorTechnicalIssue);

      id = R.id.layoutOnDemandSuccess;
      View layoutOnDemandSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnDemandSuccess == null) {
        break missingId;
      }
      LayoutOnDemandCuffMeasurementSuccessBinding binding_layoutOnDemandSuccess = LayoutOnDemandCuffMeasurementSuccessBinding.bind(layoutOnDemandSuccess);

      id = R.id.llCounterScreen;
      // If the view under this ID has another class, the cast throws ClassCastException before the
      // null check runs. A null result passes through the cast and is caught by the check below.
      LinearLayout llCounterScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCounterScreen == null) {
        break missingId;
      }

      id = R.id.lottieOnDemandCuffMeasurement;
      LottieAnimationView lottieOnDemandCuffMeasurement = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieOnDemandCuffMeasurement == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // No id is set for this step because the root needs no lookup. A failure in any later step
      // still reports that later step's ID.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvInProgress;
      TextView tvInProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tvInflateStart;
      TextView tvInflateStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInflateStart == null) {
        break missingId;
      }

      id = R.id.tvOnDemandCancel;
      ImageView tvOnDemandCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnDemandCancel == null) {
        break missingId;
      }

      id = R.id.tvOnDemandCountDown;
      TextView tvOnDemandCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnDemandCountDown == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. rootView is cast here again
      // and is the same object that was stored in root.
      return new ActivityOnDemandCuffMeasurementBinding((RelativeLayout) rootView,
          binding_errorCuffConnection, binding_errorCuffMovement, binding_errorCuffPositioning,
          binding_errorTechnicalIssue, binding_layoutOnDemandSuccess, llCounterScreen,
          lottieOnDemandCuffMeasurement, rlProgress, root, tvInProgress, tvInflateStart,
          tvOnDemandCancel, tvOnDemandCountDown);
    }
    // getResourceName yields "package:type/entry", for example "com.elmetro:id/rlProgress", so the
    // message shows the XML name rather than the raw integer.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
