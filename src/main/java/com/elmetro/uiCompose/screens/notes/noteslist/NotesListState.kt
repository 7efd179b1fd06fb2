/*
 * Immutable snapshot of the notes list screen, holding paging flags, period bounds and an optional
 * error; fromDate and toDate both default to construction time.
 */
package com.elmetro.uiCompose.screens.notes.noteslist

import com.elmetro.domain.model.Note
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import org.joda.time.DateTime

data class NotesListState(
    val notes: List<Note> = emptyList(),
    val totalNotesCount: Int = 0,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val canLoadMore: Boolean = false,
    val fromDate: DateTime = DateTime.now(),
    val toDate: DateTime = DateTime.now(),
    val isPeriodMode: Boolean = false,
    val error: UiEvent.CommonError? = null
) : UiState
