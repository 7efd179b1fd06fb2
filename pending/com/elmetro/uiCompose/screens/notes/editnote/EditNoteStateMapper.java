/*
 * Packs four EditNoteState updates from the delete and save flows into one Function1. invoke casts
 * its argument to EditNoteState and hands it to the static helper picked by variant.
 */
package com.elmetro.uiCompose.screens.notes.editnote;

import kotlin.jvm.functions.Function1;

public final class EditNoteStateMapper implements Function1 {
    // Selects which state update this instance applies.
    public final int variant;

    public EditNoteStateMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return EditNoteViewModel$delete$1.setDeleteInProgress((EditNoteState) obj);
            case 1:
                return EditNoteViewModel$save$2.markSaved((EditNoteState) obj);
            case 2:
                return EditNoteViewModel$save$2.markSaveIdle((EditNoteState) obj);
            // Variant 3, any higher value and any negative value all map to the failed-save
            // update.
            default:
                return EditNoteViewModel$save$2.markSaveFailed((EditNoteState) obj);
        }
    }
}
