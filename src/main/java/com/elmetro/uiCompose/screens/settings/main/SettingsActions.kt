/*
 * Defines the closed set of user inputs on the settings screen as singleton UiAction objects, so a
 * handler can match them exhaustively with when.
 */
package com.elmetro.uiCompose.screens.settings.main

import com.elmetro.uiCompose.base.UiAction

sealed interface SettingsActions : UiAction {
    data object LogoutClicked : SettingsActions
    data object LogoutConfirmed : SettingsActions
    data object LogoutDismissed : SettingsActions
    data object SsoDialogDismissed : SettingsActions
    data object SavingModalFinished : SettingsActions
    data object ChangePasswordClicked : SettingsActions
    data object CalibrationSettingsClicked : SettingsActions
    data object ErrorDismissed : SettingsActions
    /**
     * The calibration dialog and the logout prompt each have their own confirm and dismiss
     * objects.
     */
    data object CalibrationDialogConfirmed : SettingsActions
    data object CalibrationDialogDismissed : SettingsActions
}
