package com.elmetro.ui.home.insights

import com.elmetro.calibrationonboarding.InsightsOnboardingConfigProvider
import com.elmetro.calibrationonboarding.InsightsOnboardingScreenUIConfig
import com.elmetro.calibrationonboarding.InsightsScreenSections
import com.elmetro.calibrationonboarding.OnboardingBannerType
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.calibrationonboarding.OnboardingTooltip
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.constants.Constants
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
import com.elmetro.domain.interactor.survey.GetSurveyNotificationInteractor
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.TipsAndTricksManager
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.weeklyinsight.WeeklyDiscoveryCardManager
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.upload.SyncUploadManager
import javax.inject.Inject
import org.joda.time.DateTime

class InsightsPresenter @Inject constructor(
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
    var onboardingStepManager: OnboardingStepManager,
    var getSurveyNotificationInteractor: GetSurveyNotificationInteractor,
    var getInitializationsInteractor: GetInitializationsInteractor,
    var weeklyDiscoveryCardManager: WeeklyDiscoveryCardManager,
    var mobileLogger: MobileLogger
): BasePresenter() {

    // Must be assigned before any method that calls the view is used; otherwise the lateinit read
    // throws.
    lateinit var view: InsightsView

    var wakeUpTimeString: String? = null

    var wakeUpTime: DateTime? = null

    var treatmentsList: ArrayList<Treatment> = ArrayList()

    var onDemandCuffMeasurementsListShort: ArrayList<CuffMeasurementOnDemand> = ArrayList()

    lateinit var syncDataEnabled: Constants.PeriodScreenSyncStatus

    lateinit var weekMetricsDescriptor: MetricsViewDescriptor

    var lastBpSyncHadData: Boolean? = null

    lateinit var currentDateRange: String

    lateinit var syncSegmentEvent: SyncSegmentEvent

    lateinit var onboardingStepState: OnboardingStepState

    // Field-injected rather than passed to the constructor, so it is usable only after injection
    // has run.
    @Inject
    lateinit var insightsOnboardingConfigProvider: InsightsOnboardingConfigProvider

    // Written only inside this presenter. It is null until the first config is built, and every
    // accessor below treats null as hidden, disabled or empty.
    var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null
        private set

    // Returns the text "null" when the session, user or first name is missing, because toString is
    // called on a nullable value.
    fun getFirstName(): String {
        return session?.user?.firstName.toString()
    }

    // A cached tip is shown right away. Otherwise a fetch starts only when the network is
    // connected; offline with no cached tip, nothing changes on screen.
    fun getNextTipAndTrick() {

        val nextDailyTipTrick = TipsAndTricksManager.getNext()

        if(nextDailyTipTrick != null) {
            view.showTipAndTrickView(nextDailyTipTrick)
        } else if(networkHandler.isConnected()) {
            view.showTipAndTrickLoading()
            // The in-progress flag is set before the request starts.
            TipsAndTricksManager.setFetchingInProgress(true)
            getTipAndTrick("next")
        }
    }

    // Mirrors getNextTipAndTrick in the other direction, with the same offline behaviour.
    fun getPreviousTipAndTrick() {
        val previousDailyTipTrick = TipsAndTricksManager.getPrevious()

        if(previousDailyTipTrick != null) {
            view.showTipAndTrickView(previousDailyTipTrick)
        }   else if(networkHandler.isConnected()) {
            TipsAndTricksManager.setFetchingInProgress(true)
            view.showTipAndTrickLoading()
            getTipAndTrick("previous")

        }
    }

    fun hasPendingSurveyNotification(): Boolean {
        return getSurveyNotificationInteractor() != null
    }

    /** Returns Pair(formUrl, surveyType); both are null when there is no pending notification. */
    fun getPendingSurveyNotification(): Pair<String?, String?> {
        // The interactor is called once, so the URL and the type come from the same notification.
        val notification = getSurveyNotificationInteractor()
        return Pair(notification?.formUrl, notification?.surveyType)
    }

    // The config is rebuilt after marking so that the tooltip set reflects the change. This needs
    // onboardingStepState to be assigned first, or the lateinit read throws.
    fun markTooltipAsShown(tooltip: OnboardingTooltip) {
        onboardingStepManager.markTooltipAsShown(tooltip)
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    // Same rebuild as markTooltipAsShown, so banner-driven sections and flags are refreshed.
    fun markBannerAsClicked(banner: OnboardingBannerType) {
        onboardingStepManager.markBannerAsClicked(banner)
        insightsScreenUIConfig = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
    }

    // A null config, or a null section set, counts as not visible. Until a config exists, every
    // section is hidden.
    fun isSectionVisible(section: InsightsScreenSections): Boolean =
        insightsScreenUIConfig?.visibleSections?.contains(section) == true

    // Disabled while no config exists.
    fun isCalibrationButtonEnabled(): Boolean = insightsScreenUIConfig?.calibrationButtonEnabled == true

    // Not blurred while no config exists, but the TTR card is then also hidden, so it is not
    // clickable.
    fun isTtrBlurred(): Boolean = insightsScreenUIConfig?.ttrBlurred == true

    fun getTooltipsToShow(): Set<OnboardingTooltip> =
        insightsScreenUIConfig?.tooltipsToShow ?: emptySet()

    // Clickable only when the card is visible and not blurred. With a null config this is always
    // false.
    fun isTtrClickable(): Boolean =
        isSectionVisible(InsightsScreenSections.TtrCard) && !isTtrBlurred()

    /** True when the WeeklyDiscoveryCard is currently suppressed. */
    fun isWeeklyDiscoveryCardSuppressed(): Boolean =
        weeklyDiscoveryCardManager.isSuppressed()
}
