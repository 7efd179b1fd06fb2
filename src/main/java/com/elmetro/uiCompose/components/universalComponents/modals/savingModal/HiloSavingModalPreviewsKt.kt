/*
 * Renders the modal in both visible steps inside the app theme for the preview pane, with fixed
 * sample labels and an empty onFinished. IDLE has no preview because it draws nothing.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.savingModal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview(showBackground = false)
@Composable
fun HiloSavingModalSavingPreview() {
    HiloTheme {
        HiloSavingModal(
            savingStep = SavingStep.SAVING,
            textSaving = "Saving changes",
            textSaved = "Units saved",
            onFinished = {}
        )
    }
}

@Preview(showBackground = false)
@Composable
fun HiloSavingModalSavedPreview() {
    HiloTheme {
        // The SAVED preview still starts the 2500 ms timer, but its empty callback makes that
        // invisible.
        HiloSavingModal(
            savingStep = SavingStep.SAVED,
            textSaving = "Saving changes",
            textSaved = "Units saved",
            onFinished = {}
        )
    }
}
