/*
 * Closed set of notes list screen events, each a UiAction; sealing lets a when over them be
 * exhaustive.
 */
package com.elmetro.uiCompose.screens.notes.noteslist

import com.elmetro.domain.model.Note
import com.elmetro.uiCompose.base.UiAction

sealed interface NotesListActions : UiAction {
    object Resumed : NotesListActions
    object AddNoteClicked : NotesListActions
    /**
     * Only this action carries data, the tapped Note.
     */
    data class NoteClicked(val note: Note) : NotesListActions
    object ErrorDismissed : NotesListActions
    object ViewAllNotesClicked : NotesListActions
    object LoadMore : NotesListActions
}
