/*
 * Entry point installed in the activity component with one method that injects a
 * PermissionActivity's members; Hilt_PermissionActivity.inject() casts the component to this type
 * and calls that method.
 */
package com.elmetro.ui.initialization.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
