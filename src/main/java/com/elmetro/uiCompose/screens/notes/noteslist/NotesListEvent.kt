/*
 * One-shot navigation requests from the notes list: create a note, edit the carried Note, or open
 * all notes.
 */
package com.elmetro.uiCompose.screens.notes.noteslist

import com.elmetro.domain.model.Note
import com.elmetro.uiCompose.base.UiEvent

interface NotesListEvent : UiEvent {
    object NavigateToCreateNote : NotesListEvent
    data class NavigateToEditNote(val note: Note) : NotesListEvent
    object NavigateToAllNotes : NotesListEvent
}
