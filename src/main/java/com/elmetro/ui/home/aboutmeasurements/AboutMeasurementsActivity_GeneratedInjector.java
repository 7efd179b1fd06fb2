/*
 * Entry-point interface installed in the activity component; Hilt_AboutMeasurementsActivity casts
 * its own generated component to this type and calls injectAboutMeasurementsActivity on itself.
 */
package com.elmetro.ui.home.aboutmeasurements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AboutMeasurementsActivity.class)
@GeneratedEntryPoint
public interface AboutMeasurementsActivity_GeneratedInjector {
  void injectAboutMeasurementsActivity(AboutMeasurementsActivity aboutMeasurementsActivity);
}
