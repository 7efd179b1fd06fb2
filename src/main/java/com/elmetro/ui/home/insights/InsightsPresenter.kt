/*
 * Drives the insights home screen: each refresh resolves the onboarding step, then fetches
 * measurements, sleep, notes, treatments, steps, tips and other cards in parallel and pushes each
 * result into InsightsView. It also runs the pod Bluetooth sync, routing BLE callbacks into
 * upload, failure and battery handling, and turns upload events and push notifications into sync
 * banner states that are mirrored on the application object. Timers and coroutines delay banner
 * resets, notification fetches and survey checks. setView must run before anything touches view or
 * context, onCreated registers the event bus and flow collectors, and onDestroy releases them.
 */
package com.elmetro.ui.home.insights

import com.elmetro.calibrationonboarding.InsightsOnboardingConfigProvider
import com.elmetro.calibrationonboarding.InsightsOnboardingScreenUIConfig
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.CompleteCalibrationStepInteractor
import com.elmetro.domain.interactor.GetCalibrationStepInteractor
import com.elmetro.domain.interactor.GetDailyDiaryInteractor
import com.elmetro.domain.interactor.GetInitializationsInteractor
import com.elmetro.domain.interactor.GetMeasurementsForPeriodInteractor
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor
import com.elmetro.domain.interactor.GetPollSleepInteractor
import com.elmetro.domain.interactor.GetSleepDetailsInteractor
import com.elmetro.domain.interactor.GetSleepSummaryInteractor
import com.elmetro.domain.interactor.GetStepsDetailsInteractor
import com.elmetro.domain.interactor.GetTipAndTrickInteractor
import com.elmetro.domain.interactor.GetTipsAndTricksInteractor
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.GetTreatmentsNotificationsInteractor
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.interactor.SavePollSleepInteractor
import com.elmetro.domain.interactor.SaveTreatmentsNotificationsInteractor
import com.elmetro.domain.interactor.SendTreatmentConsumptionInteractor
import com.elmetro.domain.interactor.UpdateFirmwarePodInteractor
import com.elmetro.domain.interactor.alldata.bloodpressure.GetLatestMeasurementInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncReminderNotificationsInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.SaveSyncNotificationsInteractor
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor
import com.elmetro.domain.interactor.notes.GetNotesInteractor
import com.elmetro.domain.interactor.rateapp.GetAppRateInfoInteractor
import com.elmetro.domain.interactor.rateapp.SendAppFeedbackInteractor
import com.elmetro.domain.interactor.rateapp.UpdateAppRatingStatusInteractor
import com.elmetro.domain.interactor.survey.ClearSurveyNotificationInteractor
import com.elmetro.domain.interactor.survey.GetSurveyNotificationInteractor
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.weeklyinsight.WeeklyDiscoveryCardManager
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.upload.SyncUploadManager
import java.util.TimerTask
import javax.inject.Inject
import org.joda.time.DateTime
import io.reactivex.disposables.CompositeDisposable
import com.elmetro.calibrationonboarding.InsightsScreenSections
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.custom_component.calibrationresults.CalibrationReading
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getNumberOfPointsForWeekChart
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.joda.time.Days
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.custom_component.latestreading.toLatestReadingState
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.elmetro.domain.model.TipsAndTricksManager
import java.util.ArrayList
import kotlinx.coroutines.delay
import android.os.Handler
import android.os.Looper
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.model.TrendStatus
import com.elmetro.domain.model.ebus.calibrationsteps.EventNewCalibrationsStepState
import com.elmetro.domain.util.deepClone
import com.elmetro.translations.R
import java.util.HashMap
import com.elmetro.ElmetroApplication
import com.elmetro.configuration.AKTConfigurationManager
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.SleepSummary
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.model.rateapp.AppRatingInfo
import com.elmetro.domain.util.rotateByCounter
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.ui.util.formatTimeForSegment
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import com.elmetro.ble.pod.SyncPodTrackInfo
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.showNoInternetDialog
import com.elmetro.ui.util.extensions.toFwVersionShortForm
import com.elmetro.ui.util.permission.checkAllBlePermissions
import com.elmetro.ui.util.permission.isBLEon
import com.elmetro.upload.SyncUploadEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import kotlin.concurrent.schedule
import okhttp3.ResponseBody
import com.elmetro.calibrationonboarding.OnboardingBannerType
import com.elmetro.calibrationonboarding.OnboardingStepAction
import com.elmetro.domain.enums.SurveyType
import com.elmetro.ui.custom_component.shouldCheckForPerimissionState
import com.elmetro.ui.util.SurveyUrlBuilder
import com.elmetro.ui.util.permission.isBluetoothPermissionsGranted
import com.elmetro.ui.util.permission.checkGoogleLocationServicesWithoutDialog
import com.elmetro.ui.util.permission.checkIsLocationPermissionGranted
import com.elmetro.calibrationonboarding.OnboardingTooltip
import com.elmetro.domain.enums.FcmNotificationType
import com.elmetro.domain.model.FCMRefreshDataNotification
import com.elmetro.domain.model.SurveyNotificationReceivedEvent
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.model.TreatmentConsumptionTimes
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.gson.Gson
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.getDateFormatForWeekChart
import com.elmetro.ble.pod.CtxSyncPodTrackInfo
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleEventForAnalytics
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleNotification
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import com.elmetro.domain.sharedPreference.session

private const val SYNC_FLOW_TAG: String = "SYNC_FLOW"

/**
 * Built by dependency injection. The two notification interactors that are not private are read by
 * the fetchTreatmentNotifications and fetchSyncReminderNotifications extension functions in this
 * package.
 */
