/*
 * Declares the method that the activity component implements so that Hilt_CalibrationSetupActivity
 * can inject a CalibrationSetupActivity through it.
 */
package com.elmetro.ui.registration.calibrationsetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class will be installed in a
 * {@link dagger.hilt.android.components.ActivityComponent}.
 */
@OriginatingElement(
    topLevelClass = CalibrationSetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalibrationSetupActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_CalibrationSetupActivity.inject, with the component cast to
   * this interface.
   */
  void injectCalibrationSetupActivity(CalibrationSetupActivity calibrationSetupActivity);
}
