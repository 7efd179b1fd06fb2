/*
 * Hilt entry point in the activity component, through which Hilt_MedicationsActivity.inject fills
 * a MedicationsActivity.
 */
package com.elmetro.uiCompose.screens.medications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicationsActivity_GeneratedInjector {
  void injectMedicationsActivity(MedicationsActivity medicationsActivity);
}
