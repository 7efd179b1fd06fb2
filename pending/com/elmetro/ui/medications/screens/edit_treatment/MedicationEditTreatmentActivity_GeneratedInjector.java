/*
 * Entry point installed in ActivityComponent, which the component implements.
 * Hilt_MedicationEditTreatmentActivity casts its component to this type and calls
 * injectMedicationEditTreatmentActivity to fill the activity's injected members.
 */
package com.elmetro.ui.medications.screens.edit_treatment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MedicationEditTreatmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicationEditTreatmentActivity_GeneratedInjector {
    void injectMedicationEditTreatmentActivity(MedicationEditTreatmentActivity medicationEditTreatmentActivity);
}
