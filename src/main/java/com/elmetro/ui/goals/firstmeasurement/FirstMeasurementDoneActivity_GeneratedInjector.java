/*
 * Declares the Hilt entry point in the per-activity component that fills the injectable fields of
 * a FirstMeasurementDoneActivity.
 */
package com.elmetro.ui.goals.firstmeasurement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstMeasurementDoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstMeasurementDoneActivity_GeneratedInjector {
  void injectFirstMeasurementDoneActivity(FirstMeasurementDoneActivity firstMeasurementDoneActivity);
}
