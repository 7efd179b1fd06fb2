/*
 * Distinguishes two confirmation-field error cases: an empty entry and an incorrect one.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

sealed interface ConfirmFieldError {
    data object Empty : ConfirmFieldError
    data object Incorrect : ConfirmFieldError
}
