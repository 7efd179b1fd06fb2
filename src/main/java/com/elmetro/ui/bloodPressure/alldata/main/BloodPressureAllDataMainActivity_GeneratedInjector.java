/*
 * Declares the activity-component entry point through which a BloodPressureAllDataMainActivity
 * instance has its injectable members supplied, via injectBloodPressureAllDataMainActivity.
 */
package com.elmetro.ui.bloodPressure.alldata.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BloodPressureAllDataMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BloodPressureAllDataMainActivity_GeneratedInjector {
  void injectBloodPressureAllDataMainActivity(
      BloodPressureAllDataMainActivity bloodPressureAllDataMainActivity);
}
