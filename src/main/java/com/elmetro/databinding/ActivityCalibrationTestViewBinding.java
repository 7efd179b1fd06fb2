/*
 * Wraps one inflated layout whose root is a ScrollView, exposing typed references to its views:
 * five buttons, a CalibrationCounterView, a radio group with two radio buttons, and a switch.
 * inflate builds the view tree and passes its root to bind. bind looks up each of the ten required
 * children by id, in field order, then either constructs the binding or throws an exception naming
 * the first id it could not find.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.calibrationcounter.CalibrationCounterView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityCalibrationTestViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnShowModal;

  @NonNull
  public final Button btnStep1;

  @NonNull
  public final Button btnStep2;

  @NonNull
  public final Button btnStep3;

  @NonNull
  public final Button btnStep4;

  @NonNull
  public final CalibrationCounterView calibrationCounterView;

  @NonNull
  public final RadioButton rbFinished;

  @NonNull
  public final RadioButton rbInProgress;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final Switch switchEnable;

  /**
   * Stores references that bind has already checked. The five Button parameters are adjacent and
   * positional, so their order must match bind's call exactly.
   */
  private ActivityCalibrationTestViewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnShowModal, @NonNull Button btnStep1, @NonNull Button btnStep2,
      @NonNull Button btnStep3, @NonNull Button btnStep4,
      @NonNull CalibrationCounterView calibrationCounterView, @NonNull RadioButton rbFinished,
      @NonNull RadioButton rbInProgress, @NonNull RadioGroup rgStatus, @NonNull Switch switchEnable) {
    this.rootView = rootView;
    this.btnShowModal = btnShowModal;
    this.btnStep1 = btnStep1;
    this.btnStep2 = btnStep2;
    this.btnStep3 = btnStep3;
    this.btnStep4 = btnStep4;
    this.calibrationCounterView = calibrationCounterView;
    this.rbFinished = rbFinished;
    this.rbInProgress = rbInProgress;
    this.rgStatus = rgStatus;
    this.switchEnable = switchEnable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params and is never attached by the inflater.
    // Attaching happens below when requested, and a true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_calibration_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationTestViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if all five buttons resolve but calibrationCounterView does not, the block exits
    // with id set to R.id.calibrationCounterView, and the radio, group and switch lookups are
    // skipped.
    missingId: {
      id = R.id.btnShowModal;
      Button btnShowModal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShowModal == null) {
        break missingId;
      }

      id = R.id.btnStep1;
      Button btnStep1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStep1 == null) {
        break missingId;
      }

      id = R.id.btnStep2;
      Button btnStep2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStep2 == null) {
        break missingId;
      }

      id = R.id.btnStep3;
      Button btnStep3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStep3 == null) {
        break missingId;
      }

      id = R.id.btnStep4;
      Button btnStep4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStep4 == null) {
        break missingId;
      }

      id = R.id.calibrationCounterView;
      // The cast needs the layout to declare CalibrationCounterView under this id. Any other type
      // throws ClassCastException instead of the missing-view error.
      CalibrationCounterView calibrationCounterView = (CalibrationCounterView) ViewBindings.findChildViewById(rootView, id);
      if (calibrationCounterView == null) {
        break missingId;
      }

      id = R.id.rbFinished;
      RadioButton rbFinished = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFinished == null) {
        break missingId;
      }

      id = R.id.rbInProgress;
      RadioButton rbInProgress = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbInProgress == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      // Cast to the framework android.widget.Switch, so the layout must not declare a different
      // switch class under this id.
      Switch switchEnable = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast assumes the layout's top element
      // is a ScrollView.
      return new ActivityCalibrationTestViewBinding((ScrollView) rootView, btnShowModal, btnStep1,
          btnStep2, btnStep3, btnStep4, calibrationCounterView, rbFinished, rbInProgress, rgStatus,
          switchEnable);
    }
    // Converts the id left by the break into its resource name, so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
