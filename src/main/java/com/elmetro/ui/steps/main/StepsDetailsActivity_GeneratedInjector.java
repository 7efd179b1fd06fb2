/*
 * Entry point installed in the activity component; Hilt_StepsDetailsActivity.inject casts the
 * generatedComponent result to this type and calls injectStepsDetailsActivity on the activity.
 */
package com.elmetro.ui.steps.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StepsDetailsActivity_GeneratedInjector {
  void injectStepsDetailsActivity(StepsDetailsActivity stepsDetailsActivity);
}
