/*
 * Declares the activity-component entry point that receives the on-demand cuff measurement
 * activity and fills its members. Hilt_OnDemandCuffMeasurementActivity.inject calls it.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnDemandCuffMeasurementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnDemandCuffMeasurementActivity_GeneratedInjector {
  void injectOnDemandCuffMeasurementActivity(
      OnDemandCuffMeasurementActivity onDemandCuffMeasurementActivity);
}
