/*
 * Wraps three of the CreateNoteState updates used while saving a note in one Kotlin Function1, so
 * one class can stand in for several lambdas. The variant set in the constructor picks which
 * static helper invoke calls.
 */
package com.elmetro.uiCompose.screens.notes.createnote;

import kotlin.jvm.functions.Function1;

public final class CreateNoteSaveStateMapper implements Function1 {
    // Selects which state update this instance applies.
    public final int variant;

    public CreateNoteSaveStateMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CreateNoteViewModel$save$2.markSaved((CreateNoteState) obj);
            case 1:
                return CreateNoteViewModel$save$2.resetSavingStep((CreateNoteState) obj);
            // Any variant other than 0 or 1, such as 2 or -1, falls through to the in-progress
            // update.
            default:
                return CreateNoteViewModel$save$2.markSaveInProgress((CreateNoteState) obj);
        }
    }
}
