package com.elmetro.ui.home.insights

import android.content.Context
import com.elmetro.calibrationonboarding.InsightsOnboardingConfigProvider
import com.elmetro.calibrationonboarding.InsightsOnboardingScreenUIConfig
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.calibrationonboarding.OnboardingTooltip
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.AKTSleepConfirmationStep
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
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.custom_component.weeklyinsight.WeeklyDiscoveryCardManager
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.ui.util.getDateFormatForWeekChart
import com.elmetro.upload.SyncUploadManager
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

class InsightsPresenter
@Inject
constructor(
    var syncUploadManager: SyncUploadManager,
    var updateFirmwarePodInteractor: UpdateFirmwarePodInteractor,
    var podBle: PodBle,
    var getTreatmentsNotificationsInteractor: GetTreatmentsNotificationsInteractor,
    var getTreatmentNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor,
    var saveTreatmentsNotificationsInteractor: SaveTreatmentsNotificationsInteractor,
    var getSyncReminderNotificationsInteractor: GetSyncReminderNotificationsInteractor,
    var saveSyncNotificationsInteractor: SaveSyncNotificationsInteractor,
    var getSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor,
    var getTipsAndTricksInteractor: GetTipsAndTricksInteractor,
    var getTipAndTrickInteractor: GetTipAndTrickInteractor,
    var networkHandler: NetworkHandler,
    var getAppRateInfoInteractor: GetAppRateInfoInteractor,
    var updateRatingAppRatingStatusInteractor: UpdateAppRatingStatusInteractor,
    var sendAppFeedbackInteractor: SendAppFeedbackInteractor,
    var getNotesInteractor: GetNotesInteractor,
    var onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor,
    var weeklyMeasurementsInteractor: GetMeasurementsForPeriodInteractor,
    var getLatestMeasurementInteractor: GetLatestMeasurementInteractor,
    var getSleepSummaryInteractor: GetSleepSummaryInteractor,
    var getPollSleepInteractor: GetPollSleepInteractor,
    var savePollSleepInteractor: SavePollSleepInteractor,
    var getDailyTreatmentsInteractor: GetDailyDiaryInteractor,
    var sendTreatmentConsumptionInteractor: SendTreatmentConsumptionInteractor,
    var refreshTokenInteractor: RefreshTokenInteractor,
    var getMeasurementsForHealthConnectInteractor: GetMeasurementsForHealthConnectInteractor,
    var healthConnectManager: HealthConnectManager,
    var firebaseTrackingManager: FirebaseTrackingManager,
    var getStepsDetailsInteractor: GetStepsDetailsInteractor,
    var getSleepDetailsInteractor: GetSleepDetailsInteractor,
    var getCalibrationStepInteractor: GetCalibrationStepInteractor,
    var completeCalibrationStepInteractor: CompleteCalibrationStepInteractor,
    var onboardingStepManager: OnboardingStepManager,
    var getSurveyNotificationInteractor: GetSurveyNotificationInteractor,
    var clearSurveyNotificationInteractor: ClearSurveyNotificationInteractor,
    var getInitializationsInteractor: GetInitializationsInteractor,
    var weeklyDiscoveryCardManager: WeeklyDiscoveryCardManager,
    var mobileLogger: MobileLogger,
) : BasePresenter() {

    private lateinit var view: InsightsView

    @Inject
    lateinit var insightsOnboardingConfigProvider: InsightsOnboardingConfigProvider

    // Stays null until a config is assigned, and shouldShowTooltip treats null as "show nothing".
    private var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null
    private lateinit var currentDateRange: String
    // Must be assigned before setView runs, because setView reads it to build the date range
    // label; otherwise this lateinit throws UninitializedPropertyAccessException.
    private lateinit var insightsFromDate: DateTime
    // Captured once when the presenter is created, so the range end stays at that instant and does
    // not move forward while this instance lives.
    private val insightsToDate: DateTime = DateTime.now()
    lateinit var syncDataEnabled: Constants.PeriodScreenSyncStatus

    // ABP Card specific
    private lateinit var weekMetricsDescriptor: MetricsViewDescriptor
    private lateinit var currentAKTSleepConfirmationStep: AKTSleepConfirmationStep
    var bedTimeString: String? = null
    var wakeUpTimeString: String? = null
    var bedTime: DateTime? = null
    var wakeUpTime: DateTime? = null

    // Null means no sync result is known yet, which is different from false.
    var lastBpSyncHadData: Boolean? = null
    lateinit var syncSegmentEvent: SyncSegmentEvent
    lateinit var ctxSyncSegmentEvent: SyncSegmentEvent

    // Precondition: insightsFromDate is already set. The base class must receive the view and
    // context before the cast and date formatting below run.
    override fun setView(baseView: BaseView, context: Context) {
        super.setView(baseView, context)
        // Throws ClassCastException for any view that is not an InsightsView, so every later call
        // to view relies on this cast having succeeded.
        this.view = baseView as InsightsView
        // The label is computed once here from today, insightsFromDate and the fixed
        // insightsToDate, and is not recomputed afterwards.
        this.currentDateRange =
            getDateFormatForWeekChart(
                Date(),
                insightsFromDate,
                insightsToDate,
                context,
            )
        setupWeeklyDiscoveryCardManager()
    }

    // Requires setView and weekMetricsDescriptor to be set first, since both the view and the
    // descriptor are lateinit.
    fun setSleepConfirmationView(sleepConfirmationStep: AKTSleepConfirmationStep) {
        this.currentAKTSleepConfirmationStep = sleepConfirmationStep

        // A null bedTime gives an empty string instead of null, so the descriptor always gets a
        // non-null value.
        val bedTimeStr =
            bedTime?.let {
                AKTDateTimeUtil.formatTime(
                    it,
                    AKTDateTimeUtil.is24HourFormat(this.getContext()),
                )
            }.orEmpty()
        val wakeUpTimeStr =
            wakeUpTime?.let {
                AKTDateTimeUtil.formatTime(
                    it,
                    AKTDateTimeUtil.is24HourFormat(this.getContext()),
                )
            }.orEmpty()

        // The shared descriptor is changed in place, so the step and times persist for later
        // updateABPCard calls too.
        weekMetricsDescriptor.apply {
            this.sleepConfirmationStep = currentAKTSleepConfirmationStep
            this.bedTimeFormated = bedTimeStr
            this.wakeTimeFormated = wakeUpTimeStr
        }.also {
            // The whole descriptor is sent again, not only the sleep fields.
            view.updateABPCard(weekMetricsDescriptor)
        }
    }

    // Returns false when no screen config has been set or when the config has no tooltip list.
    fun shouldShowTooltip(tooltip: OnboardingTooltip): Boolean {
        return insightsScreenUIConfig?.tooltipsToShow?.contains(tooltip) ?: false
    }

}
