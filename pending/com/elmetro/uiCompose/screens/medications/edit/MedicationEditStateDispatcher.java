/*
 * Lets one Function1 class stand for six updates to MedicationEditState that need no captured
 * value. They come from the deleteTreatment, initialize and sendDataToApi steps, and the index
 * given to the constructor selects which one runs.
 */
package com.elmetro.uiCompose.screens.medications.edit;

import kotlin.jvm.functions.Function1;

// Applies one of several state updates, selected by caseIndex.
public final class MedicationEditStateDispatcher implements Function1 {
    public final int caseIndex;

    public MedicationEditStateDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast runs before the switch, so input that is not a MedicationEditState throws
        // ClassCastException whatever the index.
        MedicationEditState medicationEditState = (MedicationEditState) o;
        switch (this.caseIndex) {
            case 0:
                return MedicationEditViewModel$deleteTreatment$2.deleteTreatment$markDeleting(medicationEditState);
            case 1:
                return MedicationEditViewModel$initialize$2.initialize$resetLoading(medicationEditState);
            case 2:
                return MedicationEditViewModel$initialize$2.initialize$markLoaded(medicationEditState);
            case 3:
                return MedicationEditViewModel$sendDataToApi$2.sendDataToApi$markSaved(medicationEditState);
            case 4:
                return MedicationEditViewModel$sendDataToApi$2.sendDataToApi$markIdle(medicationEditState);
            // Every index outside 0 to 4, including 5, larger values and negatives, falls through
            // to sendDataToApi$showSaveError.
            default:
                return MedicationEditViewModel$sendDataToApi$2.sendDataToApi$showSaveError(medicationEditState);
        }
    }
}
