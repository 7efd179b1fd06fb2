/*
 * Activity-component entry point with one method that injects a SettingUpBraceletActivity.
 * Hilt_SettingUpBraceletActivity casts its component to this interface before calling that method.
 */
package com.elmetro.ui.initialization.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingUpBraceletActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SettingUpBraceletActivity_GeneratedInjector {
  void injectSettingUpBraceletActivity(SettingUpBraceletActivity settingUpBraceletActivity);
}
