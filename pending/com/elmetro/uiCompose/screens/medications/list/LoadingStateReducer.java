/*
 * Kotlin one-argument function with no fields: invoke casts its argument to MedicationListState
 * and returns whatever reduceResetMoreAndNavigation produces from it.
 */
package com.elmetro.uiCompose.screens.medications.list;

import kotlin.jvm.functions.Function1;

public final class LoadingStateReducer implements Function1 {
    @Override
    public final Object invoke(Object medicationListState) {
        return MedicationListViewModel$loadTreatments$2.reduceResetMoreAndNavigation((MedicationListState)medicationListState);
    }
}
