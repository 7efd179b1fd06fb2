/*
 * Loads one week of sleep data and turns it into the model for the week detail screen. The view
 * and context must be set through setView before onCreated, which fetches the current window. The
 * previous and next methods move a shared week offset and reload. Each load turns the offset into
 * a date window and requests that range from the interactor. It drops the reply if the offset
 * changed in the meantime; otherwise it builds a seven-day chart model and hands it to the view.
 */
package com.elmetro.ui.sleep.periods.week

import javax.inject.Inject
import android.content.Context

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.GetSleepDetailsInteractor
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.sleep.main.ChartDetailsUiModel
import com.elmetro.ui.sleep.main.ChartUiModel
import com.elmetro.ui.sleep.main.PercentInfoUiModel
import com.elmetro.ui.sleep.main.SleepBarData
import com.elmetro.ui.sleep.main.TopBarUiModel
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.HighlightsText

import kotlinx.coroutines.launch

import org.joda.time.DateTime

class SleepDetailsWeekPresenter @Inject constructor(
    private val getSleepDetailsInteractor: GetSleepDetailsInteractor,
) : BasePresenter(), SleepDetailsWeekView {

    private lateinit var view: SleepDetailsWeekView
    private lateinit var ctx: Context
    /**
     * Number of weeks back from the present, where 0 is the rolling last seven days; it never goes
     * below 0 because next-week navigation only decrements while it is positive.
     */
    private var weekOffset = 0

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)

        // Throws ClassCastException if the view does not implement SleepDetailsWeekView, and both
        // lateinit fields must be set here before any load runs.
        this.view = view as SleepDetailsWeekView
        this.ctx = context
    }

    fun onCreated() {
        loadWeek()
    }

    fun getMeasurementsForPreviousWeek() {
        // lock "previous week" navigation if the user is already at first measurement week
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        weekOffset++
        loadWeek()
    }

    fun getMeasurementsForNextWeek() {
        if (weekOffset > 0) {
            weekOffset--
            loadWeek()
        }
    }

    /**
     * Truncates the session's first measurement to midnight so comparisons are made per day;
     * returns null when there is no session or no first measurement.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {
        val session = sessionSharedPreference.getSession()
        return session?.firstMeasurement
            ?.let { DateTime(it).withTimeAtStartOfDay() }
    }

    /**
     * Offset 0 runs from midnight six days ago up to now. Any other offset steps back that many
     * weeks, snaps to the first day of that week (Monday in Joda's ISO calendar) and ends at
     * getDayMax of the day six days later. For example, on a Wednesday, offset 1 spans the Monday
     * to Sunday of the week before.
     */
    private fun getWindowForWeekOffset(weekOffset: Int): Pair<DateTime, DateTime> {
        val todayDateTime = DateTime.now()

        return if (weekOffset == 0) {
            val startDateTime = todayDateTime.minusDays(6).withTimeAtStartOfDay()
            startDateTime to todayDateTime
        } else {
            val startDateTime = todayDateTime
                .minusWeeks(weekOffset)
                .dayOfWeek()
                .withMinimumValue()
                .withTimeAtStartOfDay()

            val endOfWeekDateTime = startDateTime
                .plusDays(6)

            val endDateTime = endOfWeekDateTime.getDayMax()

            startDateTime to endDateTime
        }
    }
    /**
     * True when the window one step further back ends, by day, before the first measurement day;
     * with no first measurement date known, it never locks.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstMeasurementStartDate = getFirstMeasurementStartDate() ?: return false

        val prevWeekEnd = getWindowForWeekOffset(weekOffset + 1).second
            .withTimeAtStartOfDay()

        return prevWeekEnd.isBefore(firstMeasurementStartDate)
    }

    private fun loadWeek() {
        view.showLoader()

        // Captured so that a reply arriving after the user has navigated again can be recognised
        // as stale.
        val requestedOffset = weekOffset
        val (startDate, endDate) = getWindowForWeekOffset(requestedOffset)

        val fromDateString = startDate.formatDateForSendingToAPI(ctx)
        val toDateString = endDate.formatDateForSendingToAPI(ctx)

        presenterScope.launch {
            when (val result = getSleepDetailsInteractor(RequestMeasurements(
                from = fromDateString,
                to = toDateString
            ))) {
                is ApiResult.Success -> {
                    // A stale reply returns without hiding the loader, leaving that to the newer
                    // request.
                    if (requestedOffset != weekOffset) return@launch
                    view.hideLoader()
                    handleGetWeeklyMeasurements(
                        result.data,
                        startDate,
                        endDate
                    )
                }
                is ApiResult.Error ->
                {
                    // Same stale check on failure, so an old error never overrides a newer week.
                    if (requestedOffset != weekOffset) return@launch
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleGetWeeklyMeasurements(measurements: SleepDetails, fromDate: DateTime, toDate: DateTime) {
        val measurementMap = mutableMapOf<Int, SleepBarData>()
        var totalNonNull = 0

        // Builds exactly seven daily entries starting at fromDate, and index i is both the chart
        // position and the key in measurementMap.
        val chartEntries = (0 until 7).map { i ->
            val dayStart = fromDate.plusDays(i)
            // Last millisecond of the day, for example 23:59:59.999.
            val dayEnd = dayStart.plusDays(1).minusMillis(1)

            // A null entry gives an empty bar with a zero count, the empty flags set, percentage
            // 0.0 and sleep null.
            val entry = measurements.series[i]

            val qvPoints = entry?.value
            val timeAsleep = entry?.timeAsleepSeconds

            measurementMap[i] = SleepBarData(qvPoints, timeAsleep)

            // Only days that have a score count towards the readings number shown in the top bar
            // and the chart details.
            if (qvPoints != null) totalNonNull++

            BPChartEntry(
                if (qvPoints == null) 0 else 1,
                0,
                0,
                dayStart.toDate(),
                i,
                entry == null,
                qvPoints == null,
                percentage = qvPoints ?: 0.0,
                sleep = qvPoints,
            ).also {
                it.chartDetailsViewDescriptor =
                    ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                        chartEntry = it,
                        startTime = dayStart,
                        endTime = dayEnd,
                        periodType = ElmetroPeriod.WEEK
                    )
            }
        }

        // The current rolling window shows a fixed localized label instead of a date range.
        val periodRange = if (weekOffset == 0) {
            ctx.getString(R.string.chartCard_last_7_days_average)
        } else {
            formatWeekOrSixMonthRange(ctx, fromDate, toDate)
        }

        // A missing summary falls back to 0.0 for the chart average but to -1.0 for the percent
        // info. enableNextArrow mirrors the guard in getMeasurementsForNextWeek, and the
        // highlights use only the first insight.
        val viewModel = SleepDetailsWeekUiModel(
            topBar = TopBarUiModel(
                dateRange = periodRange,
                measurementsCount = totalNonNull,
                showInaccurateIcon = false,
            ),
            chart = ChartUiModel(
                data = BpChartData(
                    arrayListOf(ArrayList(chartEntries)),
                    ArrayList(chartEntries),
                    BPChartType.WEEK
                ),
                classification = BPChartClassification.EU,
                displayAverage = (measurements.summary?.average ?: 0.0).toFloat()
            ),
            chartDetails = ChartDetailsUiModel(
                displayDate = periodRange,
                displayAverage = "$totalNonNull readings",
                enableNextArrow = weekOffset > 0
            ),
            percentInfo = PercentInfoUiModel(
                value = measurements.summary?.average ?: -1.0,
                timeAsleepSeconds = measurements.summary?.averageTimeAsleepSeconds,
            ),
            measurementMap = measurementMap,
            highlightsText = HighlightsText.forSleep(ctx, measurements.insights.firstOrNull())
        )

        view.renderWeek(viewModel)
    }

    /**
     * These overrides pass the SleepDetailsWeekView calls straight through to the attached view.
     */
    override fun renderWeek(uiModel: SleepDetailsWeekUiModel) = view.renderWeek(uiModel)

    override fun showLoader() = view.showLoader()

    override fun hideLoader() = view.hideLoader()

    override fun redirectToLogin() = view.redirectToLogin()
}
