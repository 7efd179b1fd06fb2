/*
 * Drives the six-month sleep screen. It turns an offset, counted in 26-week steps back from the
 * current week, into a Monday-to-Sunday date window. It asks the interactor for that window and
 * builds one UI model from the result for the view to render. Offset 0 is the window ending this
 * week, and paging changes the offset, shows the loader and reloads. setView must run before any
 * other call, because every load and build step uses the view and context it stores. Only the
 * newest load reaches the view; older responses are dropped.
 */
package com.elmetro.ui.sleep.periods.six_months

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
import com.elmetro.ui.util.HighlightsText
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getDayMax
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import com.elmetro.domain.sharedPreference.session

/**
 * Sleep details screen for the six-month period.
 *
 * - 26 bars, one per week
 * - going back is locked once the previous window would end before the first measurement day
 * */
class SleepDetailsSixMonthsPresenter @Inject constructor(
    private val getSleepDetailsInteractor: GetSleepDetailsInteractor
) : BasePresenter(),
    SleepDetailsSixMonthsView {

    /**
     * Set only in setView; because they are lateinit, any load or build step before that throws.
     */
    private lateinit var view: SleepDetailsSixMonthsView
    private lateinit var ctx: Context
    /**
     * Number of 26-week steps back from the current window; it never drops below 0, because
     * getNextSixMonths stops at 0.
     */
    private var sixMonthsOffset: Int = 0
    /**
     * Bumped by each load so that a finished request can tell whether a newer one started after
     * it.
     */
    private var loadRequestId: Int = 0

    /**
     * For offset 0 the end is the Sunday of the current Monday-to-Sunday week, and the start is
     * the beginning of the Monday 25 weeks earlier. Offset 1 moves both back 26 weeks, so
     * consecutive offsets tile the calendar without gaps or overlap.
     */
    private fun getWindowForSixMonthsOffset(offset: Int): Pair<DateTime, DateTime> {
        val today = DateTime.now()
        val thisWeekEnd = (today.withDayOfWeek(DateTimeConstants.SUNDAY)).getDayMax().let {
            if (it.isBefore(today)) it.plusWeeks(1) else it
        }

        val end = thisWeekEnd.minusWeeks(offset * 26)
        // Stepping back 25 weeks from the Monday of the end week gives 26 whole weeks, the end
        // week included.
        val start = end.withDayOfWeek(DateTimeConstants.MONDAY)
            .minusWeeks(25)
            .withTimeAtStartOfDay()

        return start to end
    }

    private fun getFirstMeasurementStartDate(): DateTime? {
        return sessionSharedPreference.session?.firstMeasurement?.let {
            DateTime(it).withTimeAtStartOfDay()
        }
    }

    /**
     * Compares whole days only. If the previous window's last day falls before the first
     * measurement day, that window holds no data and stays locked. With no stored first
     * measurement, nothing is ever locked.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val first = getFirstMeasurementStartDate() ?: return false
        val (_, previousWindowEnd) = getWindowForSixMonthsOffset(sixMonthsOffset + 1)
        return previousWindowEnd.withTimeAtStartOfDay().isBefore(first)
    }

    fun onCreated() {
        view.showLoader()
        loadSixMonths()
    }

    fun getPreviousSixMonths() {
        // The offset changes before loading, so loadSixMonths picks up the new window.
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        sixMonthsOffset++
        view.showLoader()
        loadSixMonths()
    }

    fun getNextSixMonths() {
        // Offset 0 already contains the current week, so there is no newer window to page to.
        if (sixMonthsOffset <= 0) return
        sixMonthsOffset--
        view.showLoader()
        loadSixMonths()
    }

    private fun loadSixMonths() {
        view.showLoader()
        val today = DateTime.now()
        (today.withDayOfWeek(DateTimeConstants.SUNDAY)).getDayMax()

        // The window is captured here and passed to the build step, so the labels always match the
        // dates that were requested.
        val (windowStart, windowEnd) = getWindowForSixMonthsOffset(sixMonthsOffset)
        val startDate = windowStart.formatDateForSendingToAPI(ctx)
        val endDate = windowEnd.formatDateForSendingToAPI(ctx)

        val request = RequestMeasurements(
            from = startDate,
            to = endDate
        )

        // Pre-increment so that this load owns a fresh id, which the coroutine later compares with
        // the field.
        val requestId = ++loadRequestId
        presenterScope.launch {
            val result = getSleepDetailsInteractor.invoke(request)
            // Only the most recent load may update the screen.
            if (requestId != loadRequestId) return@launch
            // Stale results, errors included, never reach the view, so the newest load alone
            // decides when the loader hides.
            when (result) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    handleGetSixMonthsMeasurements(result.data, windowStart, windowEnd)
                }

                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun buildSixMonthsModelFromMeasurements(
        measurements: SleepDetails,
        windowStart: DateTime,
        windowEnd: DateTime
    ): SleepDetailsSixMonthsUiModel {

        // Avg top-bar title
        val avgTitle = if (sixMonthsOffset == 0) {
            ctx.getString(R.string.chartCard_last_6_months_average)
        } else {
            // The start shows its year only when the window spans two calendar years; the end
            // always carries its year.
            val totalFmt = if (windowStart.year == windowEnd.year) {
                SimpleDateFormat("d MMM", Locale.getDefault())
            } else {
                SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            }
            val startText = totalFmt.format(windowStart.toDate())
            val endText = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(windowEnd.toDate())
            "$startText \u2013 $endText"
        }

        // Bar map
        val measurementMap = (0 until 26).associate { i ->
            val weekSeries = measurements.series[i]
            // Keyed by week index 0 to 25; a week with no entry in series gives a bar whose fields
            // are both null.
            i to SleepBarData(
                sleepHours = weekSeries?.value,
                timeAsleepSeconds = weekSeries?.timeAsleepSeconds
            )
        }

        val shortDateFmt = SimpleDateFormat("d MMM", Locale.getDefault()) // for same-year ranges
        val fullDateFmt = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

        // Chart entries + x labels
        val entries = ArrayList<BPChartEntry>(26)
        val xLabels = ArrayList<String>(26)

        // Week i starts at windowStart plus i weeks and ends six days later, so index 0 is the
        // oldest week and 25 the week ending at windowEnd.
        for (i in 0 until 26) {
            val startDate = windowStart.plusWeeks(i)
            val endDate = (startDate.plusDays(6)).getDayMax()
            val weekSeries = measurements.series[i]

            val total = weekSeries?.value

            // A week without a value gets 0 as its first argument, percentage 0.0 and a null
            // sleep. The two flags separate a week absent from series from one present with a null
            // value.
            entries.add(
                BPChartEntry(
                    if (total == null) 0 else 1,
                    0,
                    0,
                    startDate.toDate(),
                    i,
                    weekSeries == null,
                    total == null,
                    percentage = total ?: 0.0,
                    sleep = total
                ).apply {
                    chartDetailsViewDescriptor =
                        ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                            chartEntry = this,
                            startTime = startDate.withTimeAtStartOfDay(),
                            endTime = endDate,
                            periodType = ElmetroPeriod.SIX_MONTHS
                        )
                }
            )

            // X-axis labels: short if same year else full, joined by en-dash
            val labelFmt = if (startDate.year == endDate.year) shortDateFmt else fullDateFmt
            xLabels += "${labelFmt.format(startDate.toDate())} \u2013 ${fullDateFmt.format(endDate.toDate())}"
        }

        // Chart model
        val chartData = BpChartData(
            groupedEntries = arrayListOf(entries),
            allEntries = ArrayList(entries),
            type = BPChartType.SIX_MONTHS,
            labels = xLabels
        )

        // With no summary average, the chart shows 0.
        val chartUi = ChartUiModel(
            data = chartData,
            classification = BPChartClassification.EU,
            displayAverage = measurements.summary?.average?.toFloat() ?: 0f
        )

        // Top bar: number of weeks with a value
        val weeksWithData = (0 until 26).count { i -> measurements.series[i]?.value != null }
        // The same count of weeks with a value feeds the top bar here and the readings text in the
        // chart details.
        val topBar = TopBarUiModel(dateRange = avgTitle, measurementsCount = weeksWithData, showInaccurateIcon = false)

        // Chart details
        val chartDetails = ChartDetailsUiModel(
            displayDate = avgTitle,
            displayAverage = "$weeksWithData readings",
            enableNextArrow = sixMonthsOffset > 0
        )

        // Percent info
        val pct = PercentInfoUiModel(
            value = measurements.summary?.average ?: -1.0,
            timeAsleepSeconds = measurements.summary?.averageTimeAsleepSeconds
        )

        // Highlights text from the first insight
        val highlightsText = HighlightsText.forSleep(ctx, measurements.insights.firstOrNull())

        return SleepDetailsSixMonthsUiModel(
            topBar = topBar,
            chart = chartUi,
            chartDetails = chartDetails,
            percentInfo = pct,
            measurementMap = measurementMap,
            highlightsText = highlightsText
        )
    }

    private fun handleGetSixMonthsMeasurements(
        measurements: SleepDetails,
        windowStart: DateTime,
        windowEnd: DateTime
    ) {
        val uiModel = buildSixMonthsModelFromMeasurements(measurements, windowStart, windowEnd)
        view.hideLoader()
        view.renderSixMonths(uiModel)
    }

    /**
     * The presenter also implements the view interface, and these overrides just forward to the
     * stored view.
     */
    override fun renderSixMonths(uiModel: SleepDetailsSixMonthsUiModel) {
        view.renderSixMonths(uiModel)
    }

    override fun showLoader() {
        view.showLoader()
    }

    override fun hideLoader() {
        view.hideLoader()
    }

    override fun redirectToLogin() {}

    /**
     * Throws ClassCastException if the view is not a SleepDetailsSixMonthsView; it must run before
     * onCreated.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as SleepDetailsSixMonthsView
        this.ctx = context
    }
}
