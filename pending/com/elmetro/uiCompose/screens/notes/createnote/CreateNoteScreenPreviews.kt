package com.elmetro.uiCompose.screens.notes.createnote

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow
import org.joda.time.DateTime

/**
 * Every preview uses a fixed note date, so renders never depend on the current clock. The empty
 * flow means no events are ever emitted.
 */
@LightAndDarkPreviews
@Composable
private fun previewNullNote() {
    CreateNoteScreen(
        CreateNoteState(noteDate = DateTime(2024, 6, 15, 10, 30)),
        emptyFlow(),
        {},
        {},
        {},
    )
}

@LightAndDarkPreviews
@Composable
private fun previewSomeNote() {
    // Pairs unsaved text with askBeforeDiscard set.
    CreateNoteScreen(
        CreateNoteState(
            text = "Some note text",
            noteDate = DateTime(2024, 6, 15, 10, 30),
            askBeforeDiscard = true,
        ),
        emptyFlow(),
        {},
        {},
        {},
    )
}

@LightAndDarkPreviews
@Composable
private fun previewEmptyNote() {
    // Empty text with isTextCleared set differs from the default state in previewNullNote.
    CreateNoteScreen(
        CreateNoteState(
            text = "",
            noteDate = DateTime(2024, 6, 15, 10, 30),
            isTextCleared = true,
        ),
        emptyFlow(),
        {},
        {},
        {},
    )
}

@LightAndDarkPreviews
@Composable
private fun previewTiredNote() {
    CreateNoteScreen(
        CreateNoteState(
            text = "Feeling a bit tired today, had a headache in the morning but it passed after lunch.",
            noteDate = DateTime(2024, 6, 15, 10, 30),
        ),
        emptyFlow(),
        {},
        {},
        {},
    )
}
