package com.elmetro.ui.home.insights

import com.elmetro.ElmetroApplication
import com.elmetro.calibrationonboarding.InsightsOnboardingScreenUIConfig
import com.elmetro.calibrationonboarding.OnboardingBannerType
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.calibrationonboarding.OnboardingStepAction
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.SurveyType
import com.elmetro.domain.interactor.CompleteCalibrationStepInteractor
import com.elmetro.domain.interactor.GetCalibrationStepInteractor
import com.elmetro.domain.interactor.UpdateFirmwarePodInteractor
import com.elmetro.domain.interactor.survey.ClearSurveyNotificationInteractor
import com.elmetro.domain.interactor.survey.GetSurveyNotificationInteractor
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.shouldCheckForPerimissionState
import com.elmetro.ui.custom_component.weeklyinsight.WeeklyDiscoveryCardManager
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.SurveyUrlBuilder
import com.elmetro.ui.util.permission.isBLEon
import com.elmetro.ui.util.permission.isBluetoothPermissionsGranted
import com.elmetro.ui.util.permission.checkGoogleLocationServicesWithoutDialog
import com.elmetro.ui.util.permission.checkIsLocationPermissionGranted
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import org.joda.time.DateTime

class InsightsPresenter : BasePresenter() {
    lateinit var updateFirmwarePodInteractor: UpdateFirmwarePodInteractor
    private lateinit var getCalibrationStepInteractor: GetCalibrationStepInteractor
    lateinit var completeCalibrationStepInteractor: CompleteCalibrationStepInteractor
    lateinit var onboardingStepManager: OnboardingStepManager
    private lateinit var getSurveyNotificationInteractor: GetSurveyNotificationInteractor
    lateinit var clearSurveyNotificationInteractor: ClearSurveyNotificationInteractor
    private lateinit var weeklyDiscoveryCardManager: WeeklyDiscoveryCardManager
    lateinit var allNotesList: ArrayList<Note>
    private lateinit var weekMetricsDescriptor: MetricsViewDescriptor
    lateinit var currentAKTSleepConfirmationStep: AKTSleepConfirmationStep
    private lateinit var syncSegmentEvent: SyncSegmentEvent
    lateinit var ctxSyncSegmentEvent: SyncSegmentEvent
    private lateinit var currentSyncComponentState: SyncComponentState
    lateinit var onboardingStepState: OnboardingStepState

    var bedTime: DateTime? = null
    var bedTimeString: String? = null
    var sync: Sync? = null
    private var syncComponentTimer: TimerTask? = null

    private var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null

    lateinit var view: InsightsView

    /**
     * Empty until a config has been loaded.
     */
    val bannersToShow: Set<OnboardingBannerType>
        get() = insightsScreenUIConfig?.bannersToShow ?: emptySet()

    private fun setupWeeklyDiscoveryCardManager() {
        weeklyDiscoveryCardManager.setOnCardDataReady { data, message ->
            view.updateWeeklyInsightCard(data, message)
        }

        weeklyDiscoveryCardManager.setOnError { failure ->
            handleFailure(failure)
        }
    }

    private fun startSyncComponentRefreshTimer() {
        // The Timer thread is not a daemon, and the task runs once after 5000 ms on that thread,
        // not on the main thread. Each call starts a new Timer.
        val timer = Timer("Sync component refresh", false)
        val task = object : TimerTask() {
            override fun run() {
                resetSyncComponentState()
            }
        }
        timer.schedule(task, 5000L)
        // Only the latest task is kept. Reassigning this field does not cancel a task already
        // scheduled.
        syncComponentTimer = task
    }

    private fun trackPodDeleteSkipped(reason: String, isCtx: Boolean) {
        // Reads the lateinit `syncSegmentEvent`, which must be assigned before this is called.
        val props = buildJsonObject {
            put("trigger", syncSegmentEvent.trigger)
            put("time", formatTimeForSegment())
            put("skip_reason", reason)
            put("is_ctx_data", isCtx)
        }
        ElmetroApplication.getInstance().analytics.track("Sync Pod Delete Skipped", props)
    }

    /**
     * Returns true only on a success result. The manager's required action decides whether the
     * step is fetched or completed.
     */
    private suspend fun updateCalibrationStepVisibilityConfig(): Boolean {
        val requiredAction = onboardingStepManager.getRequiredAction()
        val result = when (requiredAction) {
            OnboardingStepAction.GET -> {
                getCalibrationStepInteractor.invoke(Any())
            }
            OnboardingStepAction.COMPLETE -> {
                completeCalibrationStepInteractor.invoke(Any())
            }
        }
        return when (result) {
            is ApiResult.Success -> {
                handleCalibrationStepSuccess(result.data)
                true
            }
            is ApiResult.Error -> {
                handleCalibrationStepFailure(result.failure)
                false
            }
        }
    }

    private fun updateFirmware() {
        val firmwareRevision = sync?.firmwareRevision
        val serialNumber = sync?.serialNumber

        // A firmware update is requested only when the held sync has both a serial number and a
        // firmware revision.
        if (serialNumber != null && firmwareRevision != null) {
            presenterScope.launch {
                val result = updateFirmwarePodInteractor(firmwareRevision to serialNumber)
                when (result) {
                    is ApiResult.Success -> {
                        handleUpdateFirmware(result.data)
                    }
                    is ApiResult.Error -> {
                    }
                }
            }
        }
    }

