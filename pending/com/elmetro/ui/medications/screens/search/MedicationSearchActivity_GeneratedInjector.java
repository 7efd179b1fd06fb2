/*
 * Entry point installed in ActivityComponent. Hilt_MedicationSearchActivity casts its component to
 * this interface and calls injectMedicationSearchActivity to fill the activity's injected members.
 */
package com.elmetro.ui.medications.screens.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MedicationSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicationSearchActivity_GeneratedInjector {
    void injectMedicationSearchActivity(MedicationSearchActivity medicationSearchActivity);
}
