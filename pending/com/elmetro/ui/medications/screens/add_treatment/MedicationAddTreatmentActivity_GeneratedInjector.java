/*
 * Hilt entry point in the activity component; Hilt_MedicationAddTreatmentActivity casts the
 * component to this type to inject a MedicationAddTreatmentActivity through its single method.
 */
package com.elmetro.ui.medications.screens.add_treatment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicationAddTreatmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicationAddTreatmentActivity_GeneratedInjector {
  void injectMedicationAddTreatmentActivity(MedicationAddTreatmentActivity medicationAddTreatmentActivity);
}
