/*
 * Declares the Hilt entry point in the activity component that injects a ChangeUnitsActivity's
 * fields; Hilt_ChangeUnitsActivity casts its component to this type to reach it.
 */
package com.elmetro.ui.change_units;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeUnitsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeUnitsActivity_GeneratedInjector {
  void injectChangeUnitsActivity(ChangeUnitsActivity changeunitsactivity);
}
