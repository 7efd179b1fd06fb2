package com.elmetro.uiCompose.screens.settings.changeUnits;

import kotlin.jvm.functions.Function1;

/** Applies one of the save-step state updates to a {@link ChangeUnitsState}, chosen by the flag. */
public final class ChangeUnitsSaveSelector implements Function1 {
    public final int $flag;
    public ChangeUnitsSaveSelector(int i) { this.$flag = i; }
    @Override
    public final Object invoke(Object obj) {
        // Flag 0 marks the state as saved, and every other flag resets the saving step. obj must
        // be a ChangeUnitsState, or the cast throws.
        switch (this.$flag) {
            case 0:
                return ChangeUnitsViewModel$save$2.markSaved((ChangeUnitsState) obj);
            default:
                return ChangeUnitsViewModel$save$2.resetSavingStep((ChangeUnitsState) obj);
        }
    }
}
