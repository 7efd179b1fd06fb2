/*
 * Loads heart-rate data for a 26-week window, turns the weekly measurements into chart and summary
 * UI models, and hands them to the view. sixMonthsOffset counts how many windows back from the
 * current one are shown. The navigation methods change that offset, and each load recomputes the
 * window from it and from the current time. Each request runs on presenterScope, and any earlier
 * request job is cancelled first. A successful result is mapped and then rendered through a
 * separate main-thread scope, which onDestroy cancels. setView must be called before any load,
 * because ctx and view are lateinit.
 */
package com.elmetro.ui.heart_rate.periods.six_months

import android.content.Context
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.GetTTRDetailsInteractor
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
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

class HeartRateDetailsSixMonthsPresenter @Inject constructor(
    private val montlyMeasurementsInteractor: GetTTRDetailsInteractor,
) : BasePresenter(), HeartRateDetailsSixMonthsView {

    private lateinit var ctx: Context
    private lateinit var view: HeartRateDetailsSixMonthsView

    /**
     * Number of 26-week windows back from the current one. getNextSixMonths stops decreasing it at
     * 0.
     */
    private var sixMonthsOffset = 0

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The latest request job, cancelled before each new request is launched.
     */
    private var loadJob: Job? = null

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as HeartRateDetailsSixMonthsView
        this.ctx = context
    }

    /**
     * Moves one window toward the present. At offset 0 nothing happens and no request is sent.
     */
    fun getNextSixMonths() {
        if (sixMonthsOffset > 0) {
            sixMonthsOffset--
            showLoader()
            loadSixMonths()
        }
    }

    /**
     * Moves one window into the past, unless that window would end before the day of the first
     * measurement.
     */
    fun getPreviousSixMonths() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        sixMonthsOffset++
        showLoader()
        loadSixMonths()
    }

    private fun loadSixMonths() {
        showLoader()
        val currentWeek = DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY)
        val currentWindowEnd = currentWeek.getDayMax()
        // The window comes from the offset as it is when this call runs.
        val (windowStart, windowEnd) = getWindowForSixMonthsOffset(sixMonthsOffset)
        val senderFrom = windowStart.formatDateForSendingToAPI(ctx)
        val senderTo = windowEnd.formatDateForSendingToAPI(ctx)
        val params = RequestMeasurements(senderFrom, senderTo)
        loadJob?.cancel()
        // On error the loader is hidden first, and then the failure goes to handleFailure from
        // BasePresenter.
        loadJob = presenterScope.launch {
            when (val result = montlyMeasurementsInteractor(params)) {
                is ApiResult.Success -> handleGetSixMonthsMeasurements(result.data, windowStart, windowEnd)
                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }
    }

    override fun hideLoader() {
        view.hideLoader()
    }

    // Whether the previous period on the chart is blocked because it ends before the account's first measurement
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        // Without a session or a first-measurement value, going back is never blocked.
        val firstMeasurementDate = getFirstMeasurementStartDate() ?: return false
        val (_, windowEndPrevious) = getWindowForSixMonthsOffset(sixMonthsOffset + 1)
        // Both values are compared at start of day. If the first measurement is on a Wednesday and
        // the previous window's last Sunday falls before that Wednesday, the lock applies.
        return windowEndPrevious.withTimeAtStartOfDay().isBefore(firstMeasurementDate)
    }

    // First reading date in local time; null when there's no active session or no measurements
    private fun getFirstMeasurementStartDate(): DateTime? {
        val firstMeasurementMs = sessionSharedPreference.getSession()?.firstMeasurement ?: return null
        return DateTime(firstMeasurementMs).withTimeAtStartOfDay()
    }

    // Calculates the 26‑week period [windowStart, windowEnd] for the given offset. 0 = current window, higher = further in the past (1 = previous window, 2 = older, etc.)
    private fun getWindowForSixMonthsOffset(offset: Int): Pair<DateTime, DateTime> {
        val now = DateTime.now()
        // Joda's withDayOfWeek stays in the current Monday–Sunday week, so this is the Sunday that
        // ends this week.
        val currentWeekSunday = now.withDayOfWeek(DateTimeConstants.SUNDAY)
        val currentWeekSundayDate = currentWeekSunday.getDayMax()
        val currentWindowEnd =
            if (currentWeekSundayDate.isBefore(now)) currentWeekSundayDate.plusWeeks(1) else currentWeekSundayDate
        val windowEnd = currentWindowEnd.minusWeeks(offset * 26)
        // Taking the Monday of the end week and going back 25 weeks gives 26 whole Monday–Sunday
        // weeks. For example, at offset 0 on a Wednesday the window ends on the coming Sunday and
        // starts on the Monday 25 weeks before this week's Monday. Offset 1 ends exactly 26 weeks
        // earlier.
        val windowStart = windowEnd.withDayOfWeek(DateTimeConstants.MONDAY).minusWeeks(25).withTimeAtStartOfDay()
        return Pair(windowStart, windowEnd)
    }

    private fun handleGetSixMonthsMeasurements(
        measurements: Measurements,
        windowStart: DateTime,
        windowEnd: DateTime,
    ) {
        // The model is built on the request coroutine, and only hiding the loader and rendering
        // run in the main-thread scope.
        val uiModel = buildSixMonthsModelFromMeasurements(measurements, windowStart, windowEnd)
        scope.launch {
            view.hideLoader()
            view.renderSixMonths(uiModel)
        }
    }

    fun onCreated() {
        // The first load uses the current offset, which is 0 unless it was already changed.
        showLoader()
        loadSixMonths()
    }

    private fun buildSixMonthsModelFromMeasurements(
        measurements: Measurements,
        windowStart: DateTime,
        windowEnd: DateTime,
    ): HeartRateDetailsSixMonthsUiModel {
        // The current window shows a fixed label. Older windows show a date range whose start
        // omits the year when both ends fall in the same year.
        val dateRange = if (sixMonthsOffset == 0) {
            ctx.getString(R.string.chartCard_last_6_months)
        } else {
            val pattern = if (windowStart.year == windowEnd.year) "d MMM" else "d MMM yyyy"
            "${SimpleDateFormat(pattern, Locale.getDefault()).format(windowStart.toDate())} – ${
                SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(windowEnd.toDate())
            }"
        }
        val measurementsMap = measurements.measurements ?: emptyMap()
        val detailedDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
        val chartDateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        val chartData = mutableListOf<BPChartEntry>()
        val bottomAxisLabels = ArrayList<String>(26)
        // One chart entry and one label per week of the window
        for (windowIndex in 0 until 26) {
            val weekStart = windowStart.plusWeeks(windowIndex)
            val weekEnd = weekStart.plusDays(6).getDayMax()
            // The map is keyed by week index 0–25 inside the window. A missing key produces a fake
            // entry with zero values, and a zero or missing count marks the entry as empty.
            val weekData = measurementsMap[windowIndex]
            val percentage = weekData?.normalBPPercentage ?: 0.0
            val entry = BPChartEntry(
                sys = weekData?.sys ?: 0,
                dia = weekData?.dia ?: 0,
                hr = weekData?.hr ?: 0,
                date = weekStart.toDate(),
                position = windowIndex,
                isFakeEntry = weekData == null,
                isEmptyEntry = (weekData?.count ?: 0) == 0,
                percentage = percentage,
            )
            entry.chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                entry, weekStart.withTimeAtStartOfDay(), weekEnd, ElmetroPeriod.SIX_MONTHS
            )
            chartData.add(entry)
            val weekStartDate = weekStart.toDate()
            // The start date repeats the year only when the week crosses into a new year. The end
            // date always shows it.
            val start = if (weekStart.year == weekEnd.year) {
                detailedDateFormat.format(weekStartDate)
            } else {
                chartDateFormat.format(weekStartDate)
            }
            bottomAxisLabels.add(start + " – " + chartDateFormat.format(weekEnd.toDate()))
        }
        val allChartData = ArrayList(chartData)
        val classification = BPChartClassification.EU
        val average = measurements.average
        // The average heart rate is rounded. A missing or non-positive average becomes -1.
        val averageHr = average?.hr?.takeIf { it > 0 }?.roundToInt() ?: -1
        val chart = ChartUiModel(
            BpChartData(
                arrayListOf(ArrayList(chartData)),
                allChartData,
                BPChartType.SIX_MONTHS,
                bottomAxisLabels,
            ),
            classification,
            averageHr,
        )
        val count = measurements.count
        val topBar = TopBarUiModel(dateRange, count, false)
        val chartDetails =
            ChartDetailsUiModel(dateRange, "$count readings", sixMonthsOffset > 0)
        val percentInfo = PercentInfoUiModel(averageHr, ctx.getString(R.string.HR_details_average))
        val highlightsText = HighlightsText.forHeartRate(ctx, measurements.comparingHr)
        return HeartRateDetailsSixMonthsUiModel(topBar, chart, chartDetails, percentInfo, measurementsMap, highlightsText)
    }

    override fun redirectToLogin() {}

    override fun onDestroy() {
        // This cancels only the render scope. Request jobs live in presenterScope.
        scope.coroutineContext[Job]?.cancel()
    }

    override fun showLoader() {
        view.showLoader()
    }

    override fun renderSixMonths(uiModel: HeartRateDetailsSixMonthsUiModel) {
        view.renderSixMonths(uiModel)
    }
}
