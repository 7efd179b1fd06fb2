/*
 * Loads heart-rate measurements for one period and turns them into a screen model. The period is
 * set by a month offset: 0 is the rolling last 30 days, and n is the whole calendar month n months
 * back. Each load builds a request window from the offset, calls the interactor, and renders
 * per-day chart entries, labels, the average rate and highlights. setView must run first because
 * view and ctx are lateinit. Navigation stops at the present and at the stored first-measurement
 * date, and replies for an outdated offset are dropped.
 */
package com.elmetro.ui.heart_rate.periods.month

import android.content.Context
import com.elmetro.domain.sharedPreference.session

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.GetTTRDetailsInteractor
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.heart_rate.main.ChartDetailsUiModel
import com.elmetro.ui.heart_rate.main.ChartUiModel
import com.elmetro.ui.heart_rate.main.PercentInfoUiModel
import com.elmetro.ui.heart_rate.main.TopBarUiModel
import com.elmetro.ui.util.HighlightsText
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getDayMax

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class HeartRateDetailsMonthPresenter @Inject constructor(private val montlyMeasurementsInteractor: GetTTRDetailsInteractor) :
    BasePresenter(), HeartRateDetailsMonthView {
    private lateinit var view: HeartRateDetailsMonthView
    private lateinit var ctx: android.content.Context
    /**
     * Never negative, because getNextMonth only decrements while it is above zero.
     */
    private var monthOffset = 0

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun onCreated() {
        loadMonth()
    }

    /**
     * These overrides make the presenter satisfy the view contract by forwarding each call to the
     * attached view.
     */
    override fun renderMonth(uiModel: HeartRateDetailsMonthUiModel) {
        view.renderMonth(uiModel)
    }

    override fun showLoader() = view.showLoader()
    override fun hideLoader() = view.hideLoader()
    override fun redirectToLogin() = view.redirectToLogin()

    /**
     * The cast throws if the given view does not implement HeartRateDetailsMonthView.
     */
    override fun setView(view: BaseView, context: android.content.Context) {
        super.setView(view, context)
        this.view = view as HeartRateDetailsMonthView
        this.ctx = context
    }

    /**
     * Moves toward the present and does nothing at offset 0, since no window lies after the
     * rolling 30 days.
     */
    fun getNextMonth() {
        if (monthOffset > 0) {
            monthOffset--
            loadMonth()
        }
    }

    fun getPreviousMonth() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        monthOffset++
        loadMonth()
    }

    /**
     * Example: the first measurement is on 10 March and April (offset 1) is shown; February's end,
     * 28 Feb at 00:00, is before 10 March, so it is locked, while March would stay reachable. With
     * no stored first measurement it never locks.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstStart = getFirstMeasurementStartDate() ?: return false
        // The end is truncated to midnight, so the comparison works by whole days.
        val targetEnd = getWindowForMonthOffset(monthOffset + 1).second.withTimeAtStartOfDay()
        return targetEnd.isBefore(firstStart)
    }

    private fun getFirstMeasurementStartDate(): DateTime? {
        val firstMillis = sessionSharedPreference.session?.firstMeasurement ?: return null
        return DateTime(firstMillis).withTimeAtStartOfDay()
    }

    private fun loadMonth() {
        view.showLoader()
        val (start, end) = getWindowForMonthOffset(monthOffset)
        val startStr = start.formatDateForSendingToAPI(ctx)
        val endStr = end.formatDateForSendingToAPI(ctx)
        val measurements = RequestMeasurements(startStr, endStr)
        // Captured so that the reply can be checked against whatever offset is current when it
        // arrives.
        val requestedOffset = monthOffset

        presenterScope.launch {
            val result = montlyMeasurementsInteractor(measurements)
            // A newer month was requested meanwhile; its own request renders and hides the loader.
            if (requestedOffset != monthOffset) return@launch
            // Both branches hide the loader before handing the result on.
            when (result) {
                is ApiResult.Success -> {
                    view.hideLoader(); handleGetMonthlyMeasurements(result.data)
                }

                is ApiResult.Error -> {
                    view.hideLoader(); handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleGetMonthlyMeasurements(measurements: Measurements) {
        view.renderMonth(buildMonthModelFromMeasurements(measurements))
    }

    private fun buildMonthModelFromMeasurements(measurements: Measurements): HeartRateDetailsMonthUiModel {
        // Offset 0 uses a fixed string; otherwise the label reads like "1 – 31 Jan", with the year
        // added when the month falls in an earlier year.
        val bottomLabel = if (monthOffset == 0) {
            ctx.getString(R.string.chartCard_last_30_days)
        } else {
            val monthToStart = DateTime.now().minusMonths(monthOffset)
            val startOfMonth = monthToStart.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
            val endOfMonth = (monthToStart.dayOfMonth().withMaximumValue()).getDayMax()
            val dayFmt = SimpleDateFormat("d", Locale.getDefault())
            val fmt = SimpleDateFormat("d MMM", Locale.getDefault())
            val fmtY = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            val sameYear = monthToStart.year == DateTime.now().year
            if (sameYear) "${dayFmt.format(startOfMonth.toDate())} \u2013 ${fmt.format(endOfMonth.toDate())}"
            else "${dayFmt.format(startOfMonth.toDate())} \u2013 ${fmtY.format(endOfMonth.toDate())}"
        }

        val entries = ArrayList<BPChartEntry>()

        // Starts at the same day as the request window; for offset 0 the time of day is kept, but
        // dayStart below truncates it.
        val calendar = Calendar.getInstance().apply {
            time = if (monthOffset == 0) DateTime.now().minusDays(29)
                .toDate() else DateTime.now().minusMonths(monthOffset).dayOfMonth().withMinimumValue()
                .withTimeAtStartOfDay().toDate()
        }
        // Offset 0 covers exactly 30 days, today minus 29 through today; otherwise it uses the
        // real month length, for example 28 for a non-leap February.
        val daysInRange = if (monthOffset == 0) 30 else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val measurementMap = measurements.measurements ?: emptyMap()
        val showBottomActions = monthOffset > 0

        // One chart entry per day; days without a measurement are marked as missing
        repeat(daysInRange) { dayIndex ->
            val measurement: Measurement? = measurementMap[dayIndex]
            // Absent values become 0, and the entry is flagged as missing through measurement ==
            // null.
            val sys = measurement?.sys ?: 0
            val dia = measurement?.dia ?: 0
            val hr = measurement?.hr ?: 0
            val entry = BPChartEntry(
                sys,
                dia,
                hr,
                calendar.time,
                dayIndex,
                measurement == null,
                false,
                percentage = measurement?.normalBPPercentage ?: 0.0,
            )
            val dayStart = DateTime(calendar.time).withTimeAtStartOfDay()
            // The last millisecond of that day.
            val dayEnd = dayStart.plusDays(1).minusMillis(1)
            entry.chartDetailsViewDescriptor =
                ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                    entry,
                    dayStart,
                    dayEnd,
                    ElmetroPeriod.MONTH
                )
            entries.add(entry)
            // Advances to the next day for the next iteration, so entry dates stay in step with
            // dayIndex.
            calendar.add(Calendar.DATE, 1)
        }
        // The same entries are passed twice, as two separate list copies.
        val chartData = BpChartData(
            arrayListOf(ArrayList(entries)),
            ArrayList(entries),
            BPChartType.MONTH
        )

        // A missing or zero average becomes -1, and otherwise it is rounded, for example 72.6 →
        // 73.
        val averageHr = measurements.average?.hr?.takeIf { it > 0.0 }?.roundToInt() ?: -1
        val chart = ChartUiModel(chartData, BPChartClassification.EU, averageHr)
        val topBar = TopBarUiModel(bottomLabel, measurements.count, false)

        val details = ChartDetailsUiModel(
            bottomLabel,
            "${measurements.count} readings",
            showBottomActions
        )
        val percent = PercentInfoUiModel(
            averageHr,
            ctx.getString(R.string.HR_details_average)
        )

        val highlights = HighlightsText.forHeartRate(
            ctx,
            measurements.comparingHr
        )

        return HeartRateDetailsMonthUiModel(topBar, chart, details, percent, measurementMap, highlights)
    }

    /**
     * Offset 0 gives midnight 29 days ago through now; offset n gives the first day of that month
     * at midnight through getDayMax of its last day.
     */
    private fun getWindowForMonthOffset(offset: Int): Pair<DateTime, DateTime> {
        return if (offset == 0) {
            val end = DateTime.now()
            val start = end.minusDays(29).withTimeAtStartOfDay()
            start to end
        } else {
            // Joda clamps the day, for example 31 March minus one month gives 28 Feb, but only the
            // month is used afterwards.
            val center = DateTime.now().minusMonths(offset)
            val start = center.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
            val end = (center.dayOfMonth().withMaximumValue()).getDayMax()
            start to end
        }
    }
}
