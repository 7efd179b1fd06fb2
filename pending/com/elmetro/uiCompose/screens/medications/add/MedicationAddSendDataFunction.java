/*
 * Implements Function1 by casting its argument to MedicationAddState and returning the result of
 * MedicationAddViewModel$sendDataToApi$2.sendDataToApi$resetSavingStep for it.
 */
package com.elmetro.uiCompose.screens.medications.add;

import kotlin.jvm.functions.Function1;

public final class MedicationAddSendDataFunction implements Function1 {
    public MedicationAddSendDataFunction() {
    }

    @Override
    public final Object invoke(Object o) {
        return MedicationAddViewModel$sendDataToApi$2.sendDataToApi$resetSavingStep((MedicationAddState) o);
    }
}
