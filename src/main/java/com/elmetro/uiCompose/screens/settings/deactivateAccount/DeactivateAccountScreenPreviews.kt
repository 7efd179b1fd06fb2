/*
 * Compose previews render DeactivateAccountScreen inside HiloTheme, one with a default
 * DeactivateAccountState and one with the confirmation dialog shown, each passing an empty event
 * flow and four no-op callbacks.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elmetro.ui.theme.HiloTheme
import kotlinx.coroutines.flow.emptyFlow

/**
 * Preview with default state.
 */
@Composable
fun DeactivateAccountScreenPreview() {
    HiloTheme {
        // emptyFlow never emits, so no event reaches the screen in the preview.
        DeactivateAccountScreen(
            DeactivateAccountState(),
            emptyFlow(),
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * Preview with confirmation dialog visible.
 */
@Composable
fun DeactivateAccountScreenConfirmationDialogPreview() {
    HiloTheme {
        // Sets confirmText and isDeleteEnabled along with showConfirmationDialog, so the dialog
        // appears over a filled-in state.
        DeactivateAccountScreen(
            DeactivateAccountState(
                confirmText = "confirm",
                isDeleteEnabled = true,
                showConfirmationDialog = true
            ),
            emptyFlow(),
            {},
            {},
            {},
            {}
        )
    }
}
