/*
 * Backs the settings screen by holding a SettingsState and turning user actions into state changes
 * or one-shot navigation events. On creation it fills in static version info and the
 * change-password flag at once, then starts three independent coroutines that fetch the algorithm
 * version, the backend version and calibration onboarding progress. These finish in any order, and
 * both version fetches write to the shared error field. onAction is the only public entry point.
 * Dialog toggles apply immediately, while logout and calibration skipping wait on a network call
 * before doing local teardown or driving the saving modal.
 */
package com.elmetro.uiCompose.screens.settings.main

import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetElmetroApiInfoInteractor
import com.elmetro.domain.interactor.GetAlgoInfoInteractor
import com.elmetro.domain.interactor.GetCalibrationStepInteractor
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.LogoutInteractor
import com.elmetro.domain.interactor.SkipOnboardingInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import com.elmetro.domain.model.ElmetroApiInfo
import com.elmetro.domain.model.AlgoInfo
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.model.ebus.calibrationsteps.EventNewCalibrationsStepState
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.logger.MobileLogWriter
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.sharedPreference.putBoolean
import com.elmetro.tracking.BrazeManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import com.revenuecat.purchases.PurchasesError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.greenrobot.eventbus.EventBus
import com.elmetro.domain.sharedPreference.session

/**
 * Hilt injects every dependency; the two preferences go to BaseViewModel, and
 * sessionSharedPreference is reached through the base class in the member functions below.
 */
