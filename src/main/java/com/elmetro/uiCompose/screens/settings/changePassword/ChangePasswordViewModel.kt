/*
 * Runs a change-password form whose three fields live in ChangePasswordState. The screen sends
 * every action through onAction: edits store values, focus loss validates one field, and
 * SaveClicked revalidates all fields before sending the trimmed passwords through the interactor
 * in viewModelScope. The state moves to SAVING and then to SAVED on success. NavigateBack is
 * emitted only after the screen reports SavingModalFinished. A failed save resets the state to
 * IDLE and becomes a current-field error, a login-redirect event or a stored error, which
 * ErrorDismissed later clears.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.ChangePasswordInteractor
import com.elmetro.domain.model.dto.RequestChangePassword
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.ui.util.isValidPassword
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordInteractor: ChangePasswordInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<ChangePasswordState>(
    sessionSharedPreference,
    featureFlagsSharedPreference,
    ChangePasswordState(),
) {

    /**
     * Only status 401 counts as unauthorized, so it goes to the shared failure handling instead of
     * being shown as a wrong current password.
     */
    private fun isUnauthorized(failure: HttpErrorException): Boolean = failure.statusCode == 401

    /**
     * Editing a field clears only that field's error. A Mismatch placed on the new field by
     * confirm validation stays until the new field changes or validation runs again.
     */
    fun onAction(action: ChangePasswordActions) {
        when (action) {
            is ChangePasswordActions.CurrentPasswordChanged -> updateState {
                copy(currentPassword = action.value, currentPasswordError = null)
            }
            is ChangePasswordActions.NewPasswordChanged -> updateState {
                copy(newPassword = action.value, newPasswordError = null)
            }
            is ChangePasswordActions.ConfirmPasswordChanged -> updateState {
                copy(confirmPassword = action.value, confirmPasswordError = null)
            }
            ChangePasswordActions.CurrentPasswordFocusLost -> validateCurrentPassword()
            ChangePasswordActions.NewPasswordFocusLost -> validateNewPassword()
            ChangePasswordActions.ConfirmPasswordFocusLost -> validateConfirmPassword()
            ChangePasswordActions.SaveClicked -> save()
            // Navigation waits for the saving modal to finish, not for the network success itself.
            ChangePasswordActions.SavingModalFinished -> emitEvent(ChangePasswordEvent.NavigateBack)
            ChangePasswordActions.ErrorDismissed -> dismissError()
        }
    }

    private fun dismissError() {
        // The error type is read before it is cleared. Dismissing an SSL, socket or network error
        // also navigates back, while other errors only close.
        val shouldNavigateBack = state.value.error is UiEvent.CommonError.ShowSslError ||
                state.value.error is UiEvent.CommonError.ShowSocketError ||
                state.value.error is UiEvent.CommonError.ShowNetworkError
        updateState { copy(error = null) }
        if (shouldNavigateBack) emitEvent(ChangePasswordEvent.NavigateBack)
    }

    /**
     * Each validator returns pass or fail and writes the matching error or null into state, so
     * focus loss and save share one path.
     */
    private fun validateCurrentPassword(): Boolean {
        if (state.value.currentPassword.isEmpty()) {
            updateState { copy(currentPasswordError = PasswordFieldError.Empty) }
            return false
        }
        updateState { copy(currentPasswordError = null) }
        return true
    }

    private fun validateNewPassword(): Boolean {
        if (state.value.newPassword.isEmpty()) {
            updateState { copy(newPasswordError = PasswordFieldError.Empty) }
            return false
        }
        // Emptiness is checked first, so an empty field reports Empty rather than InvalidPattern.
        if (!state.value.newPassword.isValidPassword()) {
            updateState { copy(newPasswordError = PasswordFieldError.InvalidPattern) }
            return false
        }
        updateState { copy(newPasswordError = null) }
        return true
    }

    private fun validateConfirmPassword(): Boolean {
        if (state.value.confirmPassword.isEmpty()) {
            updateState { copy(confirmPasswordError = PasswordFieldError.Empty) }
            return false
        }
        if (!state.value.confirmPassword.isValidPassword()) {
            updateState { copy(confirmPasswordError = PasswordFieldError.InvalidPattern) }
            return false
        }
        // Untrimmed values are compared, so "abc1 " and "abc1" count as a mismatch here even
        // though save trims both.
        if (state.value.confirmPassword != state.value.newPassword) {
            updateState {
                copy(
                    newPasswordError = PasswordFieldError.Mismatch,
                    confirmPasswordError = PasswordFieldError.Mismatch,
                )
            }
            return false
        }
        // A confirm value that passes the pattern check and equals the new password implies the
        // new password is valid too. That lets this step also clear an earlier Mismatch on the new
        // field.
        updateState { copy(newPasswordError = null, confirmPasswordError = null) }
        return true
    }

    private fun save() {
        // All three validators run before the check, without short-circuiting, so every invalid
        // field shows its error at once.
        val currentOk = validateCurrentPassword()
        val newOk = validateNewPassword()
        val confirmOk = validateConfirmPassword()
        if (!currentOk || !newOk || !confirmOk) return

        updateState { copy(savingStep = SavingStep.SAVING) }

        // The trim applies only to the payload, and the state keeps what the user typed.
        val requestPayload = RequestChangePassword().apply {
            oldPassword = state.value.currentPassword.trim()
            newPassword = state.value.newPassword.trim()
        }

        viewModelScope.launch {
            when (val result = changePasswordInteractor(requestPayload)) {
                is ApiResult.Success -> {
                    updateState { copy(savingStep = SavingStep.SAVED) }
                }
                is ApiResult.Error -> {
                    // Resetting to IDLE first leaves the form editable on every error path.
                    updateState { copy(savingStep = SavingStep.IDLE) }
                    val failure = result.failure
                    if (failure is HttpErrorException && !isUnauthorized(failure)) {
                        // Non-401 HTTP errors are shown on the current password field.
                        updateState { copy(currentPasswordError = PasswordFieldError.Incorrect) }
                    } else when (val handled = handleFailure(failure)) {
                        // A null result from handleFailure shows nothing. RedirectToLogin is
                        // emitted as a one-off event, and any other handled error stays in state
                        // until ErrorDismissed.
                        null -> Unit
                        is UiEvent.CommonError.RedirectToLogin -> emitEvent(handled)
                        else -> updateState { copy(error = handled) }
                    }
                }
            }
        }
    }
}
