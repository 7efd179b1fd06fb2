package com.elmetro.ui.home.insights

import com.elmetro.calibrationonboarding.InsightsOnboardingScreenUIConfig
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.FcmNotificationType
import com.elmetro.domain.interactor.SavePollSleepInteractor
import com.elmetro.domain.interactor.SendTreatmentConsumptionInteractor
import com.elmetro.domain.interactor.rateapp.SendAppFeedbackInteractor
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.FCMRefreshDataNotification
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.SurveyNotificationReceivedEvent
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.model.TreatmentConsumptionTimes
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.weeklyinsight.WeeklyDiscoveryCardManager
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.upload.SyncUploadManager
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

import unnamed.pi3
import unnamed.q51

class InsightsPresenter : BasePresenter() {

    lateinit var weeklyDiscoveryCardManager: WeeklyDiscoveryCardManager

    lateinit var syncUploadManager: SyncUploadManager

    // Current onboarding step state
    private lateinit var onboardingStepState: OnboardingStepState

    // Feedback usecase
    lateinit var sendAppFeedbackInteractor: SendAppFeedbackInteractor
    // Save sleep usecase
    lateinit var savePollSleepInteractor: SavePollSleepInteractor
    // Treatment confirmation send usecase
    lateinit var sendTreatmentConsumptionInteractor: SendTreatmentConsumptionInteractor

    lateinit var view: InsightsView
    private var syncComponentTimer: TimerTask? = null
    private val compositeDisposable = q51()
    private var treatmentsList: ArrayList<Treatment> = ArrayList()
    private var onDemandCuffMeasurementsList: ArrayList<CuffMeasurementOnDemand> = ArrayList()
    private lateinit var currentAKTSleepConfirmationStep: AKTSleepConfirmationStep

    private var currentSyncComponentState = SyncComponentState.HIDDEN
    private var skipNextPassiveSync = false
    private var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null
    private var surveyCheckJob: Job? = null

    /**
     * Delivered on the main thread, so the view can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlgoNotificationEvent(event: FCMRefreshDataNotification) {
        when (event.notificationType) {
            FcmNotificationType.ALGO_SYNC_NOTIFICATION -> {
                getSessionSharedPreference().saveLastAlgoSyncNotificationTime()
                // Insights are refreshed only when consumeBpSyncNotification accepts this
                // notification's date.
                if (syncUploadManager.consumeBpSyncNotification(event.date)) {
                    fetchInsightsData()
                    weeklyDiscoveryCardManager.fetchWeeklyInsight(presenterScope) { failure ->
                        view.onApiException(failure)
                    }
                    // Context data already synced without new data: finish the sync here
                    if (syncUploadManager.ctxSyncHadData == false) {
                        // Reached only when ctxSyncHadData is exactly false; a null value skips
                        // this block.
                        syncComponentTimer?.cancel()
                        syncUploadManager.showSynced()
                        checkHealthConnectSync()
                        doAfterSync(true)
                    }
                }
            }
            FcmNotificationType.CONTEXT_DATA_SYNC_NOTIFICATION -> {
                getSessionSharedPreference().saveLastContextSyncNotificationTime()
                // Both timers are stopped on every context notification, before the synced state
                // is shown.
                syncComponentTimer?.cancel()
                syncUploadManager.cancelBannerTimer()
                // A local copy of the state, so both checks read the same value.
                val currentSyncComponentState = currentSyncComponentState
                // HIDDEN and UPLOAD_ERROR are left as they are; only a visible, non-error state
                // switches to synced.
                if (currentSyncComponentState != SyncComponentState.UPLOAD_ERROR &&
                    currentSyncComponentState != SyncComponentState.HIDDEN
                ) {
                    syncUploadManager.showSynced()
                }
                fetchInsightsData()
                weeklyDiscoveryCardManager.fetchWeeklyInsight(presenterScope) { failure ->
                    view.onApiException(failure)
                }
                checkHealthConnectSync()
                doAfterSync(true)
            }
            else -> Unit
        }
    }

    fun onCreated() {
        // Must run before events are expected; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        // Collect pending treatment notifications
        getTreatmentNotifications()
        // Collect sync reminder notifications
        getSyncReminderNotifications()

        // Forward the sync banner state to the view layer.
        presenterScope.launch {
            syncUploadManager.bannerState.collect { state ->
                view.onSyncBannerStateChanged(pi3().j(state))
                // Idle starts a sync unless skipNextPassiveSync is set; Offline clears the flag.
                if (state is GammaSyncBannerState.Idle && !skipNextPassiveSync) {
                    view.onBannerClearedThenStartSync()
                } else if (state is GammaSyncBannerState.Offline) {
                    skipNextPassiveSync = false
                }
            }
        }

        // Collect one-shot sync events.
        presenterScope.launch {
            syncUploadManager.events.collect { event ->
                when (event) {
                    is Event.Success -> view.onBannerSyncResult(true)
                    is Event.Failure -> view.onBannerSyncResult(false)
                    is Event.OpenGammaDetail -> view.onBannerOpenGammaDetail()
                }
            }
        }

        // Observe feature flags changes
        handleFeatureFlagsUpdate()

        // Compute initial insights screen UI config from onboarding state
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    fun onPause() {

    }

    /**
     * Serializes the in-memory on-demand cuff measurements list to JSON.
     */
    fun onDemandCuffMeasurementToJson(): String {
        val onDemandCuffMeasurements = onDemandCuffMeasurementsList
        return pi3().j(onDemandCuffMeasurements)
    }

