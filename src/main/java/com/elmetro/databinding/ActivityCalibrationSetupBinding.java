/*
 * Gives typed access to the activity_calibration_setup layout, whose root is a RelativeLayout
 * holding a button, three LinearLayouts and five TextViews. inflate creates the layout and passes
 * the root to bind. bind looks up the nine children in order and constructs the binding only if
 * every lookup returns a view. Fields are final, and getRoot returns the root that bind was given.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityCalibrationSetupBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout only after every child lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The custom ElmetroButtonNormalBig type means the view under this id must be that class, or
   * bind's cast throws.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnConnectDevices;

  @NonNull
  public final LinearLayout llBottomPart;

  @NonNull
  public final LinearLayout llInfoCard;

  @NonNull
  public final LinearLayout llStepIndicator;

  /**
   * Like every public field here, set once by the constructor from a view bind has already checked
   * for null.
   */
  @NonNull
  public final TextView tvBullet1;

  @NonNull
  public final TextView tvBullet2;

  @NonNull
  public final TextView tvCalibrationSetupTitle;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  /**
   * Private, so bind is the only caller; it stores the ten arguments as given.
   */
  private ActivityCalibrationSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnConnectDevices, @NonNull LinearLayout llBottomPart,
      @NonNull LinearLayout llInfoCard, @NonNull LinearLayout llStepIndicator,
      @NonNull TextView tvBullet1, @NonNull TextView tvBullet2,
      @NonNull TextView tvCalibrationSetupTitle, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2) {
    this.rootView = rootView;
    this.btnConnectDevices = btnConnectDevices;
    this.llBottomPart = llBottomPart;
    this.llInfoCard = llInfoCard;
    this.llStepIndicator = llStepIndicator;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvCalibrationSetupTitle = tvCalibrationSetupTitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calibration_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConnectDevices;
      ElmetroButtonNormalBig btnConnectDevices = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDevices == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayout llBottomPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.llInfoCard;
      LinearLayout llInfoCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoCard == null) {
        break missingId;
      }

      id = R.id.llStepIndicator;
      LinearLayout llStepIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStepIndicator == null) {
        break missingId;
      }

      id = R.id.tvBullet1;
      TextView tvBullet1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1 == null) {
        break missingId;
      }

      id = R.id.tvBullet2;
      TextView tvBullet2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tvCalibrationSetupTitle;
      TextView tvCalibrationSetupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationSetupTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      return new ActivityCalibrationSetupBinding((RelativeLayout) rootView, btnConnectDevices,
          llBottomPart, llInfoCard, llStepIndicator, tvBullet1, tvBullet2, tvCalibrationSetupTitle,
          tvSubtitle1, tvSubtitle2);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
