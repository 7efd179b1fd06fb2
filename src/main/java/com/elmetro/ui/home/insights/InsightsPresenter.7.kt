package com.elmetro.ui.home.insights

import com.elmetro.ElmetroApplication
import com.elmetro.configuration.AKTConfigurationManager
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.SaveTreatmentsNotificationsInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.SaveSyncNotificationsInteractor
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.SleepSummary
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.TipsAndTricksManager
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.model.rateapp.AppRatingInfo
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.rotateByCounter
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.ui.util.formatTimeForSegment
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.TimerTask

class InsightsPresenter() : BasePresenter() {

    private lateinit var view: InsightsView
    private lateinit var mobileLogger: MobileLogger
    private var sync: Sync? = null
    private var syncInProgressFlag = false
    private var currentSyncComponentState = SyncComponentState.HIDDEN
    private var syncComponentTimer: TimerTask? = null
    private lateinit var getTreatmentNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor
    lateinit var saveTreatmentsNotificationsInteractor: SaveTreatmentsNotificationsInteractor
        private set
    lateinit var saveSyncNotificationsInteractor: SaveSyncNotificationsInteractor
        private set
    private lateinit var getSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor
    private lateinit var healthConnectManager: HealthConnectManager

    private lateinit var syncSegmentEvent: SyncSegmentEvent
    private var bedTimeString: String? = null
    private var wakeUpTimeString: String? = null
    private var bedTime: DateTime? = null
    private var wakeUpTime: DateTime? = null
    private lateinit var measurements: ArrayList<Measurement>
    private lateinit var onDemandCuffMeasurementsListShort: ArrayList<CuffMeasurementOnDemand>
    private lateinit var onDemandCuffMeasurementsList: ArrayList<CuffMeasurementOnDemand>
    private lateinit var weekMetricsDescriptor: MetricsViewDescriptor

    companion object {
        private lateinit var BLE_HILO: String

        private lateinit var SOURCE: Pair<String, String>
    }

    private fun handleGetPollSleepSuccess(pollSleep: PollSleep) {
        // Truncated to start of day so the comparison is by calendar day, not time of day.
        val today: DateTime = DateTime(pollSleep.lastPresentedDate).withTimeAtStartOfDay()
        val pollSleepInterval: Int = AKTConfigurationManager.getInstance().poolSleepInterval
        val interval: DateTime = DateTime.now().withTimeAtStartOfDay().minusDays(pollSleepInterval)
        // Resumes at the stored step only if the poll was last presented strictly after the cutoff
        // day; on or before it, the flow restarts at the bed time step. With an interval of 2 on
        // day 10, the cutoff is day 8, so day 9 resumes and day 8 restarts.
        if (!today.isBefore(interval) && !today.isEqual(interval)) {
                    // An unknown step value shows nothing at all.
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
            // A missing bed or wake time becomes an empty string. The missing flag is set if
            // either one is absent.
            this.bedTimeFormated = bedTime?.let { AKTDateTimeUtil.formatTime(it, use24formatLocateTime) } ?: ""
            this.wakeTimeFormated = wakeUpTime?.let { AKTDateTimeUtil.formatTime(it, use24formatLocateTime) } ?: ""
            this.sleepTimesMissing = bedTime == null || wakeUpTime == null
        }
        view.updateABPCard(weekMetricsDescriptor)
    }

    /**
     * Failure clears every cached sleep time, so the card shows the same state as a summary with
     * no times.
     */
    private fun handleGetSleepSummaryFailure() {
        this.bedTime = null
        this.wakeUpTime = null
        this.bedTimeString = null
        this.wakeUpTimeString = null

        weekMetricsDescriptor.bedTimeFormated = ""
        weekMetricsDescriptor.wakeTimeFormated = ""
        weekMetricsDescriptor.sleepTimesMissing = true

        view.updateABPCard(weekMetricsDescriptor)
    }

    private fun handleGetSteps(stepsDetails: StepsDetails) {
        view.updateStepsCard(stepsDetails)
    }

    internal fun handleGetSyncRemindersNotifications(notificationsList: List<SyncNotification>) {
        // The counter is read before the new list is saved.
        val counter = getSyncNotificationsCounterInteractor.notificationCounter
        // Saving runs in a coroutine, so the alarms below are set without waiting for it to
        // finish.
        presenterScope.launch {
            saveSyncNotificationsInteractor.invoke(notificationsList)
        }
        SyncReminderService.setUpAlarms(context, notificationsList, counter)

    }

    /**
     * Unlike next and previous, this leaves the fetching flag unchanged.
     */
    private fun handleGetTipAndTrickCurrent(tipAndTrick: ElmetroMediaItem) {
        val id = TipsAndTricksManager.getIdForFetch("current")
        // The item is stored and shown under the id from the manager, and its background image URL
        // is built from that same id.
        val tipAndTrickList = tipAndTrick.copy(
            id = id.toString(),
            backgroundUrl = "https://media.example/media/$id/img/img.png"
        )
        TipsAndTricksManager.addFetchedTipAndTrick(id, tipAndTrickList)
        view.showTipAndTrickView(tipAndTrickList)
    }

    /**
     * Clears the fetching flag once the next tip and trick is shown, so another one can be requested.
     */
    private fun handleGetTipAndTrickNext(tipAndTrick: ElmetroMediaItem) {
        val id = TipsAndTricksManager.getIdForFetch("next")
        val tipAndTrickList = tipAndTrick.copy(
            id = id.toString(),
            backgroundUrl = "https://media.example/media/$id/img/img.png"
        )
        TipsAndTricksManager.addFetchedTipAndTrick(id, tipAndTrickList)
        view.showTipAndTrickView(tipAndTrickList)
        TipsAndTricksManager.setFetchingInProgress(false)
    }

