/*
 * Lists every input the create-note screen can report as a sealed set, so a when over it can be
 * exhaustive.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import com.elmetro.uiCompose.base.UiAction
import org.joda.time.DateTime

sealed interface CreateNoteActions : UiAction {
	data class NoteTextChanged(val text: String) : CreateNoteActions
	data object NoteTextFocusLost : CreateNoteActions
	data class DateChanged(val dateTime: DateTime) : CreateNoteActions
	/**
	 * Sends only hour and minute, unlike DateChanged, which carries a whole DateTime.
	 */
	data class TimeChanged(val hour: Int, val minute: Int) : CreateNoteActions
	data object SaveClicked : CreateNoteActions
	data object ErrorDismissed : CreateNoteActions
	data object NoteApiErrorDismissed : CreateNoteActions
	data object SavingModalFinished : CreateNoteActions
}
