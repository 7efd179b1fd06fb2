/*
 * Declares the Hilt entry point in the activity component that injects an EducationalActivity's
 * fields; Hilt_EducationalActivity casts its component to this type to reach it.
 */
package com.elmetro.ui.education;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EducationalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EducationalActivity_GeneratedInjector {
  void injectEducationalActivity(EducationalActivity educationalactivity);
}
