/*
 * User actions from the deactivate-account screen, typed as UiAction, covering the delete click,
 * dismissing or confirming the confirmation dialog, the saving modal finishing, confirm-text edits
 * and error dismissal.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

import com.elmetro.uiCompose.base.UiAction

sealed interface DeactivateAccountActions : UiAction {
    data object DeleteClicked : DeactivateAccountActions
    data object ConfirmationDismissed : DeactivateAccountActions
    data object ConfirmationConfirmed : DeactivateAccountActions
    data object SavingModalFinished : DeactivateAccountActions
    /**
     * Carries the typed value together with confirmWord, so a handler receives both in one action.
     */
    data class ConfirmTextChanged(
        val value: String,
        val confirmWord: String
    ) : DeactivateAccountActions

    data object ErrorDismissed : DeactivateAccountActions

}
