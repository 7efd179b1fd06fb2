/*
 * Hilt entry point in the activity component whose single method sets the injected fields of a
 * DetailsHeartRateActivity.
 */
package com.elmetro.ui.heart_rate.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsHeartRateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailsHeartRateActivity_GeneratedInjector {
  /**
   * Called from Hilt_DetailsHeartRateActivity.inject, which casts the activity's component to this
   * interface.
   */
  void injectDetailsHeartRateActivity(DetailsHeartRateActivity hiltUnsafeCompiledInjectCls);
}
