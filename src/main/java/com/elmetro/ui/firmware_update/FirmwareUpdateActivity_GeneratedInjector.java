/*
 * Declares the Hilt entry point, installed in the per-activity component, through which a
 * FirmwareUpdateActivity has its injectable fields filled.
 */
package com.elmetro.ui.firmware_update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirmwareUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirmwareUpdateActivity_GeneratedInjector {
  void injectFirmwareUpdateActivity(FirmwareUpdateActivity firmwareUpdateActivity);
}