    // Refreshes the token after 5 seconds on a main-thread scope
    fun refreshTokenWithDelay() {
        // This scope is not presenterScope, so onDestroy does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000L)
            refreshToken()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        surveyCheckJob?.cancel()
        surveyCheckJob = null
        // Clearing the manager's callbacks stops it from calling back into this presenter after
        // destruction.
        weeklyDiscoveryCardManager.setOnCardDataReady(null)
        weeklyDiscoveryCardManager.setOnError(null)
        // Pairs with the register call in onCreated; without it EventBus keeps delivering to this
        // instance.
        EventBus.getDefault().unregister(this)
        compositeDisposable.e()
    }

    fun onPodUnpaired() {
        handlePairingError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSurveyNotificationReceived(@Suppress("UNUSED_PARAMETER") event: SurveyNotificationReceivedEvent) {
        if (view.isFragmentVisible()) {
            scheduleSurveyCheck()
        }
    }

    fun onFragmentStopped() {
        // Clearing the flag on stop limits the skip to the time the fragment is in front.
        if (skipNextPassiveSync) {
            skipNextPassiveSync = false
        }
    }

    fun onFragmentResumed() {
        scheduleSurveyCheck()
    }

    fun onFragmentPaused() {
        // A pending survey check is dropped while the fragment is paused; onFragmentResumed
        // schedules a new one.
        surveyCheckJob?.cancel()
        surveyCheckJob = null
    }

    fun scheduleSurveyCheck() {
        // Cancelling the previous job means repeated calls restart the 2-second delay, so at most
        // one check is pending.
        surveyCheckJob?.cancel()
        surveyCheckJob = presenterScope.launch {
            delay(2000L)
            // view is lateinit and the fragment may have been hidden during the delay, so both are
            // checked again after it.
            if (::view.isInitialized && view.isFragmentVisible()) {
                checkAndOpenSurveyNotification()
            }
        }
    }

    fun onWeeklyDiscoveryCardCompleted() {
        weeklyDiscoveryCardManager.onCompleted()
    }

    fun onWeeklyDiscoveryCardDismissed(stageName: String) {
        weeklyDiscoveryCardManager.onDismissed(stageName)
    }

    /**
     * Sends app feedback text to API (feedback usecase).
     */
    fun sendAppFeedback(comment: String) {
        val requestAppFeedback = RequestAppFeedback(comment)
        presenterScope.launch {
            // The result is ignored on both success and error.
            when (sendAppFeedbackInteractor(requestAppFeedback)) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> Unit
            }
        }
    }

    /**
     * Saves sleep/wake poll result via the poll sleep interactor.
     */
    fun savePoolSleep() {
        val session = getSession()
        // currentAKTSleepConfirmationStep must be set before this call, or the lateinit access
        // throws. The timestamp is the current time in milliseconds.
        val poolSleep = PollSleep(
            session?.usernameHash.toString(),
            currentAKTSleepConfirmationStep.value,
            DateTime().millis
        )
        presenterScope.launch {
            when (savePollSleepInteractor(poolSleep)) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> Unit
            }
        }
    }

    /**
     * Sends treatment time confirmation to API (treatment time confirmation usecase).
     * Optimistically toggles the checkbox in UI, then syncs with the returned diary.
     * Hands failures to handleTreatmentConfirmationFailure.
     */
    fun sendTreatmentConfirmationToAPI(treatmentPosition: Int, timePosition: Int) {
        val timesOfDayActivity = HashMap<String, TreatmentConsumptionTimes>()
        val currentDate = formatDateForSendingToAPI(DateTime(), getContext())
        // The checkbox flips before the request is sent, so the UI shows the new state at once;
        // handleDiaryUpdate or handleTreatmentConfirmationFailure settles it once the API answers.
        val wasChecked = treatmentsList[treatmentPosition].timesOfDay[timePosition].checked
        treatmentsList[treatmentPosition].timesOfDay[timePosition].checked = !wasChecked
        view.notifyTreatmentAdapter()

        // The whole treatment list is sent every time, not only the toggled entry. Treatments are
        // keyed by name, so a later treatment with the same name overwrites an earlier one in the
        // map.
        for (treatment in treatmentsList) {
            val treatedTimesList = ArrayList<String>()
            val skippedTimesList = ArrayList<String>()
            val treatmentTimesOfDay = treatment.name
            // Example: times 08:00 checked and 20:00 unchecked give treated [08:00] and skipped
            // [20:00].
            for (treatmentTime in treatment.timesOfDay) {
                if (treatmentTime.checked) treatedTimesList.add(treatmentTime.time)
                else skippedTimesList.add(treatmentTime.time)
            }
            timesOfDayActivity[treatmentTimesOfDay] =
                TreatmentConsumptionTimes(treatedTimesList, skippedTimesList)
        }

        val consumptionRequest = TreatmentConsumption(currentDate, timesOfDayActivity)

        presenterScope.launch {
            when (val result = sendTreatmentConsumptionInteractor(consumptionRequest)) {
                is ApiResult.Success -> handleDiaryUpdate(result.data)
                is ApiResult.Error -> handleTreatmentConfirmationFailure(result.failure)
            }
        }
    }

}
