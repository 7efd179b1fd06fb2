/*
 * Lets the user pick a metric or imperial unit system and save it on the stored session user. The
 * initial selection is the session user's system, or an empty string if there is no session or
 * user. onAction routes each user action. A selection is lowercased before it goes into state.
 * Saving builds an edit request from the session user, passes it to the edit-user interactor, and
 * on success writes the system back into the session and sets the step to SAVED. A login redirect
 * is emitted as an event, while other errors stay in state until dismissed.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits

import com.elmetro.domain.interactor.EditUserInteractor
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.sharedPreference.session

@HiltViewModel
class ChangeUnitsViewModel @Inject constructor(
        private val editUserInteractor: EditUserInteractor,
        sessionSharedPreference: SessionSharedPreference,
        featureFlagsSharedPreference: FeatureFlagsSharedPreference,
    ): BaseViewModel<ChangeUnitsState>(
        sessionSharedPreference,
        featureFlagsSharedPreference,
        ChangeUnitsState(selectedSystem = sessionSharedPreference.session?.user?.system ?: "")
    ) {

    // ========== Actions ==========
    fun onAction(
        action: ChangeUnitsActions,
    ) {
        when(action) {
            ChangeUnitsActions.SelectMetric -> selectSystem("Metric")
            ChangeUnitsActions.SelectImperial -> selectSystem("Imperial")
            ChangeUnitsActions.SaveClicked -> save()
            // Going back waits for the saving modal to report that it has finished, not just for
            // the save result.
            ChangeUnitsActions.SavingModalFinished -> emitEvent(ChangeUnitsEvent.NavigateBack)
            ChangeUnitsActions.ErrorDismissed -> dismissError()
        }
    }

    // ========== Methods ==========
    private fun dismissError() {
        // The error is read before the state update clears it.
        val error = state.value.error
        // Dismissing an SSL, socket or network error also leaves the screen, while any other error
        // is only cleared.
        val shouldNavigateBack = error is UiEvent.CommonError.ShowSslError ||
                                error is UiEvent.CommonError.ShowSocketError ||
                                error is UiEvent.CommonError.ShowNetworkError
        updateState { copy(error = null) }
        if (shouldNavigateBack) emitEvent(ChangeUnitsEvent.NavigateBack)
    }

    private fun save() {
        // SAVING is set before the session checks, so each early return below must reset the step
        // to IDLE.
        updateState { copy(savingStep = SavingStep.SAVING) }

        val session = sessionSharedPreference.session ?: kotlin.run {
            updateState { copy(savingStep = SavingStep.IDLE) }
            return
        }
        val user = session.user ?: kotlin.run {
            updateState { copy(savingStep = SavingStep.IDLE) }
            return
        }

        val userRequest = RequestEditUser.fromUser(user)
        // The request copies the stored user but takes the system from state, for example
        // "imperial" after SelectImperial.
        userRequest.system = state.value.selectedSystem

        viewModelScope.launch {
            when(val result = editUserInteractor.invoke(userRequest)) {
                is ApiResult.Success -> {
                    // The session user changes only after success, so a failed save leaves the
                    // stored system as it was.
                    user.system = state.value.selectedSystem
                    sessionSharedPreference.updateUser(user)
                    updateState { copy(savingStep = SavingStep.SAVED) }
                }
                is ApiResult.Error -> {
                    updateState { copy(savingStep = SavingStep.IDLE) }
                    // If handleFailure returns null, the only effect of the failure is the reset
                    // to IDLE.
                    handleFailure(result.failure)?.let { event ->
                        when (event) {
                            is UiEvent.CommonError.RedirectToLogin -> emitEvent(event)
                            else -> updateState { copy(error = event) }
                        }
                    }
                }
            }
        }
    }

    private fun selectSystem(
        system: String,
    ) {
        // "Metric" becomes "metric" under the root locale. The early return skips a state
        // update when the value has not changed.
        val lowercaseSystem = system.lowercase(Locale.ROOT)
        if (state.value.selectedSystem == lowercaseSystem) return
        updateState { copy(selectedSystem = lowercaseSystem) }
    }
}
