/*
 * Declares the entry point, installed in the activity component, through which that component
 * injects a MedicationGoalActivity; Hilt_MedicationGoalActivity.inject casts the component to this
 * type and calls it.
 */
package com.elmetro.ui.goals.medication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicationGoalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicationGoalActivity_GeneratedInjector {
  void injectMedicationGoalActivity(MedicationGoalActivity medicationGoalActivity);
}
