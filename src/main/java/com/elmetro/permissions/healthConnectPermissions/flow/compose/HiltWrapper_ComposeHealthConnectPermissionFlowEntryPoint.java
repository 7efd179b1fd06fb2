/*
 * Hilt-generated interface that registers the Compose Health Connect flow entry point in
 * ActivityComponent, so an activity's component can supply its bindings.
 */
package com.elmetro.permissions.healthConnectPermissions.flow.compose;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ComposeHealthConnectPermissionFlowEntryPoint.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface HiltWrapper_ComposeHealthConnectPermissionFlowEntryPoint extends ComposeHealthConnectPermissionFlowEntryPoint {
}