@HiltViewModel
internal class SettingsViewModel
@Inject constructor(
    private val logoutInteractor: LogoutInteractor,
    private val podBle: PodBle,
    private val cuffBle: CuffBle,
    private val medicationTreatmentsNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor,
    private val medicationSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor,
    private val firebaseTrackingManager: FirebaseTrackingManager,
    private val getElmetroApiInfoInteractor: GetElmetroApiInfoInteractor,
    private val getElmetroAlgoInfoInteractor: GetAlgoInfoInteractor,
    private val skipOnboardingInteractor: SkipOnboardingInteractor,
    private val getCalibrationStepInteractor: GetCalibrationStepInteractor,
    private val mobileLogWriter: MobileLogWriter,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<SettingsState>(
        sessionSharedPreference = sessionSharedPreference,
        featureFlagsSharedPreference = featureFlagsSharedPreference,
        initialState = SettingsState(),
    ) {
    // The first two steps run synchronously, so the version text and password flag are set before
    // any of the three launched loads can update state.
    init {
        updateState { setAppVersionInfo() }
        checkPasswordButtonState()
        loadAlgoInfo()
        loadApiInfo()

        checkCalibrationSettingsVisibility()
    }

    // The version string is fixed, and the year is read from the device clock once, when the
    // ViewModel is created.
    private fun SettingsState.setAppVersionInfo(): SettingsState =
        copy(
            appVersion = "APP 2.12.1",
            currentYear = LocalDateTime.now().year.toString(),
            showUdi = true,
        )

    private fun checkCalibrationSettingsVisibility() {
        viewModelScope.launch {
            // An Error result only hides the calibration entry; unlike the version loads, no error
            // is put into state.
            when (val result = getCalibrationStepInteractor(Unit)) {
                is ApiResult.Success -> {
                    updateCalibrationVisibility(result.data)
                }

                is ApiResult.Error -> {
                    updateState {
                        copy(
                            showCalibrationSettings = false,
                        )
                    }
                }
            }
        }
    }

    private fun checkPasswordButtonState() {
        // Without a stored session the state keeps its default isChangePasswordEnabled.
        val session = sessionSharedPreference.session ?: return
        updateState { applyEmailUserRole(session = session) }
    }

    // The flag is true only when the session carries ROLE_EMAIL_USER.
    private fun SettingsState.applyEmailUserRole(session: Session): SettingsState {
        val isEmailUser = session.hasRole(Constants.Role.ROLE_EMAIL_USER)
        return copy(isChangePasswordEnabled = isEmailUser)
    }

    /**
     * Handles the logout process for the user.
     *
     * This method performs the following actions:
     * 1. Tracks the logout event and deletes the user session from SharedPreferences.
     * 2. Cancels the medication reminder and synchronization alarms.
     * 3. Deletes all notifications from the status bar.
     * 4. Stops the autoconnect feature for the PodBle device.
     * 5. Disconnects the PodBle and CuffBle devices.
     * 6. Resets the FCM token upload flag and logs out of RevenueCat and Braze.
     * 7. Navigates the user to the welcome screen and deletes all logs.
     */
    private fun handleLogoutUser() {
        // The event is tracked before the session is deleted.
        firebaseTrackingManager.trackEvent(eventType = "logout")
        sessionSharedPreference.deleteSession()

        // The application instance serves as the Context for the services and the preference write
        // below.
        val context = ElmetroApplication.instance

        // Cancel all alarms and clear status bar
        MedicationsReminderService.cancelAlarms(
            context,
            medicationTreatmentsNotificationsCounterInteractor.getNotificationCounter(),
        )
        // Each reminder service receives the current notification counter from its own interactor.
        SyncReminderService.cancelAlarms(
            context,
            medicationSyncNotificationsCounterInteractor.notificationCounter,
        )
        MedicationsReminderService.deleteNotificationsFromStatusBar(context)

        // Stop and disconnect PodBle and CuffBle
        podBle.stopAutoconnect()
        podBle.disconnect()
        cuffBle.disconnect()

        // Stores false under FCM_TOKEN_UPLOADED so the flag reads as not uploaded after logout.
        putBoolean("FCM_TOKEN_UPLOADED", false, context)

        // Any RevenueCat logout failure is passed to logRevenueCatError and reported to analytics;
        // the rest of this method does not wait for it.
        RevenueCatSubscription.logout(
            ::logRevenueCatError
        )

        BrazeManager.logout()


        // Navigate to welcome screen
        emitEvent(SettingsEvent.NavigateToWelcome)

        // After everything Delete all logs
        mobileLogWriter.deleteAllLogs()
    }

    // Sends one analytics event whose trigger and screen fields are fixed, along with the
    // PurchasesError code number and description.
    private fun logRevenueCatError(error: PurchasesError) {
        val analytics = ElmetroApplication.instance.analytics
        analytics.track(
            "RevenueCat Utils Error",
            buildJsonObject {
                put("trigger", "logOut")
                put("screen", "SettingsViewModel - handleLogoutUser")
                put("errorCode", error.code.code)
                put("errorMessage", error.code.description)
            },
        )
    }

    private fun showLogoutDialog(state: SettingsState) =
        state.copy(
            showLogoutDialog = true,
        )

    private fun showCalibrationDialog(state: SettingsState) =
        state.copy(
            showCalibrationDialog = true,
        )

    private fun loadAlgoInfo() {
        viewModelScope.launch {
            // A Success writes the version, and an Error goes through handleFailure. A null result
            // or RedirectToLogin leaves state untouched, presumably because the base class deals
            // with the redirect.
            when (val result = getElmetroAlgoInfoInteractor(0)) {
                is ApiResult.Success -> updateState { setAlgoVersion(result) }
                is ApiResult.Error -> {
                    val error = handleFailure(result.failure)
                    if (error != null && error !is UiEvent.CommonError.RedirectToLogin) {
                        updateState { setAlgoError(error) }
                    }
                }
            }
        }
    }

    // The data is cast to AlgoInfo, so a Success carrying any other type throws here; a version of
    // 3.1 would display as "ALGO 3.1".
    private fun SettingsState.setAlgoVersion(result: ApiResult.Success<*>): SettingsState =
        copy(
            algoVersion = "ALGO ${(result.data as AlgoInfo).version}",
        )

    private fun SettingsState.setAlgoError(error: UiEvent.CommonError) =
        copy(
            error = error,
        )

    private fun loadApiInfo() {
        viewModelScope.launch {
            // Same handling as loadAlgoInfo, but for backend build info; an error here overwrites
            // any error already stored by the algo load.
            when (val result = getElmetroApiInfoInteractor(0)) {
                is ApiResult.Success -> updateState { setBackendVersion(result) }
                is ApiResult.Error -> {
                    val error = handleFailure(result.failure)
                    if (error != null && error !is UiEvent.CommonError.RedirectToLogin) {
                        updateState { setApiError(error) }
                    }
                }
            }
        }
    }

    // The data must be ElmetroApiInfo, and its buildVersion becomes e.g. "BACKEND 42".
    private fun SettingsState.setBackendVersion(result: ApiResult.Success<*>): SettingsState =
        copy(
            backendVersion = "BACKEND ${(result.data as ElmetroApiInfo).buildVersion}",
        )

    private fun SettingsState.setApiError(error: UiEvent.CommonError) =
        copy(
            error = error,
        )

    private fun logout() {
        viewModelScope.launch {
            // Local teardown runs only once the server logout succeeds. On failure the session
            // stays and, unlike the version loads, even a RedirectToLogin error is stored.
            when (val result = logoutInteractor(0)) {
                is ApiResult.Success -> handleLogoutUser()

                is ApiResult.Error -> {
                    val error = handleFailure(result.failure)
                    if (error != null) updateState { setLogoutError(error) }
                }
            }
        }
    }

    private fun SettingsState.setLogoutError(error: UiEvent.CommonError) =
        copy(
            error = error,
        )

    private fun resetLogoutDialog(state: SettingsState) =
        state.copy(
            showLogoutDialog = false,
        )

    private fun showSsoDialog(state: SettingsState) =
        state.copy(
            showSsoPasswordDialog = true,
        )

    // The role is read again from the stored session at click time instead of relying on
    // isChangePasswordEnabled. No session means the click does nothing.
    private fun onChangePasswordClicked() {
        val session = sessionSharedPreference.session ?: return
        val isEmailUser = session.hasRole(Constants.Role.ROLE_EMAIL_USER)
        if (isEmailUser) {
            emitEvent(SettingsEvent.NavigateToChangePassword)
        } else {
            updateState { showSsoDialog(this) }
        }
    }

    private fun hideSsoDialog(state: SettingsState) =
        state.copy(
            showSsoPasswordDialog = false,
        )

    private fun hideCalibrationDialog(state: SettingsState) =
        state.copy(
            showCalibrationDialog = false,
        )

    private fun clearError(state: SettingsState) =
        state.copy(
            error = null,
        )


    private fun skipOnboarding() {
        // SAVING is set synchronously, before the coroutine starts, so the modal shows right away.
        updateState { setSavingInProgress() }

        viewModelScope.launch {
            when (val result = skipOnboardingInteractor(Unit)) {
                is ApiResult.Success -> {
                    // Visibility is recalculated from the returned step state, then SAVED is
                    // shown, and then an EventBus event tells other subscribers that calibration
                    // steps changed.
                    updateCalibrationVisibility(result.data)
                    updateState { setSavingSaved() }
                    EventBus.getDefault().post(EventNewCalibrationsStepState())
                }

                is ApiResult.Error -> {
                    // The modal goes back to IDLE before any error is stored, and a null result
                    // from handleFailure stores nothing.
                    updateState { setSavingIdle() }
                    handleFailure(result.failure)?.let { error ->
                        updateState { setSkipError(error) }
                    }
                }
            }
        }
    }

    private fun SettingsState.setSavingInProgress() =
        copy(
            savingStep = SavingStep.SAVING,
        )

    private fun SettingsState.setSavingSaved() =
        copy(
            savingStep = SavingStep.SAVED,
        )

    private fun SettingsState.setSavingIdle() =
        copy(
            savingStep = SavingStep.IDLE,
        )

    private fun SettingsState.setSkipError(error: UiEvent.CommonError) =
        copy(
            error = error,
        )

    private fun updateCalibrationVisibility(state: OnboardingStepState) {
        // Visible while onboarding is not fully done. Step 3 gives visible, step 4 with any status
        // other than FINISHED gives visible, step 4 FINISHED gives hidden, and step 5 or above
        // gives hidden.
        val isCalibrationSettingsVisible = state.currentStep < 4 || (state.currentStep == 4 &&
                state.status != StepStatus.FINISHED)
        updateState {
            setCalibrationVisible(isCalibrationSettingsVisible)
        }
    }

    private fun SettingsState.setCalibrationVisible(isVisible: Boolean) =
        copy(
            showCalibrationSettings = isVisible,
        )

    // Each action maps to exactly one path. Dialog and error toggles are synchronous copies of
    // state, while LogoutConfirmed and CalibrationDialogConfirmed also start asynchronous work.
    fun onAction(action: SettingsActions) {
        when (action) {
            SettingsActions.LogoutClicked -> updateState(::showLogoutDialog)
            SettingsActions.LogoutConfirmed -> {
                // The dialog is closed first, and logout() only launches a coroutine, so the
                // screen does not wait on the network call with the dialog open.
                updateState(::resetLogoutDialog)
                logout()
            }

            SettingsActions.LogoutDismissed -> updateState(::resetLogoutDialog)
            SettingsActions.ChangePasswordClicked -> onChangePasswordClicked()
            SettingsActions.SsoDialogDismissed ->
                updateState(::hideSsoDialog)

            SettingsActions.CalibrationSettingsClicked -> updateState(::showCalibrationDialog)
            SettingsActions.CalibrationDialogConfirmed -> {
                // The confirmation dialog closes before skipOnboarding switches the saving modal
                // to SAVING.
                updateState(::hideCalibrationDialog)
                skipOnboarding()
            }

            SettingsActions.CalibrationDialogDismissed ->
                updateState(::hideCalibrationDialog)

            // Returns the modal to IDLE once the UI reports that it has finished showing SAVED.
            SettingsActions.SavingModalFinished -> updateState { setSavingIdle() }
            SettingsActions.ErrorDismissed -> updateState(::clearError)

        }
    }
}
