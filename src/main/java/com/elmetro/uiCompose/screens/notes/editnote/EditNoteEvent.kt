/*
 * Sealed, with NavigateBack as its only event.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import com.elmetro.uiCompose.base.UiEvent

sealed interface EditNoteEvent : UiEvent {
  data object NavigateBack : EditNoteEvent
}
