package com.elmetro.uiCompose.screens.notes.createnote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import org.joda.time.DateTime

/**
 * Default state: empty text, current date and time, IDLE saving step.
 */
@Preview(name = "1 - Default", showBackground = true)
@Composable
fun CreateNoteScreenPreview() {
    HiloTheme {
        Presentation(
            state = CreateNoteState(),
            dispatch = {},
        )
    }
}

@Preview(name = "2 - With text", showBackground = true)
@Composable
fun CreateNoteScreenWithTextPreview() {
    // DateTime.now() makes the shown time differ on each render.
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

/**
 * Sets both the text error flag and VALIDATION_ERROR for an empty note.
 */
@Preview(name = "3 - Validation error", showBackground = true)
@Composable
fun CreateNoteScreenValidationErrorPreview() {
    HiloTheme {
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

/**
 * API failure uses SavingStep.ERROR plus showNoteApiError; the text is non-empty, so no validation
 * error mixes in.
 */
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
