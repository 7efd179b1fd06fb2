/*
 * Holds the create-note screen's immutable state: draft text, chosen moment, error flags and
 * saving progress.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import org.joda.time.DateTime

/**
 * Defaults set the moment to DateTime.now() at construction, with no errors shown.
 */
data class CreateNoteState(
	val noteText: String = "",
	val selectedDateTime: DateTime = DateTime.now(),
	val noteTextError: Boolean = false,
	val savingStep: SavingStep = SavingStep.IDLE,
	val showNoteApiError: Boolean = false,
	val error: UiEvent.CommonError? = null
) : UiState
