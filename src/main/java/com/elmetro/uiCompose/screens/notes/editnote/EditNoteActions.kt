/*
 * Lists every input the edit note screen can send as a UiAction; being sealed, a when over them
 * can be exhaustive. Text, time and date changes carry their new values, while the rest carry no
 * data.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import com.elmetro.uiCompose.base.UiAction
import org.joda.time.DateTime

sealed interface EditNoteActions: UiAction {
  data class NoteTextChanged(val text: String) : EditNoteActions
  data object NoteTextFocusLost : EditNoteActions
  data object SaveClicked : EditNoteActions
  data object DeleteClicked : EditNoteActions
  data object ConfirmDelete : EditNoteActions
  data object CancelDelete : EditNoteActions
  /**
   * Carries hour and minute as plain ints, not a DateTime.
   */
  data class TimeChanged(val hour: Int, val minute: Int) : EditNoteActions
  data class DateChanged(val dateTime: DateTime) : EditNoteActions
  data object SavingModalFinished : EditNoteActions
  data object NoteApiErrorDismissed : EditNoteActions
  data object ErrorDismissed : EditNoteActions
}
