/*
 * Applies a captured CommonError to an EditNoteState as a Kotlin Function1, sending it to the
 * delete error helper or the save error helper depending on the variant.
 */
package com.elmetro.uiCompose.screens.notes.editnote;

import com.elmetro.uiCompose.base.UiEvent;

import kotlin.jvm.functions.Function1;

public final class EditNoteErrorStateMapper implements Function1 {
    // Selects which state update this instance applies.
    public final int variant;
    public final UiEvent.CommonError error;

    public EditNoteErrorStateMapper(UiEvent.CommonError commonError, int i) {
        this.variant = i;
        this.error = commonError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return EditNoteViewModel$delete$1.setCommonError(this.error, (EditNoteState) obj);
            // Every variant other than 0 takes the save error path, so 1 and 7 behave alike.
            default:
                return EditNoteViewModel$save$2.setSaveError(this.error, (EditNoteState) obj);
        }
    }
}
