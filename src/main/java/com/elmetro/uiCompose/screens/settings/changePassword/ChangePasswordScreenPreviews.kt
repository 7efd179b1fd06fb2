/*
 * Gives two theme-wrapped previews of the change-password screen: one with the default state and
 * one with an error set on all three fields. Both pass an empty event flow, so no event ever
 * arrives, along with two empty callbacks and an action handler that ignores every action, so
 * interacting with the preview changes nothing.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow

@Composable
@Preview(device = Devices.NEXUS_5, showSystemUi = true, showBackground = true)
fun ChangePasswordScreenPreview() {
    HiloTheme {
        renderEmptyStatePreview()
    }
}

@Composable
@Preview(device = Devices.NEXUS_5, showSystemUi = true, showBackground = true)
fun ChangePasswordScreenWithErrorsPreview() {
    HiloTheme {
        renderErrorStatesPreview()
    }
}

@Composable
private fun renderEmptyStatePreview() {
    ChangePasswordScreen(
        ChangePasswordState(),
        emptyFlow(),
        {},
        {},
        ::ignoreEmptyStateAction,
    )
}

@Composable
private fun renderErrorStatesPreview() {
    // Each field gets a different error kind, so the incorrect, invalid-pattern and mismatch
    // errors all show in one preview.
    ChangePasswordScreen(
        ChangePasswordState(
            currentPasswordError = PasswordFieldError.Incorrect,
            newPasswordError = PasswordFieldError.InvalidPattern,
            confirmPasswordError = PasswordFieldError.Mismatch,
        ),
        emptyFlow(),
        {},
        {},
        ::ignoreErrorStateAction,
    )
}

/**
 * These are named no-op handlers passed by reference; they drop each action, so the shown state
 * stays exactly as it was built.
 */
private fun ignoreEmptyStateAction(action: ChangePasswordActions) = Unit

private fun ignoreErrorStateAction(action: ChangePasswordActions) = Unit
