/*
 * Renders the note-creation UI in several design-time previews, each feeding a hand-built
 * CreateNoteState into the screen with callbacks that do nothing. The first group calls
 * CreateNoteScreen directly with an empty event flow. The numbered group wraps Presentation in
 * HiloTheme and passes a dispatch that ignores every action. The previews differ only in the state
 * they build, covering an untouched note, typed text, a cleared note, a validation failure and an
 * API error.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow
import org.joda.time.DateTime
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep

@LightAndDarkPreviews
@Composable
private fun previewNullNote() {
    // emptyFlow completes without emitting anything, so no one-shot effect the screen might
    // collect ever arrives, and the three empty lambdas make every callback a no-op.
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

@Preview(name = "1 - Default", showBackground = true)
@Composable
fun CreateNoteScreenPreview() {
    HiloTheme {
        // Builds the state entirely from CreateNoteState defaults, giving the baseline against
        // which the other numbered previews are compared.
        Presentation(
            state = CreateNoteState(),
            dispatch = {},
        )
    }
}

@Preview(name = "2 - With text", showBackground = true)
@Composable
fun CreateNoteScreenWithTextPreview() {
    HiloTheme {
        Presentation(
            state = CreateNoteState(
                noteText = "Note de test avec du contenu",
                selectedDateTime = DateTime.now()
            ),
            dispatch = {},
        )
    }
}

@Preview(name = "3 - Validation error", showBackground = true)
@Composable
fun CreateNoteScreenValidationErrorPreview() {
    HiloTheme {
        // Pairs empty text with the error flag and the validation-error saving step, so the
        // failed-validation look can be checked in one place.
        Presentation(
            state = CreateNoteState(
                noteText = "",
                noteTextError = true,
                savingStep = SavingStep.VALIDATION_ERROR
            ),
            dispatch = {},
        )
    }
}

@Preview(name = "4 - API error", showBackground = true)
@Composable
fun CreateNoteScreenApiErrorPreview() {
    HiloTheme {
        Presentation(
            state = CreateNoteState(
                noteText = "Test note",
                savingStep = SavingStep.ERROR,
                showNoteApiError = true
            ),
            dispatch = {},
        )
    }
}
