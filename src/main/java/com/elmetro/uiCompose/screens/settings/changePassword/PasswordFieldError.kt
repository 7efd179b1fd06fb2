/*
 * A closed set of password field errors, so a when over them needs no else branch.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

sealed interface PasswordFieldError {
    data object Empty : PasswordFieldError
    data object Incorrect : PasswordFieldError
    data object Mismatch : PasswordFieldError
    data object InvalidPattern : PasswordFieldError
}
