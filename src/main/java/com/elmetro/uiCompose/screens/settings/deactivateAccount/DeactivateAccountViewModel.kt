/*
 * Drives the account deactivation screen: user actions enter through onAction, which swaps state
 * using the pure copy helpers in the companion and, on confirmation, calls the delete interactor
 * in viewModelScope. The typed text is compared without regard to case against a confirm word to
 * enable deletion, and the same text, trimmed, is sent as the request password. A successful
 * delete tears down the BLE links, the session and the reminder alarms before marking the save
 * done. The UI then reports that the modal has finished, and the screen navigates to welcome.
 * Failures reset the saving step and become a field error, a login redirect event, or a stored
 * error whose dismissal navigates away for connection errors.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.DeleteUserInteractor
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import com.elmetro.domain.model.dto.RequestDeactivateAccount
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

@HiltViewModel
class DeactivateAccountViewModel @Inject constructor(
    private val deleteUserInteractor: DeleteUserInteractor,
    private val medicationTreatmentsNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor,
    private val medicationSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor,
    private val podBle: PodBle,
    private val cuffBle: CuffBle,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<DeactivateAccountState>(
    sessionSharedPreference,
    featureFlagsSharedPreference,
    DeactivateAccountState()
) {

    /**
     * Pure reducers: each takes the current state and returns a copy with only its fields changed,
     * so onAction passes them to updateState with the receiver as curr.
     */
    companion object {
        /**
         * Stores the raw typed text, not the trimmed text, and clears any earlier Incorrect error
         * as soon as the field is edited.
         */
        private fun applyConfirmText(action: DeactivateAccountActions.ConfirmTextChanged, isMatch: Boolean, curr: DeactivateAccountState
        ): DeactivateAccountState =
            curr.copy(confirmText = action.value, isDeleteEnabled = isMatch, confirmError = null)

        /**
         * Used when the dialog is dismissed: the text is wiped and delete is disabled, so the
         * confirm word has to be typed again.
         */
        private fun clearConfirmText(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(confirmText = "", isDeleteEnabled = false, showConfirmationDialog = false)

        private fun applyIncorrectConfirm(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(confirmError = ConfirmFieldError.Incorrect)

        private fun showConfirmationDialog(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(showConfirmationDialog = true)

        /**
         * Closes the dialog and raises the saving modal in one update, so the two never show
         * together.
         */
        private fun startSaving(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(showConfirmationDialog = false, savingStep = SavingStep.SAVING)

        private fun markSaved(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(savingStep = SavingStep.SAVED)

        /**
         * Returns to IDLE after a failure so the saving modal closes and the form is usable again.
         */
        private fun resetSavingStep(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(savingStep = SavingStep.IDLE)

        private fun applyError(error: UiEvent.CommonError, curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(error = error)

        /**
         * Clears only the error; the typed text and the enabled flag stay.
         */
        private fun resetState(curr: DeactivateAccountState): DeactivateAccountState =
            curr.copy(error = null)

    }

    //region deleteAccount
    private fun deleteAccount() {
        val requestDeactivateAccount = RequestDeactivateAccount().apply {
            // Trimmed but not lowercased, so " Delete " is sent as "Delete" even though the match
            // check ignores case; startSaving leaves confirmText intact, so it is still present
            // here.
            password = state.value.confirmText.trim()
        }
        viewModelScope.launch {
            when (val result = deleteUserInteractor(requestDeactivateAccount)) {
                is ApiResult.Success -> { handleDeleteSuccess() }
                is ApiResult.Error -> { handleDeleteError(result.failure) }
            }
        }
    }
    //endregion


    fun onAction(action: DeactivateAccountActions) {
        when (action) {
            is DeactivateAccountActions.ConfirmTextChanged -> {
                // Both sides are trimmed and lowercased: with confirmWord "DELETE", typing "
                // delete " gives isMatch true, while "delet" gives false.
                val entered = action.value.trim().lowercase()
                val confirmWord = action.confirmWord.trim().lowercase()
                val isMatch = entered == confirmWord

                updateState { applyConfirmText(
                    action = action,
                    isMatch = isMatch,
                    curr = this)
                }
            }

            DeactivateAccountActions.DeleteClicked -> {
                updateState { showConfirmationDialog(this) }
            }

            DeactivateAccountActions.ConfirmationConfirmed -> {
                // State becomes SAVING before the request starts, so the modal is already up while
                // deleteAccount runs.
                updateState { startSaving(this) }
               deleteAccount()
            }

            DeactivateAccountActions.ConfirmationDismissed -> {
                updateState { clearConfirmText(this) }
            }

            DeactivateAccountActions.SavingModalFinished -> {
                // Navigate to the welcome screen once the saving modal finishes
                emitEvent(DeactivateAccountEvent.NavigateToWelcome)
            }

            DeactivateAccountActions.ErrorDismissed -> {
                dismissError()
            }
        }
    }

    private fun dismissError() {
        // The error is read before resetState clears it; reading it afterwards would always find
        // null and never navigate.
        val err = state.value.error
        val isSslErr = err is UiEvent.CommonError.ShowSslError
        val isSocketErr = err is UiEvent.CommonError.ShowSocketError
        val isNetworkErr = err is UiEvent.CommonError.ShowNetworkError

        updateState { resetState(this) }
        if (isSslErr || isSocketErr || isNetworkErr) {
            emitEvent(DeactivateAccountEvent.NavigateToWelcome)
        }
    }

    //region handleDeleteError
    private fun handleDeleteError(error: Failure) {
        // The saving step is reset first, whatever kind of failure follows.
        updateState { resetSavingStep(this) }

        val analytics = ElmetroApplication.instance.analytics
        analytics.track("Delete Account", buildJsonObject {
            put("time", formatTimeForSegment())
            put("status", "error")
        })

        when (error) {
            is HttpErrorException -> {
                // Any HTTP status other than 401 is shown as Incorrect on the field (a 400, for
                // example), while a 401 goes through handleFailure like any non-HTTP failure.
                if (error.statusCode != 401) {
                    updateState { applyIncorrectConfirm(this) }
                } else {
                    // A null from handleFailure ends handling here; RedirectToLogin goes out as a
                    // one-off event, and any other error stays in state until ErrorDismissed.
                    handleFailure(error)?.let { uiError ->
                        if (uiError is UiEvent.CommonError.RedirectToLogin) {
                            emitEvent(uiError)
                        } else {
                            updateState { applyError(uiError, this) }
                        }
                    }
                }
            }
            else -> {
                // Non-HTTP failures follow the same path as a 401.
                handleFailure(error)?.let { uiError ->
                    if (uiError is UiEvent.CommonError.RedirectToLogin) {
                        emitEvent(uiError)
                    } else {
                        updateState { applyError(uiError, this) }
                    }
                }
            }
        }
    }
    //endregion


    //region handleDeleteSuccess
    private fun handleDeleteSuccess() {
        // Runs only after the server confirms deletion: pod autoconnect is stopped before the pod
        // and cuff are disconnected, and then the stored session is deleted.
        podBle.stopAutoconnect()
        podBle.disconnect()
        cuffBle.disconnect()
        sessionSharedPreference.deleteSession()

        // Alarms are cancelled with the counts the interactors report now; afterwards medication
        // notifications are cleared from the status bar.
        MedicationsReminderService.cancelAlarms(
            ElmetroApplication.instance,
            medicationTreatmentsNotificationsCounterInteractor.getNotificationCounter()
        )
        SyncReminderService.cancelAlarms(
            ElmetroApplication.instance,
            medicationSyncNotificationsCounterInteractor.notificationCounter
        )
        MedicationsReminderService.deleteNotificationsFromStatusBar(ElmetroApplication.instance)

        // SAVED is set only after cleanup; navigation waits for SavingModalFinished from the UI.
        updateState { markSaved(this) }

        val analytics = ElmetroApplication.instance.analytics
        analytics.track("Delete Account", buildJsonObject {
            put("time", formatTimeForSegment())
            put("status", "success")
        })
    }
    //endregion
}
