/*
 * Converts a page of note DTOs into domain notes plus paging info, converting each note and
 * ordering them newest first.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Notes

class NotesDto (
    val notes: List<NoteDto>,
    val page: ApiPageDto
) {
    private fun createNotesList(): MutableList<Note> {
        val noteList = mutableListOf<Note>()
        notes.forEach { noteRead ->
            noteList.add(noteRead.toNote())
        }

        //Sort the note list, newest first
        if (noteList.size > 1) {
            // Sorts by the parsed date-time, not the raw string; lists of zero or one note skip
            // sorting.
            noteList.sortByDescending { it.dateTime }
        }
        return noteList
    }

    fun toNotes(): Notes {
        return Notes(createNotesList(), page.toApiPage())
    }
}
