/*
 * Immutable UiState for the note editor: text, chosen date-time, saving step, dialog and error
 * flags.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import org.joda.time.DateTime

data class EditNoteState(
    val noteText: String = "",
    val selectedDateTime: DateTime = DateTime.now(),
    val noteTextError: Boolean = false,
    val savingStep: SavingStep = SavingStep.IDLE,
    val showDeleteConfirmation: Boolean = false,
    val showNoteApiError: Boolean = false,
    val error: UiEvent.CommonError? = null
) : UiState
