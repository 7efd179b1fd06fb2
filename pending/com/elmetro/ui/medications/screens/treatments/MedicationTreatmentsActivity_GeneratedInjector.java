/*
 * Entry point installed in ActivityComponent. Hilt_MedicationTreatmentsActivity casts its
 * component to this type before calling injectMedicationTreatmentsActivity to populate the
 * activity's injected members.
 */
package com.elmetro.ui.medications.screens.treatments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MedicationTreatmentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicationTreatmentsActivity_GeneratedInjector {
    void injectMedicationTreatmentsActivity(MedicationTreatmentsActivity medicationTreatmentsActivity);
}
