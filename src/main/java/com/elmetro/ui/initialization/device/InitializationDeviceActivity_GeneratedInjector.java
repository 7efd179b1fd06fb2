/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * InitializationDeviceActivity receives its injected fields when
 * Hilt_InitializationDeviceActivity.inject runs.
 */
package com.elmetro.ui.initialization.device;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InitializationDeviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InitializationDeviceActivity_GeneratedInjector {
  void injectInitializationDeviceActivity(
      InitializationDeviceActivity initializationDeviceActivity);
}
