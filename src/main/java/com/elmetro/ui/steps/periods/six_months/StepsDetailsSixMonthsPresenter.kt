/*
 * Drives a six-month steps chart. It works out a 26-week date window from a page offset, fetches
 * step details for that window through the interactor, and turns the result into a UI model for
 * the bound view to render. setView must run first because view and ctx are lateinit. Paging
 * changes sixMonthsOffset and reloads, and a response for an offset that has since changed is
 * dropped. Paging back stops once the previous window would end before the first measurement
 * stored in the session.
 */
package com.elmetro.ui.steps.periods.six_months

import android.content.Context
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.GetStepsDetailsInteractor
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.steps.main.ChartDetailsUiModel
import com.elmetro.ui.steps.main.ChartUiModel
import com.elmetro.ui.steps.main.PercentInfoUiModel
import com.elmetro.ui.steps.main.TopBarUiModel
import com.elmetro.ui.util.HighlightsText
import com.elmetro.ui.util.NumberFormatUtil
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getDayMax
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.roundToInt
import com.elmetro.domain.sharedPreference.session

class StepsDetailsSixMonthsPresenter @Inject constructor(
    private val getStepsDetailsInteractor: GetStepsDetailsInteractor,
) : BasePresenter(), StepsDetailsSixMonthsView {

    private lateinit var view: StepsDetailsSixMonthsView
    private lateinit var ctx: Context

    /**
     * Number of 26-week windows back from the newest one. 0 is the newest window, and
     * getNextSixMonths never lets it go below 0.
     */
    private var sixMonthsOffset = 0

    /**
     * Must run before any load, because every other method reads the lateinit view and ctx. A view
     * that is not a StepsDetailsSixMonthsView fails the cast here.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as StepsDetailsSixMonthsView
        this.ctx = context
    }

    override fun showLoader() {
        view.showLoader()
    }

    override fun hideLoader() {
        view.hideLoader()
    }

    override fun redirectToLogin() {
    }

    override fun renderSixMonths(uiModel: StepsDetailsSixMonthsUiModel) {
        view.renderSixMonths(uiModel)
    }

    fun onCreated() {
        view.showLoader()
        loadSixMonths()
    }

    fun getNextSixMonths() {
        // Already at the newest window, so there is no later one to show.
        if (sixMonthsOffset <= 0) return
        sixMonthsOffset--
        view.showLoader()
        loadSixMonths()
    }

    fun getPreviousSixMonths() {
        // Blocks paging into a window that would end before the first recorded measurement.
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        sixMonthsOffset++
        view.showLoader()
        loadSixMonths()
    }

    private fun loadSixMonths() {
        view.showLoader()

        DateTime.now().withDayOfWeek(7).getDayMax()

        val (startDateDateTime, endDateDateTime) = getWindowForSixMonthsOffset(sixMonthsOffset)
        val startDate = startDateDateTime.formatDateForSendingToAPI(ctx)
        val endDate = endDateDateTime.formatDateForSendingToAPI(ctx)

        val requestMeasurements = RequestMeasurements(startDate, endDate)
        // Captured so the coroutine can tell whether the offset moved while the request was in
        // flight.
        val requestedOffset = sixMonthsOffset

        presenterScope.launch {
            val result = getStepsDetailsInteractor(requestMeasurements)
            // A newer request has moved the window, so this response is no longer shown.
            if (requestedOffset != sixMonthsOffset) return@launch
            when (result) {
                is ApiResult.Success<StepsDetails> -> {
                    view.hideLoader()
                    handleGetSixMonthsMeasurements(
                        measurements = result.data,
                        startDate = startDateDateTime,
                        endDate = endDateDateTime,
                    )
                }

                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleGetSixMonthsMeasurements(
        measurements: StepsDetails,
        startDate: DateTime,
        endDate: DateTime,
    ) {
        val sixMonthsData = buildSixMonthsModelFromMeasurements(
            measurements = measurements,
            startDate = startDate,
            endDate = endDate,
        )

        view.hideLoader()
        view.renderSixMonths(sixMonthsData)
    }

    /**
     * Window of 26 weeks ending on this week's Sunday (or next Sunday if already past),
     * shifted back by 26 weeks per offset.
     */
    private fun getWindowForSixMonthsOffset(sixMonthsOffset: Int): Pair<DateTime, DateTime> {
        val now = DateTime.now()
        val currentSundayDate = now.withDayOfWeek(7).getDayMax()

        // If this week's Sunday end has already passed, the window ends on the following Sunday
        // instead.
        val requiredSundayDate = if (currentSundayDate.isBefore(now)) {
            currentSundayDate.plusWeeks(1)
        } else {
            currentSundayDate
        }

        // Example: offset 2 moves the end Sunday 52 weeks back. Consecutive offsets give windows
        // that touch with no overlap, because each one starts on the Monday 25 weeks before its
        // own end week.
        val offsetWeeks = sixMonthsOffset * 26
        val sundayDate = requiredSundayDate.minusWeeks(offsetWeeks)

        val weekday = sundayDate.withDayOfWeek(1)
        // The Monday of the end week, minus 25 weeks, gives 26 Monday-to-Sunday weeks in total.
        val startDate = weekday.minusWeeks(25)

        // withDayOfWeek and minusWeeks keep the time of day of the end date, so only the start is
        // reset to midnight here.
        return Pair(startDate.withTimeAtStartOfDay(), sundayDate)
    }

    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        // With no session or no first measurement, paging back is never locked.
        val firstMeasurementStart = getFirstMeasurementStartDate() ?: return false

        val prevWindow = getWindowForSixMonthsOffset(sixMonthsOffset + 1)
        val prevEnd = prevWindow.second.withTimeAtStartOfDay()

        // Both sides are compared at start of day. Example: the previous window ends on a Sunday
        // and the first measurement fell on the Tuesday after it. That window holds no data, so
        // this returns true.
        return prevEnd.isBefore(firstMeasurementStart)
    }

    private fun getFirstMeasurementStartDate(): DateTime? {
        val session = sessionSharedPreference.session ?: return null
        val firstMeasurement = session.firstMeasurement ?: return null
        return DateTime(firstMeasurement).withTimeAtStartOfDay()
    }

    /**
     * Weekly series: constant 26 slots, each week ending on Sunday.
     */
    private fun buildSixMonthsModelFromMeasurements(
        measurements: StepsDetails,
        startDate: DateTime,
        endDate: DateTime,
    ): StepsDetailsSixMonthsUiModel {

        // The newest window uses a fixed label. Older windows show their date range, and the start
        // carries a year only when it differs from the end year.
        val title = if (sixMonthsOffset == 0) {
            ctx.getString(R.string.chartCard_last_6_months)
        } else {
            val startFormat = if (startDate.year == endDate.year) {
                SimpleDateFormat("d MMM", Locale.getDefault())
            } else {
                SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            }

            val endFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            "${startFormat.format(startDate.toDate())} – ${endFormat.format(endDate.toDate())}"
        }

        // Keyed by week index 0 to 25, matching the chart entry index.
        val measurementMap = mutableMapOf<Int, Measurement>()
        val chartEntries = mutableListOf<BPChartEntry>()
        val labels = mutableListOf<String>()

        val startFormat = SimpleDateFormat("d MMM", Locale.getDefault())
        val endFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

        // Always builds 26 slots, so the chart keeps a fixed width even when weeks have no data.
        // Slot i is the week that starts i weeks after startDate.
        for (i in 0 until 26) {
            val weekStart = startDate.plusWeeks(i)
            val weekEnd = weekStart.plusDays(6).getDayMax()

            val point = measurements.series[i]
            val stepsValue = point?.value

            // An empty week is marked with -1 in the first and last fields. Otherwise the last
            // field carries that week's steps value.
            measurementMap[i] = Measurement(
                if (stepsValue == null) -1 else 0,
                0,
                0,
                weekStart.millis,
                false,
                null,
                false,
                false,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                stepsValue ?: -1.0,
            )

            // percentage holds the raw steps value, or 0.0 for an empty week. steps holds the
            // rounded integer, or null for an empty week.
            val entry = BPChartEntry(
                if (stepsValue == null) 0 else 1,
                0,
                0,
                weekStart.toDate(),
                i,
                point == null,
                stepsValue == null,
                percentage = stepsValue ?: 0.0,
                steps = stepsValue?.roundToInt(),
            ).apply {
                chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                    chartEntry = this,
                    startTime = weekStart.withTimeAtStartOfDay(),
                    endTime = weekEnd,
                    periodType = ElmetroPeriod.SIX_MONTHS,
                )
            }

            chartEntries.add(entry)

            // The start side shows a year only when the week runs into a new year. The end side
            // always carries the year.
            val formattedDate =
                if (weekStart.year == weekEnd.year) startFormat.format(weekStart.toDate())
                else endFormat.format(weekStart.toDate())

            labels.add("$formattedDate – ${endFormat.format(weekEnd.toDate())}")
        }

        // All 26 entries go into a single group, and allEntries is a separate list holding the
        // same entries.
        val chartData = BpChartData(
            groupedEntries = arrayListOf(ArrayList(chartEntries)),
            allEntries = ArrayList(chartEntries),
            type = BPChartType.SIX_MONTHS,
            labels = labels,
        )

        val chartUi = ChartUiModel(
            data = chartData,
            classification = BPChartClassification.EU,
            displayAverage = measurements.summary?.average?.toFloat() ?: 0f,
        )

        // Counts weeks that have a value, using the same null test that marks empty weeks above.
        val measuredCount = (0 until 26).count { measurements.series[it]?.value != null }

        val topBar = TopBarUiModel(
            dateRange = title,
            measurementsCount = measuredCount,
            showInaccurateIcon = false,
        )

        // The next arrow is enabled under the same condition that getNextSixMonths checks.
        val chartDetailsUiModel = ChartDetailsUiModel(
            displayDate = title,
            displayAverage = "$measuredCount readings",
            enableNextArrow = sixMonthsOffset > 0,
        )

        // Shows "-" when there is no summary or average, or when the formatter returns null.
        val percentInfo = PercentInfoUiModel(
            value = measurements.summary?.average?.roundToInt()
                ?.let { NumberFormatUtil.formatThousands(it) ?: "-" } ?: "-",
            belowTargetText = ctx.getString(R.string.Steps_details_average),
        )

        // Only the first insight is used. This passes null when there are no insights.
        val highlights = HighlightsText.forSteps(
            ctx,
            measurements.insights.firstOrNull(),
        )

        return StepsDetailsSixMonthsUiModel(
            topBar = topBar,
            chart = chartUi,
            chartDetails = chartDetailsUiModel,
            percentInfo = percentInfo,
            measurementMap = measurementMap,
            highlightsText = highlights,
        )
    }
}
