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
import unnamed.q51
import unnamed.q54

class InsightsPresenter @Inject constructor(
    private var syncUploadManager: SyncUploadManager,
    private var updateFirmwarePodInteractor: UpdateFirmwarePodInteractor,
    private var podBle: PodBle,
    private var getTreatmentsNotificationsInteractor: GetTreatmentsNotificationsInteractor,
    private var getTreatmentNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor,
    private var saveTreatmentsNotificationsInteractor: SaveTreatmentsNotificationsInteractor,
    private var getSyncReminderNotificationsInteractor: GetSyncReminderNotificationsInteractor,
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

    private val compositeDisposable = q51()

    // Six days back plus today gives a seven-day window. Both ends are taken at construction, so
    // they share the same time of day. Example: built on day 10, the window runs from day 4 to day
    // 10.
    private var insightsFromDate = DateTime().minusDays(6)
    // Captured once when the presenter is built and never moved forward, so the window ends at
    // construction time even if the presenter lives past that day.
    private val insightsToDate = DateTime()
    private var measurements = ArrayList<Measurement>()
    // Reading this before its first assignment throws. The same holds for diary.
    private lateinit var currentDateRange : String
    private var allNotesList = ArrayList<Note>()
    private var treatmentsList = ArrayList<Treatment>()
    private var onDemandCuffMeasurementsListShort = ArrayList<CuffMeasurementOnDemand>()
    private var onDemandCuffMeasurementsList = ArrayList<CuffMeasurementOnDemand>()
    private lateinit var diary: Diary
    private var syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
    private var weekMetricsDescriptor = MetricsViewDescriptor(ElmetroPeriod.WEEK, true, false)
    private var currentAKTSleepConfirmationStep = AKTSleepConfirmationStep.FINISHED
    private var latestReading: BPInfoMeasurement? = null
    // Must be assigned before any call reaches the view. Reading it while unset throws.
    lateinit var view: InsightsView
    private var syncComponentTimer: TimerTask? = null
    private var syncSegmentEvent = SyncSegmentEvent()
    private var ctxSyncSegmentEvent = SyncSegmentEvent()
    private var currentSyncComponentState: SyncComponentState = SyncComponentState.HIDDEN
    var sync: Sync? = null
    private var syncInProgressFlag: Boolean = false
    // Holds null until a value is first assigned, so null stays distinct from false.
    private var lastBpSyncHadData: Boolean? = null
    private var skipNextPassiveSync: Boolean = false
    private var wakeUpTimeString: String? = null
    private var wakeUpTime:DateTime? = null
    private var bedTimeString: String? = null
    private var bedTime: DateTime? = null
    private var totalNotes : Int = 0

    @Inject
    lateinit var insightsOnboardingConfigProvider: InsightsOnboardingConfigProvider
    private var surveyCheckJob: q54? = null
    // Starts at step 0 with status INPROGRESS.
    private var onboardingStepState = OnboardingStepState(0, StepStatus.INPROGRESS)
    private var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null

    // True when no key maps to an existing measurement.
    private fun areMeasurementsEmpty(measurements: HashMap<Int, Measurement>): Boolean {
        // A measurement that exists but has a null sys still counts as empty, so this is true both
        // for an empty map and for a map whose every entry lacks sys.
        return measurements.keys.none { date ->
            measurements[date]?.sys != null
        }
    }

    // Fetches the sleep poll for the current user. Only a success result is acted on. An error
    // falls into the empty branch, so this method then changes nothing.
    suspend fun checkForSleepTimeConfirmationMessage() {
        val session = getSession()
        // With no session the safe call yields null, and toString() turns that into the text
        // "null", which is then passed to the poll request rather than skipping it.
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

    companion object {
        private val BLE_HILO = MobileLogTag.BLE_HILO.value
        /**
         * A key/value pair naming this presenter, kept as one constant so every use carries the
         * same source label.
         */
        private val SOURCE = Pair("source", "InsightsPresenter")
    }

}