class InsightsPresenter @Inject constructor(
    private var syncUploadManager: SyncUploadManager,
    private var updateFirmwarePodInteractor: UpdateFirmwarePodInteractor,
    private var podBle: PodBle,
    var getTreatmentsNotificationsInteractor: GetTreatmentsNotificationsInteractor,
    private var getTreatmentNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor,
    private var saveTreatmentsNotificationsInteractor: SaveTreatmentsNotificationsInteractor,
    var getSyncReminderNotificationsInteractor: GetSyncReminderNotificationsInteractor,
    private var saveSyncNotificationsInteractor: SaveSyncNotificationsInteractor,
    private var getSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor,
    private var getTipsAndTricksInteractor: GetTipsAndTricksInteractor,
    private var getTipAndTrickInteractor: GetTipAndTrickInteractor,
    private var networkHandler: NetworkHandler,
    private var getAppRateInfoInteractor: GetAppRateInfoInteractor,
    private var updateRatingAppRatingStatusInteractor: UpdateAppRatingStatusInteractor,
    private var sendAppFeedbackInteractor: SendAppFeedbackInteractor,
    private var getNotesInteractor: GetNotesInteractor,
    private var onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor,
    private var weeklyMeasurementsInteractor: GetMeasurementsForPeriodInteractor,
    private var getLatestMeasurementInteractor: GetLatestMeasurementInteractor,
    private var getSleepSummaryInteractor: GetSleepSummaryInteractor,
    private var getPollSleepInteractor: GetPollSleepInteractor,
    private var savePollSleepInteractor: SavePollSleepInteractor,
    private var getDailyTreatmentsInteractor: GetDailyDiaryInteractor,
    private var sendTreatmentConsumptionInteractor: SendTreatmentConsumptionInteractor,
    private var refreshTokenInteractor: RefreshTokenInteractor,
    private var getMeasurementsForHealthConnectInteractor: GetMeasurementsForHealthConnectInteractor,
    private var healthConnectManager: HealthConnectManager,
    private var firebaseTrackingManager: FirebaseTrackingManager,
    private var getStepsDetailsInteractor: GetStepsDetailsInteractor,
    private var getSleepDetailsInteractor: GetSleepDetailsInteractor,
    private var getCalibrationStepInteractor: GetCalibrationStepInteractor,
    private var completeCalibrationStepInteractor: CompleteCalibrationStepInteractor,
    private var onboardingStepManager: OnboardingStepManager,
    private var getSurveyNotificationInteractor: GetSurveyNotificationInteractor,
    private var clearSurveyNotificationInteractor: ClearSurveyNotificationInteractor,
    private var getInitializationsInteractor: GetInitializationsInteractor,
    private var weeklyDiscoveryCardManager: WeeklyDiscoveryCardManager,
    private var mobileLogger: MobileLogger
    ) :
    BasePresenter() {

    // Holds the two feature-flag subscriptions made in handleFeatureFlagsUpdate; onDestroy
    // disposes it, which ends both.
    private val compositeDisposable = CompositeDisposable()

    // The insights window is today plus the six days before it, fixed when the presenter is
    // created and not reassigned here; measurements, notes and on-demand requests all reuse these
    // two values, while getMovement and getSleep compute their own window from the start of day.
    private var insightsFromDate = DateTime().minusDays(6)
    private val insightsToDate = DateTime()
    // Replaced on every period-measurements result and read by checkReinitState to count
    // inaccurate days, so checkReinitState must run after it is assigned.
    private var measurements = ArrayList<Measurement>()
    // Assigned in setView; reading it before setView throws because it is lateinit.
    lateinit var currentDateRange : String
    // The note, treatment and short on-demand lists are cleared and refilled in place and the view
    // is then told to refresh, so anything holding these list references sees the new contents.
    var allNotesList = ArrayList<Note>()
    var treatmentsList = ArrayList<Treatment>()
    var onDemandCuffMeasurementsListShort = ArrayList<CuffMeasurementOnDemand>()
    // Filled only when the server returns more than 3 on-demand readings; with 3 or fewer it stays
    // empty, and onDemandCuffMeasurementToJson then serializes an empty list.
    private var onDemandCuffMeasurementsList = ArrayList<CuffMeasurementOnDemand>()
    // Deep copy of the last diary from the server; handleTreatmentConfirmationFailure re-renders
    // from it to undo an optimistic checkbox toggle. Reading it before any diary result arrives
    // throws because it is lateinit.
    private lateinit var diary: Diary
    // sync returns at once unless this is ALLOWED.
    var syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
    // One descriptor shared by the period, sleep summary and sleep confirmation handlers; each
    // writes its own fields and pushes the whole object to updateABPCard, so the card always shows
    // the latest value of every field.
    private var weekMetricsDescriptor = MetricsViewDescriptor(ElmetroPeriod.WEEK, true, false)
    // Last step chosen by setSleepConfirmationView; savePoolSleep sends this value.
    private var currentAKTSleepConfirmationStep = AKTSleepConfirmationStep.FINISHED
    private var latestReading: BPInfoMeasurement? = null
    lateinit var view: InsightsView
    // Holds only the most recently scheduled banner task; sync, handlePairingError and the
    // push-notification handlers cancel it so a pending delayed reset does not overwrite a newer
    // banner state.
    private var syncComponentTimer: TimerTask? = null
    // Analytics record for the blood-pressure sync; callers set its trigger before sync, sync
    // stamps the start time, the BLE failure callbacks compute duration, and resetSyncEvent
    // replaces it after each upload outcome.
    var syncSegmentEvent = SyncSegmentEvent()
    // Analytics record for the context sync; it copies start time and trigger from
    // syncSegmentEvent and is replaced by resetCtxSyncEvent after each context upload outcome.
    private var ctxSyncSegmentEvent = SyncSegmentEvent()
    // Presenter copy of the banner state; setCurrentSyncComponentState also mirrors it to the
    // application object.
    private var currentSyncComponentState: SyncComponentState = SyncComponentState.HIDDEN
    // Last sync result from the pod; its batteryLevel, firmwareRevision and serialNumber feed
    // doAfterSync, updateFirmware, isPodReadyForInit and the view's banner.
    var sync: Sync? = null
    // True from the moment sync starts the BLE call until resetSyncEvent; failure handlers send
    // analytics and handleNoDataFailure stores the result only while it is true.
    private var syncInProgressFlag: Boolean = false
    // Null until the pod reports; only an explicit false combined with a later NO_CTX_DATA
    // notification ends the sync as UP_TO_DATE.
    private var lastBpSyncHadData: Boolean? = null
    // Set by pairing and bonding-timeout failures; while true, a sync whose trigger is
    // openDashboard is skipped. A successful sync or onFragmentStopped clears it.
    private var skipNextPassiveSync: Boolean = false
    // Sleep times as HH:mm strings and as DateTime values, set from the sleep summary and cleared
    // on its failure; setSleepConfirmationView reformats the DateTime values.
    private var wakeUpTimeString: String? = null
    private var wakeUpTime:DateTime? = null
    private var bedTimeString: String? = null
    private var bedTime: DateTime? = null
    // Total note count from the last non-empty notes page; an empty page leaves the previous
    // value.
    private var totalNotes : Int = 0

    // Field-injected after construction, so it is only usable once injection has run; onCreated is
    // its first caller here.
    @Inject
    lateinit var insightsOnboardingConfigProvider: InsightsOnboardingConfigProvider
    // At most one pending survey check; scheduleSurveyCheck cancels the previous job before
    // starting a new one.
    private var surveyCheckJob: Job? = null
    // Starts at step 0 in progress and is replaced by fetchInsightsData or a calibration step
    // result; the initialization-readings fetch and the survey URL read it.
    var onboardingStepState = OnboardingStepState(0, StepStatus.INPROGRESS)
    // Null until onCreated computes it; every visibility getter below treats null as hidden or
    // false.
    var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null

    // True when no key maps to an existing measurement.
    private fun areMeasurementsEmpty(measurements: HashMap<Int, Measurement>): Boolean {
        // A day counts as measured only when its sys is non-null, so {0: sys null} gives true, {0:
        // sys null, 3: sys 120} gives false, and an empty map gives true.
        return measurements.keys.none { date ->
            measurements[date]?.sys != null
        }
    }

    // Runs twice per refresh: once directly from getInsightData and once at the start of
    // getMeasurements.
    suspend fun checkForSleepTimeConfirmationMessage() {
        val session = session
        when (
            val result = getPollSleepInteractor.invoke(
                session?.usernameHash.toString()
            )
        ) {

            is ApiResult.Success -> {
                handleGetPollSleepSuccess(pollSleep = result.data)
            }

            // A failed poll is ignored.
            is ApiResult.Error -> {
            }
        }
    }

    // BLE_HILO is the log tag for every sync log line here, and SOURCE is added to each log's
    // metadata to name this presenter.
    companion object {
        private val BLE_HILO = MobileLogTag.BLE_HILO.value
        private val SOURCE = Pair("source", "InsightsPresenter")
    }

     // Only exceptions thrown while checking readiness or starting the fetch are caught and
     // dropped, so a Health Connect problem does not interrupt the sync follow-up that calls this.
     private fun checkHealthConnectSync() {
         presenterScope.launch {
             try {
                 if (healthConnectManager.isReadyForElmetroSync()) {
                     getHealthConnectMeasurements()
                 }
             } catch (_: Exception) {
             }
         }
     }

    // Sets the reinit banner from days since the latest initialization and shows the reinit trend
    // card from the share of inaccurate days in measurements.
    private fun checkReinitState() {

        val hasRecordingFeatureFlagOn = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)

        // With the initialization flag off or the section not visible both the card and the banner
        // are hidden and nothing else is computed.
        if (!hasRecordingFeatureFlagOn || !isSectionVisible(InsightsScreenSections.ReInitInSync)) {
            view.hideReinitTrendCard()
            view.setReinitBannerState(SyncComponentState.HIDDEN)
            return
        }

        // Counts days flagged inaccurate in the last period result.
        var inaccurateCount = 0
        measurements.isNotEmpty().let {
            measurements.forEach {measurement ->
                if (measurement.inaccurate) {
                    inaccurateCount++
                }
            }
        }

        var newSyncComponentState = SyncComponentState.HIDDEN
        // latestInitialization is in seconds and is multiplied by 1000 for Joda; with no session
        // or no initialization the banner stays HIDDEN.
        session?.latestInitialization?.let { latestInitialization ->
            val calibrationDateTime = DateTime(latestInitialization.toLong() * 1000)
            val daysSinceLastCalibration =
                Days.daysBetween(calibrationDateTime.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()).days

            // Partial sessions are treated as 28 days older. Example: partial and 3 days since
            // init gives 31, so REINIT_DATA_INACCURATE; not partial and 28 days gives
            // REINIT_IS_NEEDED; 46 days gives REINIT_IS_NEEDED.
            val daysToAddToCalibration = if(session?.isPartial == true) 28 else 0

            // The first matching branch wins, so the over-45 check has to come before the over-30
            // and over-27 checks; 28 to 30 days and over 45 days both map to REINIT_IS_NEEDED, 31
            // to 45 to REINIT_DATA_INACCURATE.
            newSyncComponentState = when {
                daysSinceLastCalibration + daysToAddToCalibration > 45 -> SyncComponentState.REINIT_IS_NEEDED
                daysSinceLastCalibration + daysToAddToCalibration > 30 -> SyncComponentState.REINIT_DATA_INACCURATE
                daysSinceLastCalibration + daysToAddToCalibration > 27 -> SyncComponentState.REINIT_IS_NEEDED
                else -> SyncComponentState.HIDDEN
            }
        }

        if(FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)){
            view.setReinitBannerState(newSyncComponentState)
        }else{
            view.setReinitBannerState(SyncComponentState.HIDDEN)
        }

        // Example: 1 inaccurate of 1 day shows the card, 2 of 5 hides it, 3 of 7 shows it; zero
        // inaccurate always hides it.
        if(inaccurateCount > 0 && (inaccurateCount == measurements.count() || inaccurateCount > 2)) {
            view.showReinitTrendCard()
        }else {
            view.hideReinitTrendCard()
        }
    }

    /**
     * Builds the week chart data with one entry per day. Days without a measurement get a pinned
     * placeholder entry; consecutive measured days are grouped together.
     */
    private fun createChartData(
        average: MeasurementAverage?,
        measurements: HashMap<Int, Measurement>
    ): BpChartData {
        // Seven days ago here means today minus six, matching the insights window.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        val sevenDaysAgoDate = calendar.time

        // Joda's dayOfWeek().withMinimumValue() moves to the Monday of that week, so the chart
        // normally starts on that Monday; when the util says to load the last period, it starts
        // six days before that date, twelve days before today.
        var incrementDate = DateTime(sevenDaysAgoDate).dayOfWeek().withMinimumValue()
        if(shouldLoadLastPeriodOfDaysForWeek(sevenDaysAgoDate)){
            incrementDate = DateTime(sevenDaysAgoDate).minusDays(6)
        }

        // Placeholder height is the mean of average sys and dia, e.g. 130 and 80 give 105; a
        // missing or zero average gives 100.
        val averageBpPopPercentage = if (average?.sys != null && average.sys != 0.0 && average.dia != null && average.dia != 0.0) {
            ((average.sys + average.dia) / 2).toInt()
        } else {
            100
        }

        val chartEntries = ArrayList<BPChartEntry>()
        val entryGroups = ArrayList<ArrayList<BPChartEntry>>()
        var entryGroup: ArrayList<BPChartEntry>? = null
        // The loop index doubles as the key into measurements, so the map's keys are chart
        // positions starting at 0.
        val numberOfPoints = getNumberOfPointsForWeekChart(sevenDaysAgoDate)
        for (i in 0 until numberOfPoints) {
            val entry = BPChartEntry(
                sys = averageBpPopPercentage,
                dia = averageBpPopPercentage,
                hr = 0,
                date = Date(incrementDate.millis),
                position = i,
                isFakeEntry = true,
            )

            // A day is real only when sys, dia and hr are all present; any missing value makes it
            // a placeholder.
            val hasAllValues = listOf(
                measurements[i]?.sys,
                measurements[i]?.dia,
                measurements[i]?.hr,
            ).all { it != null }

            val newEntry = if (!hasAllValues) {
                // A day without a full measurement closes the current group of measured days
                entryGroup?.let {
                    entryGroups.add(it)
                }
                entryGroup = null
                entry
            } else {
                // Copies the placeholder with real values; missing range and count fields become 0
                // and a missing inaccurate flag becomes false.
                val measuredEntry = entry.copy(
                    isFakeEntry = false,
                    sys = measurements[i]?.sys!!,
                    dia = measurements[i]?.dia!!,
                    hr = measurements[i]?.hr ?: 0,
                    position = i,
                    maxSys = measurements[i]?.maxSys ?: 0,
                    minSys = measurements[i]?.minSys ?: 0,
                    maxDia = measurements[i]?.maxDia ?: 0,
                    minDia = measurements[i]?.minDia ?: 0,
                    count = measurements[i]?.count ?: 0,
                    isInaccurateMeasurement = measurements[i]?.inaccurate ?: false
                )
                // Starts a new group at the first measured day after a gap. Example: data on
                // positions 0, 1 and 3 gives groups [0, 1] and [3].
                if (entryGroup == null) {
                    entryGroup = ArrayList()
                }
                entryGroup.add(measuredEntry)
                measuredEntry
            }

            chartEntries.add(newEntry)
            incrementDate = incrementDate.plusDays(1)
        }

        // The last run of measured days has no gap after it, so it is added here.
        entryGroup?.let {
            entryGroups.add(it)
        }

        // Each entry gets a details descriptor whose start and end are the same day.
        repeat (chartEntries.size) { index ->
            val entry = chartEntries[index]
            val timeOfEntry = DateTime(entry.date)
            val chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                entry,
                timeOfEntry,
                timeOfEntry,
                ElmetroPeriod.WEEK
            )
            chartEntries[index].chartDetailsViewDescriptor = chartDetailsViewDescriptor
        }

        return BpChartData(
            entryGroups,
            chartEntries,
            BPChartType.WEEK
        )
    }

    // Fetches the measurements for the range Health Connect reports and writes them through
    // handleHealthConnectMeasurements; with no session the username hash is an empty string, and
    // errors are dropped.
    private fun getHealthConnectMeasurements() {
        val (startInstant, endInstant) = healthConnectManager.getHealthConnectMeasurementsDateTime()
        val from = startInstant.formatDateForSendingToAPI(context)
        val to = endInstant.formatDateForSendingToAPI(context)
        val session = sessionSharedPreference.session
        val body = RequestMeasurements(from, to, session?.usernameHash ?: "")
        presenterScope.launch {
            when (val response = getMeasurementsForHealthConnectInteractor(body)) {
                is ApiResult.Success -> handleHealthConnectMeasurements(response.data)
                is ApiResult.Error -> Unit
            }
        }

    }

    // Runs after a sync has finished and returns at once when no sync result is stored. Battery 21
    // to 30 shows the orange indicator and the pod battery banner after 5 s; otherwise a partial
    // session still inside its period gets the partial reinit banner; otherwise the banner hides
    // after 5 s and the walkthrough follows.
    private fun doAfterSync(checkRating: Boolean = false) {
        val batteryLevel = sync?.batteryLevel ?: return
        val session = sessionSharedPreference.session
        if (21 <= batteryLevel && batteryLevel < 31) {
            updateSyncComponentStateWithDelay(SyncComponentState.BATTERY_POD)
            view.showOrangeBatteryIndicator()
        } else if (session?.isPartial == true && isWithinReinitPartialPeriod(session)) {
            // Show Partial Reinit card as soon as pod make sync and if the user is within the partial period in session start/end dates
            updateSyncComponentStateWithDelay(SyncComponentState.REINIT_PARTIAL)
        } else {
            resetSyncComponentStateWithWalkthrough()
        }

        // Independent of the branches above. Example: 15 shows red only, 8 shows red and the
        // low-battery dialog, 25 shows neither here.
        if (batteryLevel in 0..<21) {
            view.showRedBatteryIndicator()
            if (batteryLevel in 0..<11) {
                view.showLowBatteryPodDialog()
            }
        }

        // Only the push-notification and NO_CTX_DATA paths pass true, which asks the server
        // whether to show the rating dialog.
        if (checkRating) {
            this.getRatingAppInfo()
        }
    }

    // Passes 4 to the interactor and hands each returned sys and dia pair to the calibration view
    // as a CalibrationReading.
    internal suspend fun getInitializations() {
        when (val response = getInitializationsInteractor(4)) {
            is ApiResult.Success -> { // Success
                view.setCalibrationReadings(
                    response.data.map {
                        CalibrationReading(sys = it.sys, dia = it.dia)
                    })
            }
            is ApiResult.Error -> handleFailure(response.failure)
        }
    }

    // Returns the time of day of a parsed timestamp as HH:mm; a string Joda cannot parse gives
    // null, which the sleep summary treats as a missing time.
    private fun extractTimeHHmm(
        dateTimeString: String,
    ): String? {
        return try {
            val dateTime = DateTime.parse(dateTimeString)

            dateTime.toString("HH:mm")
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    // Until onboarding step 4 is completed the card is hidden and no request is made.
    private suspend fun getLatestReading() {
        if (!onboardingStepManager.isStep4Completed()) {
            view.hideLatestReadingCard()
            return
        }
        when (val result = getLatestMeasurementInteractor.invoke(Unit)) {
            is ApiResult.Success -> {
                latestReading = result.data
                view.showLatestReadingCard(latestReading.toLatestReadingState())
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // The sleep poll check runs first and is awaited before the weekly measurements are requested.
    suspend fun getMeasurements() {
        checkForSleepTimeConfirmationMessage()
        val requestMeasurements = RequestMeasurements(
            insightsFromDate.formatDateForSendingToAPI(context),
            insightsToDate.formatDateForSendingToAPI(context)
        )
        when (val result = weeklyMeasurementsInteractor.invoke(requestMeasurements)) {
            is ApiResult.Success -> {
                handleGetPeriodMeasurements(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // Requests today's diary; the result rebuilds the treatment list.
    suspend fun getMedicationTreatments() {
        val date = DateTime().formatDateForSendingToAPI(context)
        when (val result = getDailyTreatmentsInteractor.invoke(date)) {
            is ApiResult.Success -> {
                handleDiaryUpdate(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // Uses its own window from the start of the day six days ago to now, unlike insightsFromDate,
    // which keeps the time of day.
    suspend fun getMovement() {
        val toDate = DateTime.now()
        val fromDate = toDate.minusDays(6).withTimeAtStartOfDay()
        val requestMeasurements = RequestMeasurements(
            fromDate.formatDateForSendingToAPI(context),
            toDate.formatDateForSendingToAPI(context)
        )
        when (val result = getStepsDetailsInteractor.invoke(requestMeasurements)) {
            is ApiResult.Success -> {
                handleGetSteps(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // Widens the stored window to whole days and formats both ends with their time zone before
    // requesting notes.
    suspend fun getNotes() {
        val fromDate = AKTDateTimeUtil.formatTimeWithZone(insightsFromDate.getDayMin())
        val toDate = AKTDateTimeUtil.formatTimeWithZone(insightsToDate.getDayMax())
        val requestGetNotes = RequestGetNotes(fromDate, toDate, 0, 3)
        when (val result = getNotesInteractor.invoke(requestGetNotes)) {
            is ApiResult.Success -> {
                handleGetNotes(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // All cards load concurrently inside coroutineScope, so an exception in any child cancels the
    // rest and skips hideLoadingProgressView; fetchInsightsData catches it.
    private suspend fun getInsightData() = coroutineScope {
        view.showLoadingProgressView()
        val currentStep = onboardingStepState.currentStep
        // The initialization fetch joins the batch only before step 4, or at step 4 while it is in
        // progress. Example: step 3 fetches, step 4 in progress fetches, step 4 finished and step
        // 5 skip it.
        listOfNotNull(
            // Launch each job in parallel
            async { getMeasurements() },
            async { checkForSleepTimeConfirmationMessage() },
            async { getSleepSummaryForConfirmation() },
            async { getNotes() },
            async { getMedicationTreatments() },
            async { getOnDemandCuffMeasurement() },
            async { getTipsAndTricks() },
            async { getMovement() },
            async { getSleep() },
            async { getLatestReading() },
            if (currentStep >= OnboardingStep.STEP4.stepNumber &&
                (onboardingStepState.currentStep != OnboardingStep.STEP4.stepNumber || onboardingStepState.status != StepStatus.INPROGRESS)
            ) null
            else async { getInitializations() },
        ).awaitAll()
        view.hideLoadingProgressView()
        // A survey check is scheduled only after the whole batch has finished.
        scheduleSurveyCheck()
    }

    // Requests on-demand cuff readings for the fixed insights window.
    private suspend fun getOnDemandCuffMeasurement() {
        val from: String = insightsFromDate.formatDateForSendingToAPI(context)
        val to: String = insightsToDate.formatDateForSendingToAPI(context)

        val requestMeasurements: RequestMeasurements = RequestMeasurements(from, to)

        when (val result =
            onDemandCuffMeasurementsInteractor(requestMeasurements)) {
            is ApiResult.Success -> handleOnDemandCuffMeasurement(
                onDemandCuffMeasurements = result.data
            )

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // Fire-and-forget request with an empty-string argument; errors are dropped and success only
    // opens the rating dialog when the server says to.
    private fun getRatingAppInfo() {
        presenterScope.launch {
            when (val result =
                getAppRateInfoInteractor("")) {
                is ApiResult.Success -> handleGetRatingAppInfo(appRatingInfo = result.data)
                is ApiResult.Error -> {}
            }
        }
    }

    private suspend fun getSleep() {
        // Do the last 7 days, including today
        val requestMeasurements: RequestMeasurements = DateTime.now().let {
            val from: String = it.minusDays(6).withTimeAtStartOfDay().formatDateForSendingToAPI(
                context = context,
            )
            val to: String = it.formatDateForSendingToAPI(context)

            RequestMeasurements(from, to)
        }

        when (val result = getSleepDetailsInteractor(
            requestMeasurements
        )) {
            is ApiResult.Success -> handleGetSleep(result.data)
            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    // Requests today's sleep summary; any error clears the stored sleep times so the card shows
    // them as missing.
    private suspend fun getSleepSummaryForConfirmation() {
        val now: DateTime = DateTime()
        val date: String = now.formatDateForSendingToAPI(context)

        when (val result =
            getSleepSummaryInteractor(date)) {
            is ApiResult.Success -> handleGetSleepSummary(result.data)
            is ApiResult.Error -> handleGetSleepSummaryFailure()
        }
    }

    // Returns at once; after 7 s a second coroutine fetches reminders, and only a success
    // schedules alarms.
    private fun getSyncReminderNotifications() {
        presenterScope.launch {
            delay(7000L)
            presenterScope.launch {
                (getSyncReminderNotificationsInteractor(Unit) as? ApiResult.Success)?.let { handleGetSyncRemindersNotifications(it.data) }
            }
        }
    }

    // Looks up the id for the requested direction, fetches that tip and hands it to the matching
    // handler; any other operation string does nothing. fetchingInProgress is cleared only in the
    // success handlers for next and previous.
    private fun getTipAndTrick(operation: String) {
        when (operation) {
            "current" -> {
                presenterScope.launch {
                    val getTipAndTrickInteractor: GetTipAndTrickInteractor =
                        this@InsightsPresenter.getTipAndTrickInteractor
                    val currentId: String =
                        TipsAndTricksManager.getIdForFetch("current").toString()

                    when (val result =
                        getTipAndTrickInteractor(currentId)) {
                        is ApiResult.Success -> handleGetTipAndTrickCurrent(
                            result.data
                        )

                        is ApiResult.Error -> {}
                    }
                }
            }

            "next" -> {
                presenterScope.launch {
                    val getTipAndTrickInteractor: GetTipAndTrickInteractor =
                        this@InsightsPresenter.getTipAndTrickInteractor
                    val nextId: String = TipsAndTricksManager.getIdForFetch("next").toString()

                    when (val result =
                        getTipAndTrickInteractor(nextId)) {
                        is ApiResult.Success -> handleGetTipAndTrickNext(result.data)

                        is ApiResult.Error -> {}
                    }
                }
            }

            "previous" -> {
                presenterScope.launch {
                    val getTipAndTrickInteractor: GetTipAndTrickInteractor =
                        this@InsightsPresenter.getTipAndTrickInteractor
                    val previousId: String =
                        TipsAndTricksManager.getIdForFetch("previous").toString()

                    when (val result =
                        getTipAndTrickInteractor(previousId)) {
                        is ApiResult.Success -> handleGetTipAndTrickPrevious(result.data)
                        is ApiResult.Error -> {}
                    }
                }
            }
        }
    }

    // Errors are dropped, so the tip card keeps whatever it already had.
    private suspend fun getTipsAndTricks() {
        when (val result =
            getTipsAndTricksInteractor("")) {
            is ApiResult.Success -> handleGetTipsAndTricks(result.data)
            is ApiResult.Error -> {}
        }
    }

    // Returns at once; the fetch runs after a 7 s delay.
    private fun getTreatmentNotifications() {
        presenterScope.launch {
            delay(7000)
            presenterScope.launch {
                fetchTreatmentNotifications()
            }
        }
    }

    // Passes the failure to BasePresenter.handleFailure.
    private fun handleCalibrationStepFailure(failure: Failure) {
        super.handleFailure(failure)
    }

    // Stores the server step, recomputes the screen config, then posts an event so other
    // subscribers can read the new step state.
    private fun handleCalibrationStepSuccess(step: OnboardingStepState) {
        onboardingStepState = step
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
        EventBus.getDefault().post(EventNewCalibrationsStepState())
    }

    // totalFrames is set before the upload starts so the upload's analytics carry the frame count.
    private fun handleCtxSyncSuccess(ctxSync: Sync) {
        mobileLogger.info("BLE sync phase: CTX_UPLOAD_START", BLE_HILO,
            metadata = mapOf(SOURCE, "serial" to ctxSync.serialNumber, "frames" to ctxSync.numberOfFrames.toString())
        )
        ctxSyncSegmentEvent.totalFrames = ctxSync.numberOfFrames
        syncUploadManager.startCtxUpload(ctxSync, ctxSyncSegmentEvent)
    }

    // Rebuilds treatmentsList from the diary and keeps a deep copy; the double-bang throws if
    // deepClone returns null.
    private fun handleDiaryUpdate(result: Diary) {
        diary = deepClone(result)!!
        val medication = result.medication
        treatmentsList.clear()
        medication.treatments.forEach { treatment ->
            treatmentsList.add(treatment)
        }

        val selectedTimes = mutableListOf<String>()
        medication.treatments.forEach { treatment ->
            treatment.timesOfDay.forEach { timeOfDay ->
                if (timeOfDay.checked) selectedTimes.add(timeOfDay.time)
            }
        }

        val twoHourSlots = HashMap<Int, Int>().apply {
            repeat(12) { put(it, 0) }
        }

        selectedTimes.forEach { time ->
            val hour = time.split(":")[0].toInt()
            val slot = (hour - (hour % 2)) / 2
            twoHourSlots[slot] = twoHourSlots[slot]?.plus(1) ?: 1
        }
        // The adapter is refreshed before the section is shown or hidden; an empty list hides the
        // section.
        view.notifyTreatmentAdapter()
        if (treatmentsList.isEmpty()) {
            view.hideMedicationsTreatmentsSection()
        } else {
            view.showMedicationsTreatmentsSection(treatmentsList.size)
        }
        view.showUiBasedOnFlags()
    }

    // Both the forced-update and the saved-flags streams lead to showUiBasedOnFlags on the main
    // looper; the subscriptions live in compositeDisposable until onDestroy.
    private fun handleFeatureFlagsUpdate() {
        val handler = Handler(Looper.getMainLooper())
        compositeDisposable.add(FeatureFlagManager.subscribeToForceFlagUpdate().subscribe(FeatureFlagsViewConsumer(handler, this)))
        compositeDisposable.add(FeatureFlagManager.subscribeToSavedFlags().subscribe(FeatureFlagsViewConsumer(handler, this)))

    }

    // The list is always cleared first, so an empty page clears the notes shown before.
    private fun handleGetNotes(result: Notes) {
        allNotesList.clear()
        if (result.notes.isNotEmpty()) {
            totalNotes = result.page.totalItems
            // The longest text is passed so the adapter can size its items.
            val longestText: String? = result.notes.maxByOrNull { it.text.length }?.text
            // Notes are stored in reverse of the server order.
            allNotesList.addAll(result.notes.reversed())
            if (longestText != null){
                view.setMaxTextForNotesAdapter(longestText)
            }
            view.notifyNotesAdapter()
            // Example: 5 notes gives the count with the plural title and true for the more-notes
            // flag; 2 gives false; 1 gives the singular title with no count.
            if (totalNotes > 1) {
                val valueTitle = "$totalNotes ${context.resources.getString(R.string.notesCard_multiple_notes_title)}"
                view.setValueForNoteCounter(valueTitle, totalNotes > 3);
            } else {
                val valueTitle = "${context.resources.getString(R.string.notesCard_notes)}"
                view.setValueForNoteCounter(valueTitle, false)
            }
            view.showNotesList()
            view.hideNotesEmptyState()
        } else{
            view.showNotesEmptyState()
            view.hideNotesList()
        }
    }

    // Updates every blood-pressure card from one period result, rebuilds the chart, then
    // recalculates the reinit state and flag-driven UI.
    private fun handleGetPeriodMeasurements(result: Measurements) {
        val chartDetailsVD = ChartDetailsViewDescriptor.createDescriptorFromMeasurements(
            result,
            DateTime(insightsFromDate),
            DateTime(insightsToDate),
            ElmetroPeriod.WEEK
        )
        measurements =
            ArrayList<Measurement>().apply {
                addAll(
                    result.measurements?.values
                        ?: emptyList()
                )
            }
        // A missing comparison becomes "NOT_DEFINED"; missing heart-rate bounds become 0.
        val comparing: String = result.summary?.comparing ?: "NOT_DEFINED"
        val numberOfMeasurements = chartDetailsVD.numberOfMeasurements
        val minHr = result.summary?.minHr ?: 0
        val maxHr = result.summary?.maxHr ?: 0
        val measurementsEmpty = areMeasurementsEmpty(result.measurements ?: hashMapOf())
        weekMetricsDescriptor.averageMeasurement = result.average
        weekMetricsDescriptor.normalBPPercentage = result.normalBPPercentage
        weekMetricsDescriptor.isMeasurementsEmpty = measurementsEmpty
        weekMetricsDescriptor.minHr = minHr
        weekMetricsDescriptor.maxHr = maxHr
        weekMetricsDescriptor.comparingAvgPeriodIndicator = comparing
        weekMetricsDescriptor.numberOfMeasurements = numberOfMeasurements

        view.updateABPCard(weekMetricsDescriptor)

        // TTR & HI/LO
        val weekTTR = result.ttr
        val avgSys = result.average?.sys?.toInt()
        val avgDia = result.average?.dia?.toInt()
        val ttrAmount = result.normalBPPercentage
        val prevTtrAmount = result.summary?.previousPeriod?.previousNormalBPPercentage?.toInt()
        val ttrStatus = result.summary?.comparingNormalBPPercentage ?: TrendStatus.UNKNOWN
        view.updateAvgBpAndTtrHiloCoreCard(
            avgSys,
            avgDia,
            ttrAmount,
            prevTtrAmount,
            ttrStatus
        )

        // Average Blood Pressure
        view.updateAverageBloodPressureCard(
            result.average?.sys?.toInt(),
            result.average?.dia?.toInt(),
            result.summary?.previousPeriod?.previousAvg?.sys?.toInt(),
            result.summary?.previousPeriod?.previousAvg?.dia?.toInt(),
            result.summary?.count,
            result.summary?.comparingBP ?: TrendStatus.UNKNOWN
        )

        // TTR
        view.updateTTRCard(
            weekTTR,
            result.normalBPPercentage,
            result.summary?.previousPeriod?.previousNormalBPPercentage,
            result.summary?.comparingNormalBPPercentage ?: TrendStatus.UNKNOWN
        )

        // Average Heart Rate
        val avgChartData = createChartData(
            result.average,
            HashMap(result.measurements ?: mapOf())
        )
        // Uses the entry at key 6, the seventh point; hr 72 gives 72.0, while a missing or zero hr
        // gives null.
        val averageHr = result.measurements?.get(6)?.hr
        val prevHr = result.summary?.previousPeriod?.previousAvg?.hr
        val hrStatus = result.summary?.comparingHr ?: TrendStatus.UNKNOWN
        view.updateAverageHrCard(avgChartData, averageHr?.takeIf { it > 0 }?.toDouble(), prevHr, hrStatus)
        // Must follow the measurements assignment above, since checkReinitState counts inaccurate
        // days from it.
        checkReinitState()
        view.showUiBasedOnFlags()
    }

    // When the poll was last shown after the cutoff day (today minus the configured interval) the
    // stored step is resumed, and an unknown step value is skipped; on or before the cutoff the
    // flow restarts at the bedtime step. Example with interval 3: shown yesterday resumes, shown 3
    // days ago restarts.
    private fun handleGetPollSleepSuccess(pollSleep: PollSleep) {
        val lastPresentedDay: DateTime = DateTime(pollSleep.lastPresentedDate).withTimeAtStartOfDay()
        val pollSleepInterval: Int = AKTConfigurationManager.instance.getPoolSleepInterval()
        val cutoffDay: DateTime = DateTime.now().withTimeAtStartOfDay().minusDays(pollSleepInterval)
        if (!lastPresentedDay.isBefore(cutoffDay) && !lastPresentedDay.isEqual(cutoffDay)) {
                    AKTSleepConfirmationStep.getByValue(pollSleep.step)?.let {
                setSleepConfirmationView(
                            it
                )
            }
        } else {
            setSleepConfirmationView(AKTSleepConfirmationStep.BED_TIME_STEP)
        }

    }

    private fun handleGetRatingAppInfo(appRatingInfo: AppRatingInfo) {
        if (appRatingInfo.showRating) {
            view.showAktQuestionRateDialog()
        }
    }

    private fun handleGetSleep(sleepDetails: SleepDetails) {
        view.updateSleepCard(sleepDetails)
    }

    // Start and end are cut to HH:mm, turned back into times, stored, and formatted in the
    // device's 12- or 24-hour style; either time missing marks the sleep times as missing.
    private fun handleGetSleepSummary(sleepSummary: SleepSummary) {
        val use24formatLocateTime = AKTDateTimeUtil.is24HourFormat(context)
        val bedTimeString = sleepSummary.start?.let { extractTimeHHmm(it) }
        val wakeUpTimeString = sleepSummary.end?.let { extractTimeHHmm(it) }
        val bedTime = bedTimeString?.let { AKTDateTimeUtil.createTime(it) }
        val wakeUpTime = wakeUpTimeString?.let { AKTDateTimeUtil.createTime(it) }

        this.bedTime = bedTime
        this.wakeUpTime = wakeUpTime
        this.bedTimeString = bedTimeString
        this.wakeUpTimeString = wakeUpTimeString
        weekMetricsDescriptor.apply {
            this.bedTimeFormated = bedTime?.let { AKTDateTimeUtil.formatTime(it, use24formatLocateTime) } ?: ""
            this.wakeTimeFormated = wakeUpTime?.let { AKTDateTimeUtil.formatTime(it, use24formatLocateTime) } ?: ""
            this.isSleepTimesMissing = bedTime == null || wakeUpTime == null
        }
        view.updateABPCard(weekMetricsDescriptor)
    }

    // Clears all four stored sleep fields and the formatted times so the card shows sleep times as
    // missing.
    private fun handleGetSleepSummaryFailure() {
        this.bedTime = null
        this.wakeUpTime = null
        this.bedTimeString = null
        this.wakeUpTimeString = null

        weekMetricsDescriptor.bedTimeFormated = ""
        weekMetricsDescriptor.wakeTimeFormated = ""
        weekMetricsDescriptor.isSleepTimesMissing = true

        view.updateABPCard(weekMetricsDescriptor)
    }

    private fun handleGetSteps(stepsDetails: StepsDetails) {
        view.updateStepsCard(stepsDetails)
    }

    // The counter is read before saving; the save runs in a coroutine while alarms are set at
    // once, without waiting for the save.
    internal fun handleGetSyncRemindersNotifications(notificationsList: List<SyncNotification>) {
        val counter = getSyncNotificationsCounterInteractor.notificationCounter
        presenterScope.launch {
            saveSyncNotificationsInteractor.invoke(notificationsList)
        }
        SyncReminderService.setUpAlarms(context, notificationsList, counter)

    }

    // Keeps the manager's id, builds the image path from it, caches the item under that id and
    // shows it.
    private fun handleGetTipAndTrickCurrent(tipAndTrick: ElmetroMediaItem) {
        val id = TipsAndTricksManager.getIdForFetch("current")
        val tipAndTrickItem = tipAndTrick.copy(
            id = id.toString(),
            img = "https://media.example/media/$id/img/img.png"
        )
        TipsAndTricksManager.addFetchedTipAndTrick(id, tipAndTrickItem)
        view.showTipAndTrickView(tipAndTrickItem)
    }

    /**
     * Clears the fetching flag once the next tip and trick is shown, so another one can be requested.
     */
    private fun handleGetTipAndTrickNext(tipAndTrick: ElmetroMediaItem) {
        val id = TipsAndTricksManager.getIdForFetch("next")
        val tipAndTrickItem = tipAndTrick.copy(
            id = id.toString(),
            img = "https://media.example/media/$id/img/img.png"
        )
        TipsAndTricksManager.addFetchedTipAndTrick(id, tipAndTrickItem)
        view.showTipAndTrickView(tipAndTrickItem)
        TipsAndTricksManager.fetchingInProgress = false
    }

    /**
     * Clears the fetching flag once the previous tip and trick is shown, so another one can be requested.
     */
    private fun handleGetTipAndTrickPrevious(tipAndTrick: ElmetroMediaItem) {
        val id = TipsAndTricksManager.getIdForFetch("previous")
        val tipAndTrickItem = tipAndTrick.copy(
            id = id.toString(),
            img = "https://media.example/media/$id/img/img.png"
        )
        TipsAndTricksManager.addFetchedTipAndTrick(id, tipAndTrickItem)
        view.showTipAndTrickView(tipAndTrickItem)
        TipsAndTricksManager.fetchingInProgress = false
    }

    // The rotation counter goes up by one per load and wraps after 100: 5 is saved as 6, 100 as 0.
    // The current tip is fetched only when the manager has a current id other than -1.
    private fun handleGetTipsAndTricks(tipsAndTricks: ElmetroMediaItems) {
        val tipCounter = sessionSharedPreference.getTipAndTrickCount()
        val orderedTipsAndTricks = tipsAndTricks.items.rotateByCounter(tipCounter)
        val updatedCounter = if (tipCounter + 1 > 100) 0 else tipCounter + 1
        sessionSharedPreference.saveTipAndTrickCount(updatedCounter)
        TipsAndTricksManager.setTipsAndTricksList(orderedTipsAndTricks)
        if (TipsAndTricksManager.currentItemId != -1) getTipAndTrick("current")
    }

    // Builds the notification list, saves it in a coroutine and sets alarms at once with the
    // counter read before saving.
    internal fun handleGetTreatmentsNotifications(treatmentsNotifications: TreatmentsNotifications) {
        val list = treatmentsNotifications.createNotificationList()
        val counter = getTreatmentNotificationsCounterInteractor.getNotificationCounter()
        presenterScope.launch {
            saveTreatmentsNotificationsInteractor.invoke(list)
        }
        MedicationsReminderService.setUpAlarms(context, list, counter)
    }

    // Writes the fetched measurements to Health Connect; the callback ignores the outcome.
    private fun handleHealthConnectMeasurements(response: List<HealthConnectMeasurement>) {
        healthConnectManager.writeHealthConnectMeasurements(response, HealthConnectInsertCallback())
    }

    // Returns true when sync must stop for a low cuff battery; -1 means unknown and passes.
    // Example: 25 sets BATTERY_CUFF and a 5 s reset, 5 hides the banner and shows the dialog, 30
    // and -1 return false.
    private fun handleLowBattery(batteryLevel: Int): Boolean {
        if (batteryLevel != -1 && batteryLevel < 30) {
            val segmentProperties = buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("battery_level", batteryLevel)
                put("event_func_name", "handleLowBattery")
                put("time", formatTimeForSegment())
            }
            ElmetroApplication.getInstance().analytics.track(
                "Sync Error",
                segmentProperties
            )
            // Assigned directly, so the application-level copy is not updated here.
            currentSyncComponentState =
                if (batteryLevel < 10) SyncComponentState.HIDDEN else SyncComponentState.BATTERY_CUFF

            if (batteryLevel < 10)
                view.showLowBatteryCuffDialog()
            else
                startSyncComponentRefreshTimer()

            view.setBatteryLevelCuff(-1)
            return true
        }
        return false
    }

    // Only NO_DATA during an active sync is tracked, and only then is the result stored so later
    // code can read its battery and firmware.
    private fun handleNoDataFailure(reason: BleFailureReason, sync: Sync?) {
        if (reason == BleFailureReason.NO_DATA && syncInProgressFlag) {
            val segmentProperties = buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("duration", syncSegmentEvent.duration)
                put("total_frames", sync?.numberOfFrames)
                put("time", formatTimeForSegment())
                put("bluetooth_error_reason", reason.name)
                put("event_func_name", "handleNoDataFailure")
            }
            ElmetroApplication.getInstance().analytics.track(
                "Sync No Data",
                segmentProperties
            )
            this.sync = sync
        }
    }

    // Example: 5 readings put 3 in the short list, all 5 in the full list and show "view all"; 2
    // readings put both in the short list and leave the full list empty.
    private fun handleOnDemandCuffMeasurement(onDemandCuffMeasurements: CuffMeasurementsOnDemand) {
        onDemandCuffMeasurementsListShort.clear()
        onDemandCuffMeasurementsList.clear()
        val sortedList = onDemandCuffMeasurements.measurements
        val listSize = sortedList.size

        if (listSize > 3) {
            onDemandCuffMeasurementsListShort.addAll(sortedList.take(3))
            onDemandCuffMeasurementsList.addAll(sortedList)
            view.showViewAllOnDemandMeasurement()
        } else {
            onDemandCuffMeasurementsListShort.addAll(sortedList)
            view.hideViewAllOnDemandMeasurement()
        }

        if (onDemandCuffMeasurementsListShort.isNotEmpty())
            view.showOnDemandCuffMeasurementsView()
        else
            view.hideOnDemandCuffMeasurementsView()

        view.notifyOnDemandCuffMeasurementAdapter()
    }

    // Shows the pairing error with the last known battery and cancels any pending reset so the
    // error stays visible.
    private fun handlePairingError() {
        mobileLogger.warn("BLE sync phase: SKIPPED pairing error", BLE_HILO, null, mapOf(SOURCE))
        currentSyncComponentState = SyncComponentState.PAIRING_ERROR
        view.setSyncComponentState(currentSyncComponentState, sync?.batteryLevel)
        syncComponentTimer?.cancel()
    }

    // Saves both new tokens, applies the returned feature flags, then closes the subscription
    // dialog.
    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken,
            responseLogin.refreshToken
        )
        FeatureFlagManager.updateFlags(
            responseLogin.featureFlags,
            responseLogin.isNewOneAppUser
        )
        view.dismissSubscriptionDialog()
    }

    private fun handleSyncSuccess(sync: Sync) {
        // Successful sync resets the suppression flag so the next connection can passively sync
        skipNextPassiveSync = false

        // Firmware revision is stored for every successful sync, with or without data.
        sessionSharedPreference.updatePairedPodFirmware(sync.firmwareRevision)

        // With raw data the result is kept and the BP upload starts; without it the banner stays
        // SYNCING and later notifications decide the outcome.
        if (sync.rawData != null) {
            lastBpSyncHadData = true

            mobileLogger.info(
                "BLE sync phase: UPLOAD_START",
                tag = BLE_HILO,
                metadata = mapOf(
                    SOURCE,
                    "serial" to sync.serialNumber,
                    "frames" to sync.numberOfFrames.toString(),
                    "type" to (sync.type ?: "standard")
                )
            )

            this.sync = sync
            syncSegmentEvent.totalFrames = sync.numberOfFrames
            syncUploadManager.startBpUpload(sync, syncSegmentEvent)
        } else {
            setCurrentSyncComponentState(SyncComponentState.SYNCING)
        }
    }

    // Logs and tracks the failure, resets the sync record, maps the reason to a banner, then
    // forces unpair when the pod still answers over BLE but no longer counts as paired.
    private fun handleSyncFailure(failureReason: BleFailureReason) {
        mobileLogger.warn(
            "BLE sync phase: SYNC_FAILURE",
            tag = BLE_HILO,
            metadata = mapOf(
                SOURCE,
                "reason" to failureReason.name,
                "trigger" to (syncSegmentEvent.trigger ?: "")
            )
        )

        // Suppress the next passive sync on pairing failures.
        if (failureReason == BleFailureReason.PAIRING_FAILURE || failureReason == BleFailureReason.BONDING_TIMEOUT) {
            skipNextPassiveSync = true
        }

        // Check Bluetooth adapter state
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // No adapter counts as Bluetooth off.
        val isBleEnabled = bluetoothManager.adapter?.isEnabled == true

        if (syncInProgressFlag) {
            val analytics = ElmetroApplication.instance.analytics
            val eventValues = buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("duration", syncSegmentEvent.duration)
                put("time", formatTimeForSegment())
                put("bluetooth_error_reason", failureReason.name)
                put("is_ble_enabled", isBleEnabled)
                put("event_func_name", "handleSyncFailure")
                put("pod_ble_func_name", SyncPodTrackInfo.podBleFunctionName)
                put("pod_ble_func_description", SyncPodTrackInfo.errorDescriptionFromPodBleFunction)
            }
            analytics.track("Sync Error", eventValues)
        }

        // Analytics above read syncSegmentEvent, so the reset must come after tracking.
        SyncPodTrackInfo.reset()
        resetSyncEvent()

        // A pod bonded elsewhere goes straight to the pairing error and skips the banner mapping
        // and timer.
        if (failureReason == BleFailureReason.POD_BONDED_ELSEWHERE) {
            view.showNoBatteryIndicator()
            handlePairingError()
            return
        }

        // Scan and connection failures also send tracking events; sync, pairing and
        // bonding-timeout failures show the connection error; any other reason hides the banner.
        val syncComponentState = when (failureReason) {
            BleFailureReason.SCAN_FAILURE -> {
                firebaseTrackingManager.trackEvent("scan_timeout")
                SyncComponentState.SCAN_ERROR
            }

            BleFailureReason.CONNECTION_FAILURE -> {
                firebaseTrackingManager.trackEvent("connection_failed")
                SyncComponentState.CONNECTION_ERROR
            }

            // Pairing failures should show the connection error widget
            BleFailureReason.SYNC_ERROR,
            BleFailureReason.PAIRING_FAILURE,
            BleFailureReason.BONDING_TIMEOUT -> SyncComponentState.CONNECTION_ERROR

            else -> SyncComponentState.HIDDEN
        }
        setCurrentSyncComponentState(syncComponentState)
        view.showNoBatteryIndicator()
        // The failure banner hides again after 5 s.
        startSyncComponentRefreshTimer()

        // Force the pairing setup when the pod is still connected but no longer considered paired
        try {
            // Exceptions from the BLE checks are dropped, leaving the failure banner as set.
            if (podBle.isBleDeviceReady() && isBLEon() &&
                !PodPairingHelper.isPodConsideredPaired(sessionSharedPreference.session, HandleSyncFailureIsBonded)
            ) {
                handleUnpairPodFromSettings(Any())
            }
        } catch (ex: Exception) {
        }
    }

    // Re-rendering from the stored deep copy restores the checkbox state from before the
    // optimistic toggle, then the failure picks the dialog: HTTP errors show the server message,
    // network errors the no-internet dialog, others go to the base handler.
    private fun handleTreatmentConfirmationFailure(failure: Failure) {
        handleDiaryUpdate(diary)
        when (failure) {
            is HttpErrorException -> {
                showDialog(
                    failure.body.errorBodyMessage,
                    context.getString(R.string.ok),
                    context as HomeActivity,
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                )
            }

            is NetworkErrorException -> {
                showNoInternetDialog(context as HomeActivity,
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                )
            }

            else -> {
                super.handleFailure(failure)
            }
        }
    }

    // Stops autoconnect, disconnects and shows the pairing error; the OS bond and the stored pod
    // are left in place.
    private fun handleUnpairPodFromSettings(any: Any) {
        podBle.stopAutoconnect()
        podBle.disconnect()
        handlePairingError()
    }

    // Saves the firmware response to the app files directory and opens the update screen with the
    // stored pod MAC and the short firmware version of the last sync.
    private fun handleUpdateFirmware(responseBody: ResponseBody) {
        // Skip empty responses
        if (responseBody.contentLength() == 0L) {
            responseBody.close()
            return
        }

        // Only a length of exactly 0 is skipped, so a body with unknown length (-1) is still
        // copied.
        val data = ByteArray(1024 * 4)
        val inputStream = responseBody.byteStream()
        // The same fixed file name is used each time, and FileOutputStream truncates it before
        // writing.
        val file = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
        try {
            FileOutputStream(file).use { outputStream ->
            // The firmware is copied in 4 KiB chunks until read returns -1. The streams are closed
            // when the copy ends or fails, and the update screen opens only after a full copy.
            while (true) {
                val read = inputStream.read(data)
                if (read != -1) {
                    outputStream.write(data, 0, read)
                } else {
                outputStream.flush()
                inputStream.close()
                outputStream.close()
                val macAddress = sessionSharedPreference.session?.macAddressPod
                view.openFirmwareUpdateScreen(
                    file,
                    macAddress,
                    sync?.firmwareRevision?.toFwVersionShortForm()
                )
                setCurrentSyncComponentState(SyncComponentState.HIDDEN)
                break
            }
            }
            }
        } catch (e: IOException) {
            // A read or write error only prints the stack trace; the update screen does not open.
            e.printStackTrace()
        } finally {
            inputStream.close()
        }
    }

    private fun isBleAndPermissionsOn(): Boolean {
        return isBLEon() && checkAllBlePermissions(context)
    }

    // Initialization needs a stored sync with battery above 20 and neither the presenter nor the
    // view in SYNCING or CONNECTING. Example: battery 20 gives false, 21 while idle gives true.
    private fun isPodReadyForInit(): Boolean {
        val componentSyncState = view.getSyncComponentState()
        return sync != null && sync!!.batteryLevel > 20 &&
                currentSyncComponentState != SyncComponentState.SYNCING &&
                currentSyncComponentState != SyncComponentState.CONNECTING &&
                componentSyncState != SyncComponentState.SYNCING &&
                componentSyncState != SyncComponentState.CONNECTING
    }

    private fun isWithinReinitPartialPeriod(session: Session): Boolean {
        val latestInitDate = session.latestInitialization?.let { it * 1000 }
        // Joda treats a null instant as now, so a session with no initialization gives 0 days and
        // counts as within the period.
        val latestInitDateTime = DateTime(latestInitDate)
        val daysSinceLatestInit = Days.daysBetween(latestInitDateTime, DateTime(Date())).days
        // The partial period is the first 7 days after the latest initialization, with no extra
        // days added: 3 days since init gives true, 7 gives false.
        return daysSinceLatestInit < 7
    }

    // Every context upload outcome resets the context record and checks for firmware;
    // blood-pressure outcomes reset the sync record, and the two failure kinds first go to the
    // base failure handler.
    fun onSyncUploadEvent(syncUploadEvent: SyncUploadEvent) {
        when (syncUploadEvent) {
            is SyncUploadEvent.PersistFailed -> {
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                } else {
                    resetSyncEvent()
                }
            }
            is SyncUploadEvent.GetUrlFailed -> {
                super.handleFailure(syncUploadEvent.failure)
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                    return
                }
                val failure = syncUploadEvent.failure

                // HTTP 406 means the pod is blocked on the backend: the server message is shown in
                // a dialog and the flag goes into analytics.
                val isPodBlocked = if (failure is HttpErrorException && failure.statusCode == 406) {
                    view.showPodBlockedDialog(failure.body.errorBodyMessage)
                    true
                } else {
                    false
                }

                // Analytics errors are dropped so resetSyncEvent below still runs.
                try {
                    val analytics = ElmetroApplication.instance.analytics
                    val eventValues = buildJsonObject {
                        put("trigger", syncSegmentEvent.trigger)
                        put("duration", syncSegmentEvent.duration)
                        put("total_frames", sync?.numberOfFrames)
                        put("time", formatTimeForSegment())
                        put("url_api_error", "true | handleSyncUploadUrlFailure")
                        put("event_func_name", "handleSyncUploadUrlFailure")
                        put("is_pod_blocked_on_backend", isPodBlocked)
                        put("api_error_type", failure::class.simpleName ?: "UnknownFailure")
                    }
                    analytics.track("Sync Error", eventValues)
                } catch (ex: Exception) {
                }
                resetSyncEvent()
            }
            is SyncUploadEvent.UploadFailed -> {
                super.handleFailure(syncUploadEvent.failure)
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                    return
                }

                try {
                    val analytics = ElmetroApplication.instance.analytics
                    val eventValues = buildJsonObject {
                        put("trigger", syncSegmentEvent.trigger)
                        put("duration", syncSegmentEvent.duration)
                        put("total_frames", sync?.numberOfFrames)
                        put("time", formatTimeForSegment())
                        put("upload_sync_data_error", true)
                        put("event_func_name", "handleUploadRawDataFailure")
                        put("api_error_type", syncUploadEvent.failure::class.simpleName ?: "UnknownFailure")
                    }
                    analytics.track("Sync Error", eventValues)
                } catch (ex: Exception) {
                }
                resetSyncEvent()
            }
            is SyncUploadEvent.UploadSucceeded -> {
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                } else {
                    resetSyncEvent()
                }
            }
        }
    }

    // Does nothing without a stored refresh token; errors go to the failure handler.
    private fun refreshToken() {
        // Attempt a refresh
        val refreshToken = sessionSharedPreference.session?.refreshToken
        val requestRefreshToken = refreshToken?.let { RequestRefreshToken(it) }
        if (requestRefreshToken != null) {
            presenterScope.launch {
                when (val result = refreshTokenInteractor.invoke(requestRefreshToken)) {
                    is ApiResult.Success -> handleRefreshToken(result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    private fun resetCtxSyncEvent() {
        ctxSyncSegmentEvent = SyncSegmentEvent()
    }

    private fun resetSyncComponentState() {
        setCurrentSyncComponentState(SyncComponentState.HIDDEN)
    }

    // After 5 s the banner hides, and 1.5 s later the walkthrough shows, 6.5 s in all. Both run on
    // Timer threads, not the main thread.
    private fun resetSyncComponentStateWithWalkthrough() {
        val timer = Timer("Sync component refresh", false)
        val task = object : TimerTask() {
            override fun run() {
                setCurrentSyncComponentState(SyncComponentState.HIDDEN)
                val walkthroughTimer = Timer("Show walk through", false)
                // Wait a bit before showing the walkthrough
                walkthroughTimer.schedule(1500) {
                    view.showWalkthrough()
                }
            }
        }

        timer.schedule(task, 5000)
        syncComponentTimer = task
    }

    private fun resetSyncEvent() {
        syncSegmentEvent = SyncSegmentEvent()
        syncInProgressFlag = false
    }

    // Updates the presenter and application copies only; callers push the state to the view
    // themselves, as checkPermissions and the flow collector do.
    fun setCurrentSyncComponentState(syncComponentState: SyncComponentState) {
        currentSyncComponentState = syncComponentState
        ElmetroApplication.instance.currentSyncComponentState = syncComponentState
    }

    // Empty until a screen config exists.
    val bannersToShow: Set<OnboardingBannerType>
        get() = insightsScreenUIConfig?.bannersToShow ?: emptySet()

    // Called from setView; onDestroy clears both callbacks.
    private fun setupWeeklyDiscoveryCardManager() {
        weeklyDiscoveryCardManager.onCardDataReady = { data, message ->
            view.updateWeeklyInsightCard(data, message)
        }

        weeklyDiscoveryCardManager.onError = { failure ->
            handleFailure(failure)
        }
    }

    // Hides the banner after 5 s. The cancel override also cancels the Timer, so cancelling
    // through syncComponentTimer ends its thread too.
    private fun startSyncComponentRefreshTimer() {
        val timer = Timer("Sync component refresh", false)
        val task = object : TimerTask() {
            override fun run() {
                resetSyncComponentState()
                timer.cancel()
            }

            override fun cancel(): Boolean {
                timer.cancel()
                return super.cancel()
            }
        }
        timer.schedule(task, 5000L)
        syncComponentTimer = task
    }

    // Tracks a pod delete that was skipped, with the reason and whether it was context data.
    private fun trackPodDeleteSkipped(reason: String, isCtx: Boolean) {
        val props = buildJsonObject {
            put("trigger", syncSegmentEvent.trigger)
            put("time", formatTimeForSegment())
            put("skip_reason", reason)
            put("is_ctx_data", isCtx)
        }
        ElmetroApplication.getInstance().analytics.track("Sync Pod Delete Skipped", props)
    }

    // Asks the step manager whether to fetch or complete the step; true on success lets
    // fetchInsightsData load the cards, false stops it after the failure is handled.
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

    // Needs both firmware revision and serial from the last sync, otherwise nothing is requested;
    // errors are dropped. Called after context upload outcomes, on NO_CTX_DATA and when a
    // characteristic is missing.
    private fun updateFirmware() {
        val firmwareRevision = sync?.firmwareRevision
        val serialNumber = sync?.serialNumber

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

    // Sets the new state after 5 s, then schedules the hide with walkthrough: the banner hides at
    // 10 s and the walkthrough shows at 11.5 s. syncComponentTimer is replaced again by that inner
    // call.
    private fun updateSyncComponentStateWithDelay(newState: SyncComponentState) {
        val timer = Timer("Sync component refresh", false)
        val task = object : TimerTask() {
            override fun run() {
                setCurrentSyncComponentState(newState)
                resetSyncComponentStateWithWalkthrough()
            }
        }
        timer.schedule(task, 5000L)
        syncComponentTimer = task
    }

    // Needs both a form URL and a survey type; an unknown type or a builder exception keeps the
    // plain form URL. The notification is cleared before opening, so each one opens at most once,
    // and nothing opens before setView.
    fun checkAndOpenSurveyNotification() {
        val surveyNotification = getSurveyNotificationInteractor()
        val surveyNotificationFormUrl = surveyNotification?.formUrl
        val surveyType = surveyNotification?.surveyType

        if (!surveyNotificationFormUrl.isNullOrEmpty() && !surveyType.isNullOrEmpty()) {
            var surveyUrl: String = surveyNotificationFormUrl
            val type = SurveyType.fromString(surveyType)
            if (type != null) {
                try {
                    val session = session
                    val usernameHash = session?.usernameHash ?: ""
                    val isSubscriptionFlow =
                        FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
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

            clearPendingSurveyNotification()

            if (surveyUrl.isNotEmpty()) {
                if (this::view.isInitialized) {
                    view.openSurveyNotification(surveyUrl)
                }
            }
        }
    }

    // The state is recomputed only when shouldCheckForPerimissionState returns false for it;
    // checks run in order flag, Bluetooth, Bluetooth permission, location services, location
    // permission, and the first failing one wins. The view is always updated with the result.
    fun checkPermissions() {
        if (!currentSyncComponentState.shouldCheckForPerimissionState()) {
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

        view.setSyncComponentState(currentSyncComponentState, sync?.batteryLevel)
    }

    fun clearPendingSurveyNotification() {
        clearSurveyNotificationInteractor.invoke()
    }

    fun dismissStepOneHiloInformationCard() {
        onboardingStepManager.dismissStepOneHiloInformationCard()
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    // Runs only when the view allows refresh. Completed onboarding jumps to step 10 finished
    // without a server call; otherwise the step comes from the server and cards load only if that
    // succeeds. Any exception ends the refresh quietly.
    fun fetchInsightsData() {
        if (view.isDataOnRefreshEnabled() == Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED) {
            presenterScope.launch {
                try {
                    val hasCompletedOnboarding = onboardingStepManager.hasCompletedOnboarding()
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

                    val result = updateCalibrationStepVisibilityConfig()
                    if (result) {
                        getInsightData()
                    }
                } catch (error: Exception) {
                }
            }
        }
    }

    fun getFirstName(): String {
        return session?.user?.firstName.toString()
    }

    // A cached next tip shows at once; otherwise the network fetch runs only when connected, and
    // offline with no cache nothing changes.
    fun getNextTipAndTrick() {

        val nextDailyTipTrick = TipsAndTricksManager.getNext()

        if(nextDailyTipTrick != null) {
            view.showTipAndTrickView(nextDailyTipTrick)
        } else if(networkHandler.isConnected()) {
            view.showTipAndTrickLoading()
            TipsAndTricksManager.fetchingInProgress = true
            getTipAndTrick("next")
        }
    }

    // Same order as getNextTipAndTrick, looking backwards.
    fun getPreviousTipAndTrick() {
        val previousDailyTipTrick = TipsAndTricksManager.getPrevious()

        if(previousDailyTipTrick != null) {
            view.showTipAndTrickView(previousDailyTipTrick)
        }   else if(networkHandler.isConnected()) {
            TipsAndTricksManager.fetchingInProgress = true
            view.showTipAndTrickLoading()
            getTipAndTrick("previous")

        }
    }

    fun hasPendingSurveyNotification(): Boolean {
        return getSurveyNotificationInteractor() != null
    }

    /** Returns Pair(formUrl, surveyType); both are null when there is no pending notification. */
    fun getPendingSurveyNotification(): Pair<String?, String?> {
        val notification = getSurveyNotificationInteractor()
        return Pair(notification?.formUrl, notification?.surveyType)
    }

    // The config is recomputed right after so tooltip checks see the change at once.
    fun markTooltipAsShown(tooltip: OnboardingTooltip) {
        onboardingStepManager.markTooltipAsShown(tooltip)
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    // Recomputes the config so the clicked banner state is reflected at once.
    fun markBannerAsClicked(banner: OnboardingBannerType) {
        onboardingStepManager.markBannerAsClicked(banner)
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    // False when no config exists yet.
    fun isSectionVisible(section: InsightsScreenSections): Boolean =
        insightsScreenUIConfig?.visibleSections?.contains(section) == true

    val isCalibrationButtonEnabled: Boolean get() = insightsScreenUIConfig?.calibrationButtonEnabled == true

    val isTtrBlurred: Boolean get() = insightsScreenUIConfig?.ttrBlurred == true

    fun getTooltipsToShow(): Set<OnboardingTooltip> =
        insightsScreenUIConfig?.tooltipsToShow ?: emptySet()

    // Needs the TTR card visible and not blurred.
    val isTtrClickable: Boolean get() =
        isSectionVisible(InsightsScreenSections.TtrCard) && !isTtrBlurred

    /** True when the WeeklyDiscoveryCard is currently suppressed. */
    fun isWeeklyDiscoveryCardSuppressed(): Boolean =
        weeklyDiscoveryCardManager.isSuppressed()

    // Runs on the main thread. The algorithm notification refreshes only when the upload manager
    // accepts its date; it finishes the sync only when context sync reported no data (false, not
    // null), otherwise the context notification finishes it. The context notification always
    // refreshes and finishes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlgoNotificationEvent(event: FCMRefreshDataNotification) {
        when (event.notificationType) {
            FcmNotificationType.ALGO_SYNC_NOTIFICATION -> {
                sessionSharedPreference.saveLastAlgoSyncNotificationTime()
                if (syncUploadManager.consumeBpSyncNotification(event.date)) {
                    fetchInsightsData()
                    weeklyDiscoveryCardManager.fetchWeeklyInsight(presenterScope) {
                        getFirstName()
                    }
                    // Context data already synced without new data: finish the sync here
                    if (syncUploadManager.ctxSyncHadData == false) {
                        syncComponentTimer?.cancel()
                        syncUploadManager.showSynced()
                        checkHealthConnectSync()
                        doAfterSync(true)
                    }
                }
            }
            FcmNotificationType.CONTEXT_DATA_SYNC_NOTIFICATION -> {
                sessionSharedPreference.saveLastContextSyncNotificationTime()
                syncComponentTimer?.cancel()
                syncUploadManager.cancelBannerTimer()
                val currentSyncComponentState = currentSyncComponentState
                // Synced is shown only over an active banner, so an upload error or a hidden
                // banner is not replaced.
                if (currentSyncComponentState != SyncComponentState.UPLOAD_ERROR &&
                    currentSyncComponentState != SyncComponentState.HIDDEN
                ) {
                    syncUploadManager.showSynced()
                }
                fetchInsightsData()
                weeklyDiscoveryCardManager.fetchWeeklyInsight(presenterScope) {
                    getFirstName()
                }
                checkHealthConnectSync()
                doAfterSync(true)
            }
            else -> Unit
        }
    }

    // Registers for bus events, schedules the two delayed notification fetches, starts collecting
    // banner states and upload events, subscribes to flag changes, then builds the config from the
    // current step state.
    fun onCreated() {
        EventBus.getDefault().register(this)

        // Collect pending treatment notifications
        getTreatmentNotifications()
        // Collect sync reminder notifications
        getSyncReminderNotifications()

        // Forward the sync banner state to the view layer.
        presenterScope.launch {
            syncUploadManager.bannerState.collect(SyncComponentStateCollector(this@InsightsPresenter))
        }

        // Collect one-shot sync events.
        presenterScope.launch {
            syncUploadManager.events.collect(SyncUploadEventCollector(this@InsightsPresenter))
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
        // Serializes the full list, which is empty when 3 or fewer readings were returned.
        return Gson().toJson(onDemandCuffMeasurementsList)
    }

    // Refreshes the token after 5 seconds on a main-thread scope
    fun refreshTokenWithDelay() {
        // Uses a fresh scope that nothing here cancels, so the refresh still runs if the presenter
        // is destroyed within the 5 s.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000L)
            refreshToken()
        }
    }

    // Stops the pending survey check, detaches the card manager callbacks, unregisters from the
    // bus and disposes the flag subscriptions.
    override fun onDestroy() {
        super.onDestroy()
        surveyCheckJob?.cancel()
        surveyCheckJob = null
        weeklyDiscoveryCardManager.onCardDataReady = null
        weeklyDiscoveryCardManager.onError = null
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
    }

    fun onPodUnpaired() {
        handlePairingError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSurveyNotificationReceived(@Suppress("UNUSED_PARAMETER") event: SurveyNotificationReceivedEvent) {
        // Only schedules a check while the fragment is visible; otherwise onFragmentResumed
        // schedules one later.
        if (view.isFragmentVisible()) {
            scheduleSurveyCheck()
        }
    }

    fun onFragmentStopped() {
        // Leaving the screen lifts the post-pairing skip, so the next dashboard sync runs.
        if (skipNextPassiveSync) {
            skipNextPassiveSync = false
        }
    }

    fun onFragmentResumed() {
        scheduleSurveyCheck()
    }

    fun onFragmentPaused() {
        surveyCheckJob?.cancel()
        surveyCheckJob = null
    }

    // Debounced: a new call cancels the previous job, and after 2 s the view must still exist and
    // be visible before the survey opens.
    fun scheduleSurveyCheck() {
        surveyCheckJob?.cancel()
        surveyCheckJob = presenterScope.launch {
            delay(2000L)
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
            // The result is ignored either way.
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
        // Saves the current sleep confirmation step with the current time in milliseconds; the
        // result is ignored.
        val session = session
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
        val currentDate = DateTime().formatDateForSendingToAPI(context)
        val wasChecked = treatmentsList[treatmentPosition].timesOfDay[timePosition].checked
        treatmentsList[treatmentPosition].timesOfDay[timePosition].checked = !wasChecked
        view.notifyTreatmentAdapter()

        // Sends a snapshot of every treatment, not just the toggled one. Example: 08:00 checked
        // and 20:00 unchecked give treated [08:00] and skipped [20:00]. Treatments sharing a name
        // keep only the later one's times.
        for (treatment in treatmentsList) {
            val treatedTimesList = ArrayList<String>()
            val skippedTimesList = ArrayList<String>()
            val treatmentName = treatment.name
            for (treatmentTime in treatment.timesOfDay) {
                if (treatmentTime.checked) treatedTimesList.add(treatmentTime.time)
                else skippedTimesList.add(treatmentTime.time)
            }
            timesOfDayActivity[treatmentName] =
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

    // Must run before any call that reads view or context; the cast throws if the view is not an
    // InsightsView.
    override fun setView(baseView: BaseView, context: Context) {
        super.setView(baseView, context)
        this.view = baseView as InsightsView
        this.currentDateRange =
            getDateFormatForWeekChart(
                Date(),
                insightsFromDate,
                insightsToDate,
                context,
            )
        setupWeeklyDiscoveryCardManager()
    }

    // Stores the step and reformats stored times for the device's 12- or 24-hour style; a missing
    // time becomes an empty string.
    fun setSleepConfirmationView(sleepConfirmationStep: AKTSleepConfirmationStep) {
        this.currentAKTSleepConfirmationStep = sleepConfirmationStep

        val bedTimeStr =
            bedTime?.let {
                AKTDateTimeUtil.formatTime(
                    it,
                    AKTDateTimeUtil.is24HourFormat(this.context),
                )
            }.orEmpty()
        val wakeUpTimeStr =
            wakeUpTime?.let {
                AKTDateTimeUtil.formatTime(
                    it,
                    AKTDateTimeUtil.is24HourFormat(this.context),
                )
            }.orEmpty()

        weekMetricsDescriptor.apply {
            this.sleepConfirmationStep = currentAKTSleepConfirmationStep
            this.bedTimeFormated = bedTimeStr
            this.wakeTimeFormated = wakeUpTimeStr
        }.also {
            view.updateABPCard(weekMetricsDescriptor)
        }
    }

    fun shouldShowTooltip(tooltip: OnboardingTooltip): Boolean {
        return insightsScreenUIConfig?.tooltipsToShow?.contains(tooltip) ?: false
    }

    // The view either starts initialization or explains why it cannot.
    fun startActionOnReinitClick() {
        if (isPodReadyForInit()) {
            view.startInitialization()
        } else {
            view.showDialogWhenInitIsNotPossible()
        }
    }

    /*
         Performs the BLE-based sync workflow. If BLE or permissions are off,
         we reset state and prompt for permissions.
    */

    fun sync(batteryLevelCuff: Int) {

        // Sync only when the period screen allows it

        if (this.syncDataEnabled != Constants.PeriodScreenSyncStatus.ALLOWED) {

            // Other screen sync statuses stop here before any state or analytics change.
            return
        }

        // Skip the passive dashboard sync after the bond dialog
        if (this.skipNextPassiveSync && this.syncSegmentEvent.trigger == "openDashboard") {

            // Only syncs whose trigger is openDashboard are skipped after a pairing failure; any
            // other trigger still runs.
            this@InsightsPresenter.mobileLogger.info(
                "BLE sync phase: SKIPPED post-bond-dialog",
                BLE_HILO,
                metadata = mapOf(
                    SOURCE,
                    "trigger" to (this.syncSegmentEvent.trigger ?: "")
                )
            )

            return
        }

        // The context record shares the start time and trigger so both durations are measured from
        // the same moment.
        this.syncSegmentEvent.startTime = System.currentTimeMillis()

        this.ctxSyncSegmentEvent.startTime = this.syncSegmentEvent.startTime

        this.ctxSyncSegmentEvent.trigger = this.syncSegmentEvent.trigger

        // A new sync cancels any pending banner reset from the previous attempt.
        this.syncComponentTimer?.cancel()

        this.view.showNoBatteryIndicator()

        // Cuff battery is checked before Bluetooth and permissions, so a low cuff stops the sync
        // even with Bluetooth off.
        if (this.handleLowBattery(batteryLevel = batteryLevelCuff)) {

            this@InsightsPresenter.mobileLogger.info(
                "BLE sync phase: SKIPPED low battery",
                BLE_HILO,
                metadata = mapOf(
                    SOURCE,
                    "trigger" to (this.syncSegmentEvent.trigger ?: "")
                )
            )

            return
        }

        if (!isBleAndPermissionsOn()) {

            this@InsightsPresenter.mobileLogger.info(
                "BLE sync phase: SKIPPED permissions",
                BLE_HILO,
                metadata = mapOf(
                    SOURCE,
                    "trigger" to (this.syncSegmentEvent.trigger ?: "")
                )
            )

            // The banner is hidden before checkPermissions recomputes the permission state and
            // pushes it to the view.
            this.resetSyncComponentState()

            this.checkPermissions()

            return
        }

        //Get the session from sharedPreference

        val session = sessionSharedPreference.session

        val podMac = session?.macAddressPod

        try {

            // No session, no pod MAC or a pod no longer considered paired shows the pairing error;
            // an exception in the check does the same.
            if (session == null || podMac == null || !PodPairingHelper.isPodConsideredPaired(session, SyncIsBonded)) {

                this.handlePairingError()

                return
            }

        } catch (e: Exception) {

            this.handlePairingError()

            return
        }

        // An already connected pod shows SYNCING at once; otherwise CONNECTING.
        this.setCurrentSyncComponentState(if (podBle.isConnected()) SyncComponentState.SYNCING else SyncComponentState.CONNECTING)

        this@InsightsPresenter.mobileLogger.info(
            "BLE sync phase: TRIGGER",
            BLE_HILO,
            metadata = mapOf(
                SOURCE,
                "trigger" to (this.syncSegmentEvent.trigger ?: ""),
                "connected" to podBle.isConnected().toString()
            )
        )

        ElmetroApplication.getInstance().analytics.track(
            "Sync Started",
            buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("time", formatTimeForSegment())
            }
        )

        this@InsightsPresenter.syncInProgressFlag = true

        // The callback has two onFailure overloads: the failure-info one handles BLE errors, the
        // sync-result one handles the no-data case.
        podBle.connectAndReadDeviceInfoBatteryAndSync(podMac, session.advertisingNamePod.toString(), session.usernameHash, object : BleCallback<Sync> {

            override fun onConnect() {

                super.onConnect()
            }

            override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {

                // A missing characteristic also starts a firmware check before the failure is
                // handled.
                if (reason == BleFailureReason.CHARACTERISTIC_NOT_AVAILABLE) {

                    this@InsightsPresenter.updateFirmware()
                }

                // Durations are whole seconds by integer division, e.g. 12,345 ms gives 12.
                this@InsightsPresenter.syncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.syncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.ctxSyncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.ctxSyncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.handleSyncFailure(failureReason = reason)
            }

            override fun onNotification(bleNotification: BleNotification) {

                when (bleNotification) {

                    BleNotification.HAS_BP_DATA -> this@InsightsPresenter.lastBpSyncHadData = true

                    BleNotification.NO_BP_DATA -> this@InsightsPresenter.lastBpSyncHadData = false

                    BleNotification.HAS_CTX_DATA -> this@InsightsPresenter.syncUploadManager.ctxSyncHadData = true

                    // No context data plus no BP data means nothing was new: the banner goes to
                    // UP_TO_DATE and the after-sync checks run. The firmware check runs either
                    // way.
                    BleNotification.NO_CTX_DATA -> {

                        this@InsightsPresenter.syncUploadManager.ctxSyncHadData = false

                        if (this@InsightsPresenter.lastBpSyncHadData == false) {

                            this@InsightsPresenter.setCurrentSyncComponentState(SyncComponentState.UP_TO_DATE)

                            this@InsightsPresenter.doAfterSync(true)
                        }

                        this@InsightsPresenter.updateFirmware()
                    }
                }
            }

            override fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {

                when (bleEventForAnalytics) {

                    BleEventForAnalytics.CTX_SYNC_STARTED -> {

                        ElmetroApplication.getInstance().analytics.track(
                            "Contextualization Sync Started",
                            buildJsonObject {
                                put("trigger", this@InsightsPresenter.syncSegmentEvent.trigger)
                                put("time", formatTimeForSegment())
                            }
                        )
                    }

                    BleEventForAnalytics.CTX_SYNC_NO_DATA -> {

                        ElmetroApplication.getInstance().analytics.track(
                            "Contextualization Sync No Data",
                            buildJsonObject {
                                put("time", formatTimeForSegment())
                            }
                        )
                    }

                    BleEventForAnalytics.CTX_SYNC_ERROR -> {

                        val bluetoothManager = this@InsightsPresenter.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

                        val bluetoothAdapter = bluetoothManager.adapter

                        val isBleEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled

                        ElmetroApplication.getInstance().analytics.track(
                            "Contextualization Sync Error",
                            buildJsonObject {
                                put("trigger", this@InsightsPresenter.syncSegmentEvent.trigger)
                                put("duration", this@InsightsPresenter.syncSegmentEvent.duration)
                                put("time", formatTimeForSegment())
                                put("is_ble_enabled", isBleEnabled)
                                put("event_func_name", "handleCtxSyncFailure")
                                put("pod_ble_func_name", CtxSyncPodTrackInfo.podBleFunctionName)
                                put("pod_ble_func_description", CtxSyncPodTrackInfo.errorDescriptionFromPodBleFunction)
                            }
                        )

                        // Reset the Ctx Sync tracking data after track event
                        CtxSyncPodTrackInfo.reset()
                    }

                    BleEventForAnalytics.PERSIST_ACK_TIMEOUT_BP -> {

                        this@InsightsPresenter.trackPodDeleteSkipped(reason = "persist_ack_timeout", isCtx = false)
                    }

                    BleEventForAnalytics.PERSIST_ACK_TIMEOUT_CTX -> {

                        this@InsightsPresenter.trackPodDeleteSkipped(reason = "persist_ack_timeout", isCtx = true)
                    }
                }
            }

            override fun onSuccess(result: Sync) {

                // Context results mark context data as present and start the context upload; all
                // others take the blood-pressure path.
                if (result.type == "CONTEXTUALIZATION") {

                    this@InsightsPresenter.syncUploadManager.ctxSyncHadData = true

                    this@InsightsPresenter.handleCtxSyncSuccess(result)

                } else {

                    this@InsightsPresenter.handleSyncSuccess(result)
                }
            }

            override fun onFailure(reason: BleFailureReason, result: Sync?) {

                this@InsightsPresenter.syncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.syncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.ctxSyncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.ctxSyncSegmentEvent.startTime) / 1000)

                // Only a NO_DATA reason during an active sync is acted on.
                this@InsightsPresenter.handleNoDataFailure(reason, result)
            }
        })
    }

    // Stops autoconnect, disconnects, removes the OS bond only when a MAC is stored, then deletes
    // the stored pod; the banner is not changed here.
    fun unpairPod() {

        val session = sessionSharedPreference.session

        val macAddressPod = session?.macAddressPod

        podBle.stopAutoconnect()

        podBle.disconnect()

        if (macAddressPod != null) {

            podBle.removeBond(macAddressPod)
        }

        sessionSharedPreference.deletePairedPod()
    }

    fun updateRatingAppStatus(status: String) {

        val requestUpdateRatingAppStatus = RequestUpdateRatingAppStatus(status)

        // The result is ignored either way.
        presenterScope.launch {

            val result = updateRatingAppRatingStatusInteractor(requestUpdateRatingAppStatus)

            when (result) {

                is ApiResult.Success -> {

                    //success updated rating app status
                }

                is ApiResult.Error -> {

                    //failed to update rating app status
                }
            }
        }
    }

    fun updateTreatmentConfirmation(treatmentPosition: Int, timePosition: Int) {

        // Negative positions are ignored.
        if (treatmentPosition < 0 || timePosition < 0) return

        val treatmentItem = treatmentsList[treatmentPosition]

        // A checked time means the user is unchecking it, which first asks for confirmation in a
        // dialog; checking a time sends at once.
        val uncheckingTreatment = treatmentItem.timesOfDay[timePosition].checked

        val isDataLocked = DateTime().isBefore(DateTime().minusDays(7))

        if (isDataLocked) {

            view.showMedicationLockedDialog()

        } else {

            if (uncheckingTreatment) {

                // Refreshes the adapter before the dialog so the row keeps showing its checked
                // state until the user confirms.
                view.notifyTreatmentAdapter()

                view.showTreatmentConfirmationUpdateDialog(treatmentItem, treatmentPosition, timePosition)

            } else {

                sendTreatmentConfirmationToAPI(treatmentPosition, timePosition)
            }
        }
    }

}
