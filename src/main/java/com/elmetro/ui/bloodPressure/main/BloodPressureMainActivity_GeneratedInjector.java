/*
 * Declares the Hilt entry point through which the activity component injects a
 * BloodPressureMainActivity's fields.
 */
package com.elmetro.ui.bloodPressure.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BloodPressureMainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BloodPressureMainActivity_GeneratedInjector {
  /**
   * Called by Hilt_BloodPressureMainActivity.inject, which its injected flag limits to one call
   * per activity instance.
   */
  void injectBloodPressureMainActivity(BloodPressureMainActivity arg0);
}
