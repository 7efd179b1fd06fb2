/*
 * Decides which screen opens at launch by checking the stored session and then running a chain of
 * backend calls. Each call's result handler starts the next step: token refresh, calibration step,
 * paired devices, first measurement, latest initialization, and finally a redirect. Results go
 * into both MainState and the session preferences. The chain ends by raising one navigation flag,
 * which stays set until clearNavigationStates resets it. A failed step stops the chain through
 * onFailure, and separate public entry points handle Health Connect sync and a blood pressure
 * fetch.
 */
package com.elmetro.ui.main

import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.DeleteElmetroLogsInteractor
import com.elmetro.domain.interactor.GetCalibrationStepInteractor
import com.elmetro.domain.interactor.GetDevicesInteractor
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor
import com.elmetro.domain.interactor.GetLatestInitializationInteractor
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.interactor.alldata.bloodpressure.GetBPAllMeasurementsInteractor
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor
import com.elmetro.domain.interactor.survey.SaveSurveyNotificationInteractor
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.dto.RequestGetBPMeasurements
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.permission.shouldShowPermissionScreen
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import com.elmetro.domain.sharedPreference.session

/**
 * Hilt injects each interactor and manager. The two preferences are handed to BaseViewModel, and
 * the methods below read sessionSharedPreference through the base class rather than through a
 * field declared here.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getDevicesInteractor: GetDevicesInteractor,
    private val getLatestInitializationInteractor: GetLatestInitializationInteractor,
    private val getFirstMeasurementInteractor: GetFirstMeasurementInteractor,
    private val deleteElmetroLogsInteractor: DeleteElmetroLogsInteractor,
    private val getBPAllMeasurementsInteractor: GetBPAllMeasurementsInteractor,
    private val refreshTokenInteractor: RefreshTokenInteractor,
    private val getMeasurementsForHealthConnectInteractor: GetMeasurementsForHealthConnectInteractor,
    private val healthConnectManager: HealthConnectManager,
    private val getCalibrationStepInteractor: GetCalibrationStepInteractor,
    private val onboardingStepManager: OnboardingStepManager,
    private val saveSurveyNotificationInteractor: SaveSurveyNotificationInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<MainState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = MainState()
) {

    init {
        // Log cleanup is launched once for each view model instance, before any navigation check
        // runs.
        deleteOldLogs()
    }

    fun checkSessionAndNavigate() {
        val session = sessionSharedPreference.session
        // Both tokens must be present. A session holding only one of them is treated like no
        // session and leads to the welcome screen.
        if (session?.accessToken == null || session.refreshToken == null) {
            updateState { copy(shouldOpenWelcomeActivity = true) }
        } else {
            // checkApplicationVersion reads the session again and decides between a token refresh
            // and the normal startup chain.
            checkApplicationVersion()
        }
    }

    fun clearError() {
        updateState { copy(error = null) }
    }

    /**
     * Resets all seven screen flags in one update. shouldRedirectToLogin and error are left alone;
     * they have their own clear methods.
     */
    fun clearNavigationStates() {
        updateState {
            copy(
                shouldOpenWelcomeActivity = false,
                shouldOpenPermissionActivity = false,
                shouldOpenHomeActivity = false,
                shouldOpenHomeActivityWithDeviceScreen = false,
                shouldOpenPairingPodTutorial = false,
                shouldOpenInitializationDeviceScreen = false,
                shouldOpenCreateAccountDetails = false,
            )
        }
    }

    fun clearRedirectToLogin() {
        updateState { copy(shouldRedirectToLogin = false) }
    }

    fun checkHealthConnectSync() {
        viewModelScope.launch {
            try {
                // The try only covers work done before the nested launch in
                // getHealthConnectMeasurements returns, so errors from the network call itself are
                // not caught here.
                if (healthConnectManager.isReadyForElmetroSync())
                    getHealthConnectMeasurements()
            } catch (e: Exception) {
                // Errors are ignored; the sync is simply skipped
            }
        }
    }

    private fun getHealthConnectMeasurements() {
        // The manager supplies the date window, so this method does not choose which days are
        // synced.
        val (start, end) = healthConnectManager.getHealthConnectMeasurementsDateTime()

        val startDateString = start.formatDateForSendingToAPI(ElmetroApplication.instance)
        val endDateString = end.formatDateForSendingToAPI(ElmetroApplication.instance)

        val session = sessionSharedPreference.session
        // A session without a username hash still sends a request, using an empty hash.
        val userNameHash = session?.usernameHash ?: ""
        val request = RequestMeasurements(startDateString, endDateString, userNameHash)

        viewModelScope.launch {
            // An error result is dropped silently, and no state changes on either outcome apart
            // from the write in the success branch.
            when (val result = getMeasurementsForHealthConnectInteractor.invoke(request)) {
                is ApiResult.Success -> handleHealthConnectMeasurements(result.data)
                is ApiResult.Error -> Unit
            }
        }
    }

    private fun handleHealthConnectMeasurements(measurements: List<HealthConnectMeasurement>) {
        // Both callbacks are empty, so the outcome of the Health Connect write is never reported
        // to the state.
        healthConnectManager.writeHealthConnectMeasurements(measurements, object : HealthConnectManager.InsertCallback {
            override fun onFailure(exception: Exception) = Unit
            override fun onSuccess() = Unit
        })
    }

    fun fetchMeasurements() {
        // withYear keeps the current month, day and time and only changes the year. A call made on
        // 15 March at 10:00 therefore starts from 15 March 1970, 10:00.
        val startDate = DateTime().withYear(1970)
        val endDate = DateTime()

        val startDateString = startDate.formatDateForSendingToAPI(ElmetroApplication.instance)
        val endDateString = endDate.formatDateForSendingToAPI(ElmetroApplication.instance)
        // Only whether the returned list is empty matters afterwards, in handleBPData.
        val request = RequestGetBPMeasurements(startDateString, endDateString, 0, 100)

        viewModelScope.launch {
            when (val result = getBPAllMeasurementsInteractor.invoke(request)) {
                is ApiResult.Success -> handleBPData(result.data)
                is ApiResult.Error -> onFailure(result.failure)
            }
        }
    }

    /**
     * A null session ends the flow with no flag set and isLoading unchanged.
     */
    private fun checkOnboardingStatus() {
        val session = sessionSharedPreference.session
        if (session != null) {
            if (session.hasRole(Constants.Role.ROLE_ONBOARDING)) {
                // Users holding the onboarding role go straight to account details without any
                // backend call.
                updateState { copy(shouldOpenCreateAccountDetails = true) }
            } else {
                viewModelScope.launch {
                    // The returned calibration data is not used; only a successful result lets the
                    // chain continue.
                    when (val result = getCalibrationStepInteractor.invoke(Any())) {
                        is ApiResult.Success -> checkPairingOnBE()
                        is ApiResult.Error -> onFailure(result.failure)
                    }
                }
            }
        }
    }

    private fun checkPairingOnBE() {
        val session = sessionSharedPreference.session
        // The stored MAC addresses are copied into state before the devices request.
        // redirectG1UserToSomeScreen compares these copies with the backend pair, even after it
        // has rewritten the preferences.
        updateState {
            copy(
                macAddressPod = session?.macAddressPod,
                macAddressCuff = session?.macAddressCuff,
            )
        }
        getPairedDevices()
    }

    private fun refreshToken() {
        // Without a stored refresh token nothing is launched, so no navigation flag is raised and
        // the screen waits.
        val refreshTokenString = sessionSharedPreference.session?.refreshToken
        val refreshToken = if (refreshTokenString != null) RequestRefreshToken(refreshTokenString) else null

        if (refreshToken != null) {
            viewModelScope.launch {
                when (val result = refreshTokenInteractor.invoke(refreshToken)) {
                    is ApiResult.Success -> handleRefreshToken(result.data)
                    is ApiResult.Error -> onFailure(result.failure)
                }
            }
        }
    }

    private fun handleRefreshToken(data: ResponseLogin) {
        // Tokens are saved first, then the full session and feature flags. Version 605 is stored
        // next, so the following launch passes the version check and skips the refresh.
        sessionSharedPreference.updateAccessAndRefreshToken(data.accessToken, data.refreshToken)
        sessionSharedPreference.persistSession(data)
        FeatureFlagManager.updateFlags(data.featureFlags, data.isNewOneAppUser)
        sessionSharedPreference.saveApplicationVersion(605)
        loginUserToRevenueCat()
        // After the refresh, the flow joins the same path that checkApplicationVersion takes for a
        // current version.
        checkOnboardingStatus()
    }

    private fun getPairedDevices() {
        updateState {
            // In this class, isLoading is set back to false only by onFailure. A successful chain
            // leaves it true.
            copy(isLoading = true)
        }
        viewModelScope.launch {
            when (val result = getDevicesInteractor.invoke(0)) {
                is ApiResult.Success -> handleGetDevices(result.data)
                is ApiResult.Error -> onFailure(result.failure)
            }
        }
    }

    private fun handleGetDevices(pairedPodAndCuff: PairedPodAndCuff) {
        // The devices are stored in state before the next request so that the final redirect can
        // read them from state.value.
        updateState { copy(pairedPodAndCuff = pairedPodAndCuff) }

        val session = sessionSharedPreference.session
        val firstMeasurement = session?.firstMeasurement
        // The first measurement is fetched only when the session lacks one. A failed fetch is not
        // reported and still moves on to the latest initialization.
        if (firstMeasurement == null) {
            viewModelScope.launch {
                when (val result = getFirstMeasurementInteractor.invoke(0)) {
                    is ApiResult.Success -> handleGetFirstInitialization(result.data)
                    is ApiResult.Error -> getLatestInitialization()
                }
            }
        } else {
            getLatestInitialization()
        }
    }

    private fun handleGetFirstInitialization(data: FirstMeasurement) {
        updateState { copy(firstMeasurement = data) }
        // The result is cached in the session, so later launches skip this request.
        sessionSharedPreference.updateFirstMeasurement(data)
        getLatestInitialization()
    }

    private fun getLatestInitialization() {
        viewModelScope.launch {
            when (val result = getLatestInitializationInteractor.invoke(0)) {
                is ApiResult.Success -> handleGetLatestInitialization(result.data)
                is ApiResult.Error -> onFailure(result.failure)
            }
        }
    }

    private fun handleGetLatestInitialization(latestInitialization: LatestInitialization) {
        updateState { copy(latestInitialization = latestInitialization) }
        // The initialization time and partial flag are persisted before the redirect, which reads
        // the state copy set just above.
        sessionSharedPreference.updateInitialization(latestInitialization.time, latestInitialization.isPartial)
        redirectG1UserToSomeScreen()
    }

    /**
     * First reconciles the stored pod and cuff with the backend, then raises exactly one
     * navigation flag.
     */
    private fun redirectG1UserToSomeScreen() {
        val latestInitialization = state.value.latestInitialization
        val pairedPodAndCuff = state.value.pairedPodAndCuff
        val sessionMacAddressPod = state.value.macAddressPod
        val sessionMacAddressCuff = state.value.macAddressCuff

        // Sync the locally stored pod and cuff with the devices paired on the backend
        if (pairedPodAndCuff.pod == null) {
            // If the backend has no pod, a stored pod is deleted. If neither side has one, nothing
            // happens.
            if (sessionMacAddressPod != null) {
                sessionSharedPreference.deletePairedPod()
            }
        } else if (pairedPodAndCuff.pod?.macAddress != sessionMacAddressPod) {
            sessionSharedPreference.updatePairedPod(pairedPodAndCuff.pod?.advertisingName, pairedPodAndCuff.pod?.macAddress, pairedPodAndCuff.pod?.firmwareRevision)
        } else {
            sessionSharedPreference.updatePairedPodFirmware(pairedPodAndCuff.pod?.firmwareRevision)
        }

        if (pairedPodAndCuff.cuff == null) {
            if (sessionMacAddressCuff != null) {
                sessionSharedPreference.deletePairedCuff()
            }
        } else if (pairedPodAndCuff.cuff?.macAddress != sessionMacAddressCuff) {
            sessionSharedPreference.updatePairedCuff(pairedPodAndCuff.cuff?.advertisingName, pairedPodAndCuff.cuff?.macAddress)
        }

        // Any recorded initialization leads home. Otherwise the permission screen comes first,
        // then device initialization if a pod with a MAC exists, and otherwise the pairing
        // tutorial.
        if (latestInitialization.time != null) {
            updateState { copy(shouldOpenHomeActivity = true) }
        } else {
            if (shouldShowPermissionScreen(ElmetroApplication.instance)) {
                updateState { copy(shouldOpenPermissionActivity = true) }
            } else {
                if (pairedPodAndCuff.pod != null && pairedPodAndCuff.pod?.macAddress != null) {
                    updateState { copy(shouldOpenInitializationDeviceScreen = true) }
                } else {
                    updateState { copy(shouldOpenPairingPodTutorial = true) }
                }
            }
        }
    }

    private fun deleteOldLogs() {
        viewModelScope.launch {
            // The interactor receives the moment 24 hours before now, computed inside the
            // coroutine at launch time.
            val last24h = DateTime().minusHours(24)
            deleteElmetroLogsInteractor.invoke(last24h)
        }
    }

    private fun handleBPData(data: BPAllData) {
        // No measurements leads to the home screen with the device screen; any measurement leads
        // to the plain home screen.
        if (data.measurements.isEmpty()) {
            updateState { copy(shouldOpenHomeActivityWithDeviceScreen = true) }
        } else {
            updateState { copy(shouldOpenHomeActivity = true) }
        }
    }

    private fun onFailure(failure: Failure) {
        updateState { copy(isLoading = false) }
        // handleFailure may return null, in which case only isLoading is cleared and no error or
        // redirect is shown.
        val error = handleFailure(failure)
        if (error != null) {
            // A login redirect is kept in its own flag rather than in error, so clearError does
            // not dismiss it.
            if (error is UiEvent.CommonError.RedirectToLogin) {
                updateState { copy(shouldRedirectToLogin = true) }
            } else {
                updateState { copy(error = error) }
            }
        }
    }

    fun checkApplicationVersion() {
        val currentSession = sessionSharedPreference.session
        if (currentSession != null) {
            // A stored version older than this build requires a token refresh
            if (605 > sessionSharedPreference.getApplicationVersion()) {
                refreshToken()
            } else {
                loginUserToRevenueCat()
                checkOnboardingStatus()
            }
        } else {
            // With no session at all, the welcome screen opens, just as in
            // checkSessionAndNavigate.
            updateState { copy(shouldOpenWelcomeActivity = true) }
        }
    }

    fun saveSurveyNotification(formUrl: String?, surveyType: String?) {
        saveSurveyNotificationInteractor.saveSurveyNotification(formUrl, surveyType)
    }

    /**
     * Without a username hash no login is attempted. Login errors are only tracked as an analytics
     * event, and navigation does not wait for them.
     */
    private fun loginUserToRevenueCat() {
        val session = sessionSharedPreference.session
        session?.usernameHash?.let {
            RevenueCatSubscription.loginUserToRevenueCat(it) { error ->
                ElmetroApplication.instance.analytics.track("RevenueCat Utils Error", buildJsonObject {
                    put("trigger", "login")
                    put("screen", "MainViewModel - loginUserToRevenueCat")
                    // Both the code and its description come from error.code, so the event records
                    // the error type rather than a per-call message.
                    put("errorCode", error.code.code)
                    put("errorMessage", error.code.description)
                })
            }
        }
    }

}
