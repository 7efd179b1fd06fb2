/*
 * Entry point installed in ActivityComponent. Hilt_SleepDetailsActivity.inject casts the component
 * to this type and calls its one method to inject a SleepDetailsActivity.
 */
package com.elmetro.ui.sleep.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SleepDetailsActivity.class
)
@GeneratedEntryPoint
public interface SleepDetailsActivity_GeneratedInjector {
  void injectSleepDetailsActivity(SleepDetailsActivity sleepDetailsActivity);
}
