/*
 * Hilt entry point installed in the activity component. Hilt_HealthConnectManageActivity casts its
 * component to this type and calls its one method to fill HealthConnectManageActivity's members.
 */
package com.elmetro.ui.healthconnect.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HealthConnectManageActivity.class
)
@GeneratedEntryPoint
public interface HealthConnectManageActivity_GeneratedInjector {
  void injectHealthConnectManageActivity(HealthConnectManageActivity healthConnectManageActivity);
}
