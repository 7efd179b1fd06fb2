/*
 * Backs a Health Connect management screen: every UI action enters through onAction and becomes
 * either a state change (connection flag, sync toggle, dialog, error) or a one-shot event for the
 * screen to act on. Connecting runs an availability check; the installed path asks for missing
 * permissions and the not-installed path shows a dialog that leads to the store. When the
 * permission result comes back, the connection status is refreshed and, if permissions were
 * granted, a sync starts. A sync fetches measurements from the API for a date range supplied by
 * the manager and writes them into Health Connect, while session preferences hold the denial count
 * and the sync flag.
 */
package com.elmetro.uiCompose.screens.healthconnect

import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The initial syncEnabled is read from the stored preference, so the toggle shows the saved choice
 * at once. isConnected is only filled in after checkConnectionStatus runs, on ScreenResumed or
 * when the permission flow completes. The constructor parameter sessionSharedPreference is not
 * declared as a property, so the body's uses of that name resolve to the BaseViewModel member.
 */
@HiltViewModel
class HealthConnectManageViewModel @Inject constructor(
    private val getMeasurementsForHealthConnectInteractor: GetMeasurementsForHealthConnectInteractor,
    val healthConnectManager: HealthConnectManager,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference
) : BaseViewModel<HealthConnectManageState>(
    sessionSharedPreference, featureFlagsSharedPreference,
    initialState = HealthConnectManageState(
        syncEnabled = sessionSharedPreference.isElmetroHealthConnectPermissionsAllowed()
    )
) {

    /**
     * isConnected is rewritten on every call, so permissions revoked outside the app turn it false
     * on the next resume. The denial count is reset only when all permissions are present.
     */
    private fun checkConnectionStatus() {
        viewModelScope.launch {
            val hasAllPermissions =
                healthConnectManager.hasAllPermissions()

            if (hasAllPermissions) {
                sessionSharedPreference.resetHealthConnectDenialCount()
            }

            updateState {
                copy(isConnected = hasAllPermissions)
            }
        }
    }

    /**
     * Returns without doing anything if the manager reports it is not ready. API failures come
     * back as ApiResult values rather than exceptions, so they still reach state or events through
     * getHealthConnectMeasurements.
     */
    private fun checkHealthConnectSync() {
        viewModelScope.launch {
            try {
                if (!healthConnectManager.isReadyForElmetroSync()) {
                    return@launch
                }
                getHealthConnectMeasurements()
            } catch (e: Exception) {
                // Sync errors are ignored
            }
        }
    }

    /**
     * The date range comes from the manager and is formatted with the application instance before
     * being sent. The request carries the session's username hash, or an empty string when there
     * is no session.
     */
    private suspend fun getHealthConnectMeasurements() {
        val (startDate, endDate) = healthConnectManager.getHealthConnectMeasurementsDateTime()
        val formattedStartDate = startDate.formatDateForSendingToAPI(ElmetroApplication.instance)
        val formattedEndDate = endDate.formatDateForSendingToAPI(ElmetroApplication.instance)

        val requestMeasurements = RequestMeasurements(
            formattedStartDate,
            formattedEndDate,
            sessionSharedPreference.getSession()?.usernameHash ?: ""
        )

        val result = getMeasurementsForHealthConnectInteractor(requestMeasurements)
        when (result) {
            is ApiResult.Success -> handleHealthConnectMeasurements(result.data)
            is ApiResult.Error -> {
                // If handleFailure returns null, nothing happens. RedirectToLogin is sent as a
                // one-shot event, while any other error stays in state until ErrorDismissed clears
                // it.
                handleFailure(result.failure)?.let { error ->
                    if (error is UiEvent.CommonError.RedirectToLogin) {
                        emitEvent(error)
                    } else {
                        updateState { copy(error = error) }
                    }
                }
            }
        }
    }

    private fun handleHealthConnectMeasurements(response: List<HealthConnectMeasurement>) {
        // The whole response list is passed to the manager in a single write call.
        healthConnectManager.writeHealthConnectMeasurements(
            response,
            object :
                HealthConnectManager.InsertCallback {
                override fun onSuccess() {}
                override fun onFailure(exception: Exception) {}
            })
    }

    private fun onConnectClicked() {
        ElmetroApplication.instance.analytics.track(
            "Health App Connect",
            buildJsonObject { put("time", formatTimeForSegment()) }
        )
        healthConnectManager.checkAvailability(
            { onHealthConnectInstalled() },    // Health Connect is installed
            { onHealthConnectNotInstalled() }  // Health Connect is NOT installed
        )
    }

    private fun onDialogConfirmed() {
        // The dialog is read before the state is cleared so the when below still knows which
        // dialog was confirmed. Clearing it first means the dialog closes whichever branch runs.
        val dialog = state.value.dialog

        updateState { copy(dialog = null) }

        when (dialog) {
            HealthConnectManageDialog.NotInstalled -> {
                emitEvent(HealthConnectManageEvent.OpenPlayStore)
            }
            // This branch covers a confirm that arrives when no dialog is open.
            null -> {}
        }
    }

    /**
     * Health Connect app is installed → ask for missing Health Connect permissions.
     */

    private fun onHealthConnectInstalled() {
        // More than two prior denials only adds an analytics event, and the permission check below
        // still runs.
        if (sessionSharedPreference.isHealthConnectPermissionDeniedMoreThanTwice()) {
            ElmetroApplication.instance.analytics.track(
                "Health app rejected dialog",
                buildJsonObject { put("time", formatTimeForSegment()) }
            )
        }

        viewModelScope.launch {
            val hasAllPermissions = healthConnectManager.hasAllPermissions()
            // RequestPermissions is emitted only when some permission is missing. If all are
            // already held, nothing changes here; the status is picked up by the next
            // checkConnectionStatus.
            if (!hasAllPermissions) {
                emitEvent(HealthConnectManageEvent.RequestPermissions)
            }
        }
    }

    /**
     * Health Connect app is NOT installed → show the not-installed dialog.
     */
    private fun onHealthConnectNotInstalled() {
        ElmetroApplication.instance.analytics.track(
            "Health app not installed",
            buildJsonObject { put("time", formatTimeForSegment()) }
        )
        updateState { copy(dialog = HealthConnectManageDialog.NotInstalled) }
    }

    /**
     * Called after the permission launcher returns.
     * If the user granted the permissions:
     * - track analytics
     * - reset deny counter
     * - remember the user that granted the permissions
     * - start sync
     * The connection status is refreshed in any case.
     */
    private fun onPermissionFlowCompleted(granted: Boolean) {
        if (granted) {
            ElmetroApplication.instance.analytics.track(
                "Health App Connected",
                buildJsonObject { put("time", formatTimeForSegment()) }
            )
            sessionSharedPreference.resetHealthConnectDenialCount()
            sessionSharedPreference.saveLastHealthConnectUserWithPermissions()

            checkHealthConnectSync()
        }
        // This runs for both grant and denial, so isConnected reflects the real permission state
        // either way.
        checkConnectionStatus()
    }

    /**
     * Toggle handler for syncing Elmetro measurements into Health Connect.
     */
    private fun onSyncToggled(isEnabled: Boolean) {
        // The preference is written before the state so the two agree. Turning sync off only
        // stores the flag and updates state, while turning it on also starts a sync.
        sessionSharedPreference.saveElmetroHealthConnectPermissions(isEnabled)
        updateState {
            copy(syncEnabled = isEnabled)
        }
        if (isEnabled) {
            checkHealthConnectSync()
        }
    }

    fun onAction(action: HealthConnectManageActions) {
        when (action) {
            HealthConnectManageActions.ConnectClicked -> onConnectClicked()
            HealthConnectManageActions.OpenSettingsClicked -> emitEvent(HealthConnectManageEvent.OpenHealthConnectSettings)
            is HealthConnectManageActions.SyncToggled -> onSyncToggled(action.isEnabled)
            is HealthConnectManageActions.PermissionFlowCompleted -> {
                onPermissionFlowCompleted(action.granted)
            }
            HealthConnectManageActions.DialogConfirmed -> onDialogConfirmed()
            HealthConnectManageActions.DialogDismissed -> updateState { copy(dialog = null) }
            // Re-checking on resume picks up permissions granted or revoked in Health Connect
            // settings while the app was in the background.
            HealthConnectManageActions.ScreenResumed -> checkConnectionStatus()
            HealthConnectManageActions.ErrorDismissed -> updateState { copy(error = null) }
        }
    }
}
