package com.elmetro.ui.home.insights

import com.elmetro.calibrationonboarding.InsightsScreenSections
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.GetInitializationsInteractor
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.calibrationresults.CalibrationReading
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getNumberOfPointsForWeekChart
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days

class InsightsPresenter: BasePresenter() {

    private var measurements: ArrayList<Measurement> = ArrayList<Measurement>()
    private var sync: Sync? = null
    private lateinit var view: InsightsView

    @Inject
     lateinit var getMeasurementsForHealthConnectInteractor: GetMeasurementsForHealthConnectInteractor
    @Inject
     lateinit var healthConnectManager: HealthConnectManager

    @Inject
    lateinit var getInitializationsInteractor: GetInitializationsInteractor

     private fun checkHealthConnectSync() {
         // Any exception from the readiness check is dropped, so a Health Connect failure leaves
         // the screen unchanged.
         presenterScope.launch {
             try {
                 if (healthConnectManager.isReadyForElmetroSync()) {
                     getHealthConnectMeasurements()
                 }
             } catch (_: Exception) {
             }
         }
     }

    private fun checkReinitState() {

        val hasRecordingFeatureFlagOn = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)

        // When the flag is off or the section is not shown, both reinit elements are hidden before
        // any counting or date work.
        if (!hasRecordingFeatureFlagOn || !isSectionVisible(InsightsScreenSections.ReInitInSync)) {
            view.hideReinitTrendCard()
            view.setReinitBannerState(SyncComponentState.HIDDEN)
            return
        }

        var inaccurateCount = 0
        measurements.isNotEmpty().let {
            measurements.forEach {measurement ->
                if (measurement.inaccurate) {
                    inaccurateCount++
                }
            }
        }

        var newSyncComponentState = SyncComponentState.HIDDEN
        session?.latestInitialization?.let { latestInitialization ->
            val calibrationDateTime = DateTime(latestInitialization.toLong() * 1000)
            // Both ends are truncated to start of day, so this counts calendar days rather than
            // full 24-hour spans.
            val daysSinceLastCalibration =
                Days.daysBetween(calibrationDateTime.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()).days

            // A partial session counts 28 extra days, so it reaches each threshold four weeks
            // sooner.
            val daysToAddToCalibration = if(session?.isPartial == true) 28 else 0

            newSyncComponentState = when {
                // Branch order matters: the over-45 check must come before over-30, and over-30
                // before over-27, or later stages would be shadowed. For example, 29 days on a
                // full session gives REINIT_IS_NEEDED, 35 days gives REINIT_DATA_INACCURATE, and
                // 20 days on a partial session counts as 48, giving REINIT_IS_NEEDED.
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

        // The trend card shows when every measurement is inaccurate or more than two are. An empty
        // list gives a count of zero, so the card stays hidden.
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
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        val sevenDaysAgoDate = calendar.time

        // Without the last-period rule, the chart starts on Monday of the week containing the date
        // six days ago. With it, the chart starts six days before that date.
        var incrementDate = DateTime(sevenDaysAgoDate).dayOfWeek().withMinimumValue()
        if(shouldLoadLastPeriodOfDaysForWeek(sevenDaysAgoDate)){
            incrementDate = DateTime(sevenDaysAgoDate).minusDays(6)
        }

        // Missing or zero averages fall back to 100. Otherwise placeholders sit at the truncated
        // mean, e.g. sys 120 and dia 80 give 100.
        val averageBpPopPercentage = if (average?.sys != null && average.sys != 0.0 && average.dia != null && average.dia != 0.0) {
            ((average.sys + average.dia) / 2).toInt()
        } else {
            100
        }

        val chartEntries = ArrayList<BPChartEntry>()
        val entryGroups = ArrayList<ArrayList<BPChartEntry>>()
        var entryGroup: ArrayList<BPChartEntry>? = null
        val numberOfPoints = getNumberOfPointsForWeekChart(sevenDaysAgoDate)
        for (i in 0 until numberOfPoints) {
            val entry = BPChartEntry(
                sys = averageBpPopPercentage,
                dia = averageBpPopPercentage,
                hr = 0,
                date = Date(incrementDate.millis),
                index = i,
                pinned = true,
            )

            // The map is keyed by point index, and a day counts only if sys, dia and hr are all
            // present.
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
                // The non-null assertions on sys and dia hold because hasAllValues was checked
                // above.
                val measuredEntry = entry.copy(
                    pinned = false,
                    sys = measurements[i]?.sys!!,
                    dia = measurements[i]?.dia!!,
                    hr = measurements[i]?.hr ?: 0,
                    index = i,
                    maxSys = measurements[i]?.maxSys ?: 0,
                    minSys = measurements[i]?.minSys ?: 0,
                    maxDia = measurements[i]?.maxDia ?: 0,
                    minDia = measurements[i]?.minDia ?: 0,
                    measurementQuality = measurements[i]?.count ?: 0,
                    inaccurate = measurements[i]?.inaccurate ?: false
                )
                if (entryGroup == null) {
                    entryGroup = ArrayList()
                }
                entryGroup.add(measuredEntry)
                measuredEntry
            }

            chartEntries.add(newEntry)
            incrementDate = incrementDate.plusDays(1)
        }

        // A run of measured days that reaches the last point is never closed inside the loop, so
        // it is added here.
        entryGroup?.let {
            entryGroups.add(it)
        }

        repeat (chartEntries.size) { index ->
            val entry = chartEntries[index]
            val timeOfEntry = DateTime(entry.date)
            // Each entry covers a single day, so the same time is passed as both start and end.
            val chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                entry,
                timeOfEntry,
                timeOfEntry,
                ElmetroPeriod.WEEK
            )
            chartEntries[index].chartDetailsDescriptor = chartDetailsViewDescriptor
        }