    /**
     * Clears the fetching flag once the previous tip and trick is shown, so another one can be requested.
     */
    private fun handleGetTipAndTrickPrevious(tipAndTrick: ElmetroMediaItem) {
        val id = TipsAndTricksManager.getIdForFetch("previous")
        val tipAndTrickList = tipAndTrick.copy(
            id = id.toString(),
            backgroundUrl = "https://media.example/media/$id/img/img.png"
        )
        TipsAndTricksManager.addFetchedTipAndTrick(id, tipAndTrickList)
        view.showTipAndTrickView(tipAndTrickList)
        TipsAndTricksManager.setFetchingInProgress(false)
    }

    private fun handleGetTipsAndTricks(tipsAndTricks: ElmetroMediaItems) {
        val tipCounter = sessionSharedPreference.tipAndTrickCount
        // The stored counter decides which item leads the list, so each load starts from a
        // different tip.
        val orderedTipsAndTricks = rotateByCounter(tipsAndTricks.items, tipCounter)
        // The counter wraps after 100, so it stays in 0..100: 99 becomes 100, and 100 becomes 0.
        val updatedCounter = if (tipCounter + 1 > 100) 0 else tipCounter + 1
        sessionSharedPreference.saveTipAndTrickCount(updatedCounter)
        TipsAndTricksManager.setTipsAndTricksList(orderedTipsAndTricks)
        // Refetches the current tip only when one is set; -1 means no current item.
        if (TipsAndTricksManager.currentItemId != -1) getTipAndTrick("current")
    }

    internal fun handleGetTreatmentsNotifications(treatmentsNotifications: TreatmentsNotifications) {
        val list = treatmentsNotifications.createNotificationList()
        val counter = getTreatmentNotificationsCounterInteractor.notificationCounter
        // Saving runs in a coroutine, so the alarms below are set without waiting for it to
        // finish.
        presenterScope.launch {
            saveTreatmentsNotificationsInteractor.invoke(list)
        }
        MedicationsReminderService.setUpAlarms(context, list, counter)
    }

    private fun handleHealthConnectMeasurements(response: List<HealthConnectMeasurement>) {
        healthConnectManager.writeHealthConnectMeasurements(response, HealthConnectWriteCallback())
    }

    private fun handleLowBattery(batteryLevel: Int): Boolean {
        // A level of -1 is excluded. Any other level below 30 counts as low battery and returns
        // true; otherwise nothing changes and it returns false.
        if (batteryLevel != -1 && batteryLevel < 30) {
            val segmentProperties = buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("battery_level", batteryLevel)
                put("event_func_name", "handleLowBattery")
                put("time", formatTimeForSegment())
            }
            ElmetroApplication.getInstance().analytics.f(
                "Sync Error",
                segmentProperties
            )
            // Below 10 the sync component is hidden and a dialog is shown instead. From 10 to 29
            // it shows the cuff battery state and starts the refresh timer.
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

    private fun handleNoDataFailure(reason: BleFailureReason, sync: Sync) {
        // The sync is kept only for a NO_DATA failure that happens while a sync is in progress;
        // any other failure leaves it unchanged.
        if (reason == BleFailureReason.NO_DATA && syncInProgressFlag) {
            val segmentProperties = buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("duration", syncSegmentEvent.duration)
                put("total_frames", sync.numberOfFrames)
                put("time", formatTimeForSegment())
                put("bluetooth_error_reason", reason.name)
                put("event_func_name", "handleNoDataFailure")
            }
            ElmetroApplication.getInstance().analytics.f(
                "Sync No Data",
                segmentProperties
            )
            this.sync = sync
        }
    }

    private fun handleOnDemandCuffMeasurement(onDemandCuffMeasurements: CuffMeasurementsOnDemand) {
        // Both lists are cleared first so repeated calls replace the previous results instead of
        // appending to them.
        onDemandCuffMeasurementsListShort.clear()
        onDemandCuffMeasurementsList.clear()
        val sortedList = onDemandCuffMeasurements.measurements
        val listSize = sortedList.size

        // With more than 3 items, the short list gets the first 3 and the full list gets all of
        // them. With 5 items that is 3 and 5. With 3 or fewer, only the short list is filled and
        // the full list stays empty.
        if (listSize > 3) {
            onDemandCuffMeasurementsListShort.addAll(sortedList.take(3))
            onDemandCuffMeasurementsList.addAll(sortedList)
            view.showViewAllOnDemandMeasurement()
        } else {
            onDemandCuffMeasurementsListShort.addAll(sortedList)
            view.hideViewAllOnDemandMeasurement()
        }

        // The section is hidden when the response has no measurements.
        if (onDemandCuffMeasurementsListShort.isNotEmpty())
            view.showOnDemandCuffMeasurementsView()
        else
            view.hideOnDemandCuffMeasurementsView()

        view.notifyOnDemandCuffMeasurementAdapter()
    }

    private fun handlePairingError() {
        mobileLogger.warn("BLE sync phase: SKIPPED pairing error", BLE_HILO, null, mapOf(SOURCE))
        currentSyncComponentState = SyncComponentState.PAIRING_ERROR
        // The battery level is null when no sync has been stored.
        view.setSyncComponentState(currentSyncComponentState, sync?.batteryLevel)
        // Stops any pending refresh timer after the pairing error state is shown.
        syncComponentTimer?.cancel()
    }

    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        // New tokens are saved before the flags are updated and the dialog is dismissed.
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
}
