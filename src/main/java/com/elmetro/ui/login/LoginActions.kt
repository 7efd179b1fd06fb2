/*
 * User inputs from the login screen, each a UiAction: credential submit, per-field focus loss, and
 * Google sign-in with its result.
 */
package com.elmetro.ui.login

import com.elmetro.tracking.GoogleAuthResult
import com.elmetro.uiCompose.base.UiAction

interface LoginActions: UiAction {

    data class LoginClicked(val email: String, val password: String) : LoginActions

    data class EmailFocusLost(val email: String) : LoginActions
    data class PasswordFocusLost(val password: String) : LoginActions

    data object GoogleLoginClicked : LoginActions
    data class GoogleLoginResult(val result: GoogleAuthResult) : LoginActions
}
