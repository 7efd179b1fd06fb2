/*
 * Lists every user input the change-password screen can send: an edit and a focus loss for each of
 * the three fields, the save tap, the end of the saving modal, and an error dismissal.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import com.elmetro.uiCompose.base.UiAction

sealed interface ChangePasswordActions : UiAction {
    data class CurrentPasswordChanged(val value: String) : ChangePasswordActions
    data object CurrentPasswordFocusLost : ChangePasswordActions
    data class ConfirmPasswordChanged(val value: String) : ChangePasswordActions
    data object ConfirmPasswordFocusLost : ChangePasswordActions
    data class NewPasswordChanged(val value: String) : ChangePasswordActions
    data object NewPasswordFocusLost : ChangePasswordActions
    data object SaveClicked : ChangePasswordActions
    data object SavingModalFinished : ChangePasswordActions
    data object ErrorDismissed : ChangePasswordActions
}
