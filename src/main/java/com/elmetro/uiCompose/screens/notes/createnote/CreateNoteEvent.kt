/*
 * Declares one-off create-note screen signals; NavigateBack is its only case.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import com.elmetro.uiCompose.base.UiEvent

sealed interface CreateNoteEvent : UiEvent {
	data object NavigateBack : CreateNoteEvent
}
