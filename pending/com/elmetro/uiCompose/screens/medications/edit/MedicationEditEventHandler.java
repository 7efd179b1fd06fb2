/*
 * Lets one Function1 class stand for four updates to MedicationEditState, each combining the
 * incoming state with a value fixed at construction. The constructor stores the index and the
 * argument, and invoke switches on the index. Nothing checks that the pair matches; the casts run
 * only when invoke is called.
 */
package com.elmetro.uiCompose.screens.medications.edit;

import com.elmetro.uiCompose.base.UiEvent;

import kotlin.jvm.functions.Function1;

// Applies a state update that uses a captured value, selected by caseIndex.
public final class MedicationEditEventHandler implements Function1 {
    public final int caseIndex;
    /**
     * Holds a UiEvent.CommonError for cases 0 to 2 and a String for every other index.
     */
    public final Object capturedArgument;

    /**
     * The argument comes first and the index second, the reverse of the field order.
     */
    public MedicationEditEventHandler(Object obj, int i) {
        this.caseIndex = i;
        this.capturedArgument = obj;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0:
                return MedicationEditViewModel$deleteTreatment$2.deleteTreatment$withCommonError((UiEvent.CommonError) this.capturedArgument, (MedicationEditState) o);
            case 1:
                return MedicationEditViewModel$initialize$2.initialize$withCommonError((UiEvent.CommonError) this.capturedArgument, (MedicationEditState) o);
            case 2:
                return MedicationEditViewModel$sendDataToApi$2.sendDataToApi$withCommonError((UiEvent.CommonError) this.capturedArgument, (MedicationEditState) o);
            default:
                // Every index outside 0 to 2, negative ones included, reaches this branch. A
                // CommonError stored with such an index throws ClassCastException here, and so
                // does a String stored with index 0, 1 or 2.
                return MedicationEditViewModel$sendDataToApi$2.sendDataToApi$withSavedMessage((String) this.capturedArgument, (MedicationEditState) o);
        }
    }
}