    private fun updateSyncComponentStateWithDelay(newState: SyncComponentState) {
        val timer = Timer("Sync component refresh", false)
        val task = object : TimerTask() {
            override fun run() {
                // The delayed state is set before the walkthrough reset runs.
                setCurrentSyncComponentState(newState)
                resetSyncComponentStateWithWalkthrough()
            }
        }
        timer.schedule(task, 5000L)
        syncComponentTimer = task
    }

    fun checkAndOpenSurveyNotification() {
        val surveyNotification = getSurveyNotificationInteractor()
        val surveyNotificationFormUrl = surveyNotification?.formUrl
        val surveyType = surveyNotification?.surveyType

        if (!surveyNotificationFormUrl.isNullOrEmpty() && !surveyType.isNullOrEmpty()) {
            // Starts as the plain form URL, so it stays usable when the type is unknown or
            // building the personalised URL throws.
            var surveyUrl: String = surveyNotificationFormUrl
            // An unrecognised type string gives null and skips personalisation entirely.
            val type = SurveyType.fromString(surveyType)
            if (type != null) {
                try {
                    val session = getSession()
                    // With no session an empty hash is passed.
                    val usernameHash = session?.usernameHash ?: ""
                    val isSubscriptionFlow =
                        FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
                    // Missing averages are passed as null. The `toInt` calls drop any fraction, so
                    // 121.8 becomes 121.
                    surveyUrl = SurveyUrlBuilder(
                        type,
                        usernameHash,
                        isSubscriptionFlow,
                        onboardingStepState,
                        session?.user?.birthday,
                        weekMetricsDescriptor.averageMeasurement?.sys?.toInt(),
                        weekMetricsDescriptor.averageMeasurement?.dia?.toInt(),
                        context
                    ).buildUrl(surveyUrl)
                } catch (e: Exception) {
                    // Falls back to the plain form URL
                }
            }

            // Clearing runs before the view check, so the notification is consumed even when the
            // view is not yet initialized and the URL is never opened.
            clearPendingSurveyNotification()

            if (surveyUrl.isNotEmpty()) {
                // `view` is lateinit, so reading it before assignment would throw
                // `UninitializedPropertyAccessException`.
                if (this::view.isInitialized) {
                    view.openSurveyNotification(surveyUrl)
                }
            }
        }
    }

    fun checkPermissions() {
        // The state is recomputed only when this predicate returns false. Otherwise the current
        // state is pushed to the view unchanged.
        if (!shouldCheckForPerimissionState(currentSyncComponentState)) {
            // The checks run in order and the first one that fails picks the state. With the sync
            // flag off, the component is hidden whatever the permissions are.
            if (!FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)) {
                setCurrentSyncComponentState(SyncComponentState.HIDDEN)
            } else if (!isBLEon()) {
                setCurrentSyncComponentState(SyncComponentState.BLE_TURNED_OF)
            } else if (!isBluetoothPermissionsGranted()) {
                setCurrentSyncComponentState(SyncComponentState.BLUETOOTH_PERMISSION_NOT_GIVEN)
            } else if (!checkGoogleLocationServicesWithoutDialog(context)) {
                setCurrentSyncComponentState(SyncComponentState.LOCATION_TURNED_OF)
            } else if (!checkIsLocationPermissionGranted()) {
                setCurrentSyncComponentState(SyncComponentState.LOCATION_PERMISSION_NOT_GIVEN)
            } else {
                setCurrentSyncComponentState(SyncComponentState.HIDDEN)
            }
        }

        // This always runs. Battery level is null when no sync is held.
        view.setSyncComponentState(currentSyncComponentState, sync?.batteryLevel)
    }

    fun clearPendingSurveyNotification() {
        clearSurveyNotificationInteractor()
    }

    fun dismissStepOneHiloInformationCard() {
        onboardingStepManager.dismissStepOneHiloInformationCard()
        // The config is rebuilt so that `bannersToShow` reflects the dismissal.
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    fun fetchInsightsData() {
        // Nothing is loaded unless the view reports that data refresh is enabled.
        if (view.isDataOnRefreshEnabled() == Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED) {
            presenterScope.launch {
                try {
                    val hasCompletedOnboarding = onboardingStepManager.hasCompletedOnboarding()
                    // Completed onboarding skips the calibration-step request. The state is forced
                    // to step 10 finished, so the UI config matches the end of onboarding.
                    if (hasCompletedOnboarding) {
                        onboardingStepState =
                            OnboardingStepState(
                                OnboardingStep.STEP10.stepNumber,
                                StepStatus.FINISHED
                            )
                        insightsScreenUIConfig =
                            insightsOnboardingConfigProvider.getConfig(onboardingStepState)
                        getInsightData()
                        return@launch
                    }

                    // Insight data is loaded only after the calibration step succeeds. On an error
                    // result only the failure handler runs.
                    val result = updateCalibrationStepVisibilityConfig()
                    if (result) {
                        getInsightData()
                    }
                } catch (error: Exception) {
                }
            }
        }
    }
}
