/*
 * Deletes the signed-in user's account after a password check and then tears down local state. The
 * screen calls onDeactivateClick, which shows a confirmation dialog only when the password field
 * is non-empty. deactivateAccount then sends the password through DeleteUserInteractor inside
 * presenterScope. On success, handleDeactivateAccount runs the teardown; on error, the failure
 * goes to handleFailure. Both paths record a "Delete Account" analytics event with a time and a
 * status. setView must run before any other call, because every path reads the lateinit view.
 */
package com.elmetro.ui.home.deactivate_account

import android.content.Context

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
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatTimeForSegment

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import javax.inject.Inject

class DeactivateAccountPresenter @Inject constructor(
    var deleteUserInteractor: DeleteUserInteractor,
    var medicationTreatmentsNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor,
    var medicationSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor,
    var podBle: PodBle,
    var cuffBle: CuffBle
) : BasePresenter() {

    /**
     * Set only by setView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var view: DeactivateAccountView

    private fun handleDeactivateAccount(response: Unit) {
        // Drops both Bluetooth links and the stored session before the rest of the teardown runs.
        podBle.stopAutoconnect()
        podBle.disconnect()
        cuffBle.disconnect()
        sessionSharedPreference.deleteSession()

        // clean up medication notifications
        MedicationsReminderService.cancelAlarms(
            context,
            medicationTreatmentsNotificationsCounterInteractor.getNotificationCounter(),
        )
        // Each reminder service gets its own counter from its own interactor, so alarms for both
        // medication and sync reminders are cancelled.
        SyncReminderService.cancelAlarms(
            context,
            medicationSyncNotificationsCounterInteractor.notificationCounter,
        )

        // check if there are any visible notifications in the status bar and delete them
        MedicationsReminderService.deleteNotificationsFromStatusBar(context)

        view.showSavingSecondStep()
        ElmetroApplication.instance.analytics.track(
            "Delete Account",
            buildJsonObject {
                put("time", formatTimeForSegment())
                put("status", "success")
            },
        )
    }

    private fun verifyPassword(): Boolean {
        // An empty field shows the empty-password error and blocks the confirmation dialog; any
        // other text clears an earlier error.
        return if (view.passwordText.isEmpty()) {
            view.setPasswordErrorEmpty()
            false
        } else {
            view.removePasswordError()
            true
        }
    }

    fun deactivateAccount(password: String) {
        val deactivateAccountRequest = RequestDeactivateAccount()
        deactivateAccountRequest.password = password
        presenterScope.launch {
            when (val result = deleteUserInteractor(deactivateAccountRequest)) {
                is ApiResult.Success -> {
                    handleDeactivateAccount(result.data)
                }
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        // Only HTTP errors are treated as a wrong password: the saving modal is hidden and the
        // incorrect-password message is shown. Other failures get only the base handling, but
        // every failure is still tracked below.
        if (failure is HttpErrorException) {
            view.hideSavingModal()
            view.showCurrentPasswordErrorWithMessage(context.getString(R.string.Validation_password_incorrect))
        }

        // Analytics
        ElmetroApplication.instance.analytics.track(
            "Delete Account",
            buildJsonObject {
                put("time", formatTimeForSegment())
                put("status", "error")
            },
        )
    }

    fun onDeactivateClick() {
        if (verifyPassword()) {
            view.showConfirmationDialog()
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the given view does not implement DeactivateAccountView.
        this.view = view as DeactivateAccountView
    }
}