        return BpChartData(
            entryGroups,
            chartEntries,
            BPChartType.WEEK
        )
    }

    private fun getHealthConnectMeasurements() {
        val (startInstant, endInstant) = healthConnectManager.healthConnectMeasurementsDateTime
        val from = formatDateForSendingToAPI(startInstant, context)
        val to = formatDateForSendingToAPI(endInstant, context)
        val session = sessionSharedPreference.session
        // Without a session, the request is sent with an empty username hash.
        val body = RequestMeasurements(from, to, session?.usernameHash ?: "")
        presenterScope.launch {
            // An error result is ignored, and nothing is shown to the user.
            when (val response = getMeasurementsForHealthConnectInteractor(body)) {
                is ApiResult.Success -> handleHealthConnectMeasurements(response.data)
                is ApiResult.Error -> Unit
            }
        }

    }

    private fun doAfterSync(checkRating: Boolean = false) {
        // Nothing happens without a sync or a battery level, including the rating check.
        val batteryLevel = sync?.batteryLevel ?: return
        val session = sessionSharedPreference.session
        // Levels 21 to 30 take priority over the partial reinit state. Below 21, the walkthrough
        // reset runs and the red indicator follows.
        if (21 <= batteryLevel && batteryLevel < 31) {
            updateSyncComponentStateWithDelay(SyncComponentState.BATTERY_POD)
            view.showOrangeBatteryIndicator()
        } else if (session?.isPartial == true && isWithinReinitPartialPeriod(session)) {
            // Show Partial Reinit card as soon as pod make sync and if the user is within the partial period in session start/end dates
            updateSyncComponentStateWithDelay(SyncComponentState.REINIT_PARTIAL)
        } else {
            resetSyncComponentStateWithWalkthrough()
        }

        if (batteryLevel in 0..<21) {
            view.showRedBatteryIndicator()
            // The low-battery dialog is added only below 11, on top of the red indicator.
            if (batteryLevel in 0..<11) {
                view.showLowBatteryPodDialog()
            }
        }

        if (checkRating) {
            this.getRatingAppInfo()
        }
    }

    internal suspend fun getInitializations() {
        when (val response = getInitializationsInteractor(4)) {
            is ApiResult.Success -> { // Success
                view.setCalibrationReadings(
                    response.data.map {
                        CalibrationReading(systolic = it.sys, diastolic = it.dia)
                    })
            }
            is ApiResult.Error -> handleFailure(response.failure)
        }
    }

    private fun extractTimeHHmm(
        dateTimeString: String,
    ): String? {
        // An unparseable string gives null instead of throwing.
        return try {
            val dateTime = DateTime.parse(dateTimeString)

            dateTime.toString("HH:mm")
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
