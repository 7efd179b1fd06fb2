/*
 * Immutable state for a password-change form: three text inputs, a nullable error for each, saving
 * progress and an optional common error, all defaulting to an empty, idle form.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep

/**
 * A null error means that input has no error; as a data class, copy can replace single fields
 * while keeping the rest.
 */
data class ChangePasswordState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val currentPasswordError: PasswordFieldError? = null,
    val newPasswordError: PasswordFieldError? = null,
    val confirmPasswordError: PasswordFieldError? = null,
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null,
) : UiState
