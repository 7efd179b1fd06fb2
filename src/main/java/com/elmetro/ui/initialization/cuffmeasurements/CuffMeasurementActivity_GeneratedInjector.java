/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * CuffMeasurementActivity receives its injected fields when Hilt_CuffMeasurementActivity.inject
 * runs.
 */
package com.elmetro.ui.initialization.cuffmeasurements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CuffMeasurementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CuffMeasurementActivity_GeneratedInjector {
  void injectCuffMeasurementActivity(CuffMeasurementActivity cuffMeasurementActivity);
}
