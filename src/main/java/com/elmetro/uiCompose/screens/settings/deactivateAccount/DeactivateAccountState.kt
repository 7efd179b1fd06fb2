/*
 * Holds the immutable state of the account deactivation screen; the view model replaces it through
 * copy, and the defaults describe an untouched form with no dialog, error or save running.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep

data class DeactivateAccountState(
    val confirmText: String = "",
    val isDeleteEnabled: Boolean = false,
    val confirmError: ConfirmFieldError? = null,
    val showConfirmationDialog: Boolean = false,
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null,
) : UiState
