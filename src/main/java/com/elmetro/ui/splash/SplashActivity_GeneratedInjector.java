/*
 * Entry point installed in the activity component; Hilt_SplashActivity.inject casts its component
 * to this type to set SplashActivity's fields.
 */
package com.elmetro.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
