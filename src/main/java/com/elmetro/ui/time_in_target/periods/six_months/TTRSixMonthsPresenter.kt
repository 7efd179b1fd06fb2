/*
 * Shows blood-pressure time-in-target data in 26-week windows, paged backwards from the current
 * week. An integer offset picks the window. The navigation methods change it, then loadSixMonths
 * asks GetTTRDetailsInteractor for that date range. The result is mapped into a
 * TTRSixMonthsUiModel of chart entries, axis labels, header text and per-category percentages,
 * then handed to the view. Each async step captures the offset it started with and drops its
 * result if the offset has changed since, and setView must run before anything else because view
 * and ctx are lateinit.
 */
package com.elmetro.ui.time_in_target.periods.six_months

import android.content.Context
import androidx.core.graphics.ColorUtils
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.interactor.GetTTRDetailsInteractor
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.time_in_target.main.ArticleUiModel
import com.elmetro.ui.time_in_target.main.ChartDetailsUiModel
import com.elmetro.ui.time_in_target.main.ChartUiModel
import com.elmetro.ui.time_in_target.main.PercentInfoUiModel
import com.elmetro.ui.time_in_target.main.TimeCategoryUiModel
import com.elmetro.ui.time_in_target.main.TopBarUiModel
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.formatDateRange
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.marketDatePattern
import com.elmetro.translations.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * Also implements TTRSixMonthsView itself, forwarding the view calls it overrides to the real view
 * set in setView.
 */
class TTRSixMonthsPresenter @Inject constructor(
    private val montlyMeasurementsInteractor: GetTTRDetailsInteractor
) : BasePresenter(), TTRSixMonthsView {

    /**
     * Both are assigned only in setView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: TTRSixMonthsView
    private lateinit var ctx: Context

    /**
     * Runs on the main thread so view calls are legal; the SupervisorJob lets onDestroy cancel
     * every pending render at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Number of 26-week steps back from the current window: 0 is the latest window and larger
     * values are older, and it never goes below 0.
     */
    private var sixMonthsOffset = 0

    // ---------- Lifecycle ----------
    fun onCreated() {
        // The first load always uses whatever offset is current, 0 unless navigation already
        // happened.
        view.showLoader()
        loadSixMonths()
    }

    // ---------- Navigation ----------
    fun getNextSixMonths() {
        // Offset 0 is already the newest window, so there is nothing later to move to; this
        // matches enableNextArrow in the chart details model.
        if (sixMonthsOffset > 0) {
            sixMonthsOffset -= 1
            view.showLoader()
            loadSixMonths()
        }
    }

    fun getPreviousSixMonths() {
        // Lock previous navigation if previous 6-month window would end
        // before the first available measurement/session start date.
        if (isPreviousPeriodLockedByFirstMeasurement()) return

        // Moving back means a larger offset, so the window ends 26 more weeks in the past.
        sixMonthsOffset += 1
        view.showLoader()
        loadSixMonths()
    }

    /**
     * The window one step further back is computed without changing the offset. Comparing its end
     * (truncated to midnight) with the first measurement's day decides whether that window could
     * contain any data.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        // With no session or no recorded first measurement, navigation back is never locked.
        val firstStart = getFirstMeasurementStartDate() ?: return false
        val prevEnd = getWindowForSixMonthsOffset(sixMonthsOffset + 1).second
        return prevEnd.withTimeAtStartOfDay().isBefore(firstStart)
    }

    // ---------- Data Loading ----------
    private fun loadSixMonths() {
        view.showLoader()

        // End of the current week (Sunday)
        val today = DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY)
        val lastDayOfWeek = today.getDayMax()

        // Apply 6-month offset (each offset step moves 26 weeks back)
        val window = getWindowForSixMonthsOffset(sixMonthsOffset)
        val weeksStartDate = window.first
        val weeksEndDate = window.second

        // Both ends of the window are formatted with the context, so ctx must already be set.
        val startDateStr = weeksStartDate.formatDateForSendingToAPI(ctx)
        val endDateStr = weeksEndDate.formatDateForSendingToAPI(ctx)
        val request = RequestMeasurements(startDateStr, endDateStr)
        // Snapshot of the offset this request belongs to, compared after the suspend point.
        val requestedOffset = sixMonthsOffset
        // presenterScope comes from BasePresenter, unlike the local scope used for rendering.
        presenterScope.launch {
            val result = montlyMeasurementsInteractor.invoke(request)
            // If the user paged again while this request was in flight, the stale result is
            // discarded. The loader stays up for the newer request, and errors from stale requests
            // are dropped too.
            if (requestedOffset != sixMonthsOffset) return@launch
            when (result) {
                is ApiResult.Success -> handleGetSixMonthsMeasurements(
                    result.data,
                    weeksStartDate,
                    weeksEndDate
                )

                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }.also { }
        }
    }

    /**
     * Returns the Monday-start and Sunday-end of the 26-week window for a given offset, without
     * reading or changing sixMonthsOffset.
     */
    private fun getWindowForSixMonthsOffset(offset: Int): Pair<DateTime, DateTime> {
        val today = DateTime.now()
        // Joda weeks run Monday to Sunday, so withDayOfWeek(SUNDAY) lands on this week's Sunday.
        // If its computed end is already earlier than now, the window is pushed one week later so
        // the current moment stays inside it.
        val currentWeekend = today.withDayOfWeek(DateTimeConstants.SUNDAY).let {
            val dayMax = it.getDayMax()
            if (dayMax.isBefore(today)) dayMax.plusWeeks(1) else dayMax
        }

        // Example: offset 2 ends the window 52 weeks before this week's Sunday.
        val weeksOffset = offset * 26 // 26 weeks per 6-month window
        val weeksEndDate = currentWeekend.minusWeeks(weeksOffset)
        // Going to the end date's Monday and then 25 weeks back yields exactly 26 whole weeks,
        // Monday through Sunday.
        val weeksStartDate = weeksEndDate
            .withDayOfWeek(DateTimeConstants.MONDAY)
            .minusWeeks(25)
            .withTimeAtStartOfDay()

        return Pair(weeksStartDate, weeksEndDate)
    }

    private fun getFirstMeasurementStartDate(): DateTime? {
        // Any missing link in the session chain returns null, which callers treat as "no limit".
        val firstTs = sessionSharedPreference.getSession()?.firstMeasurement ?: return null
        return DateTime(firstTs).withTimeAtStartOfDay()
    }

    private fun handleGetSixMonthsMeasurements(
        measurements: Measurements,
        weeksStartDate: DateTime,
        weeksEndDate: DateTime
    ) {
        // Build the UI model, then render on Main
        val uiModel =
            buildSixMonthsModelFromMeasurements(measurements, weeksStartDate, weeksEndDate)

        // Second offset check, since the model is built before the switch to the main scope.
        val renderedOffset = sixMonthsOffset
        scope.launch {
            // A newer navigation may have happened before this block runs; only the matching
            // offset gets rendered and hides the loader.
            if (renderedOffset != sixMonthsOffset) return@launch
            view.hideLoader()
            view.renderSixMonths(uiModel)
        }
    }

    // ---------- Domain → UI Mapping ----------
    private fun buildSixMonthsModelFromMeasurements(
        measurements: Measurements,
        weeksStartDate: DateTime,
        weeksEndDate: DateTime
    ): TTRSixMonthsUiModel {

        // Header title
        val header = if (sixMonthsOffset == 0) {
            // Offset 0 shows a fixed "last 6 months" title; older windows show their actual date
            // range.
            ctx.getString(R.string.chartCard_last_6_months)
        } else {
            formatDateRange(weeksStartDate, weeksEndDate)
        }

        // Map points by index (0..25)
        val pointsByIndex: Map<Int, Measurement> = measurements.measurements ?: emptyMap()

        // Formatters are created per build with the default locale. marketDatePattern chooses
        // day-month or month-day order.
        val weekLabelShortFmtLocal = SimpleDateFormat(
            marketDatePattern(global = "d MMM", us = "MMM d"),
            Locale.getDefault()
        )
        val weekLabelLongFmtLocal = SimpleDateFormat(
            marketDatePattern(global = "d MMM yyyy", us = "MMM d yyyy"),
            Locale.getDefault()
        )
        val bottomAxisLabels: ArrayList<String> = arrayListOf()

        val entries = ArrayList<BPChartEntry>(26)
        // Always produces 26 entries and 26 labels, whether or not the backend returned a point
        // for each week.
        for (weekIndex in 0..25) {
            val weekStart = weeksStartDate.plusWeeks(weekIndex)
            // Week end is Sunday, six days after the Monday start.
            val weekEnd = weekStart.plusDays(6).getDayMax()

            // Points are looked up by week index. A missing index yields zero values and is
            // flagged as a fake entry, and a point with a count of 0 (or none) is flagged as
            // empty.
            val point = pointsByIndex[weekIndex]
            val systolic = point?.sys ?: 0
            val diastolic = point?.dia ?: 0
            val pulse = point?.hr ?: 0
            val percentage = point?.normalBPPercentage ?: 0.0

            // Create chart entry
            val entry = BPChartEntry(
                systolic,
                diastolic,
                pulse,
                date = weekStart.toDate(),
                position = weekIndex,
                isFakeEntry = point == null,
                isEmptyEntry = (point?.count ?: 0) == 0,
                percentage = percentage
            )

            // Attach details descriptor
            // Use the week's start plus 6 days as the range for display
            entry.chartDetailsViewDescriptor =
                ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                    chartEntry = entry,
                    startTime = weekStart.withTimeAtStartOfDay(),
                    endTime = weekEnd,
                    periodType = ElmetroPeriod.SIX_MONTHS
                )
            // The descriptor is attached before adding the entry, so every entry in the list
            // carries its own week range.
            entries += entry

            // Build bottom axis label: start without year if the week stays in one year, end always with year
            val sameYear = weekStart.year == weekEnd.year
            // A week that crosses New Year gets the year on both ends; otherwise only the end date
            // shows the year.
            val startLabelStr =
                if (sameYear) weekLabelShortFmtLocal.format(weekStart.toDate()) else weekLabelLongFmtLocal.format(
                    weekStart.toDate()
                )
            val endLabelStr = weekLabelLongFmtLocal.format(weekEnd.toDate())
            bottomAxisLabels.add("$startLabelStr – $endLabelStr")
        }

        // The same entries are passed as a single group and as a separate flat copy of the list.
        val chartData = BpChartData(
            groupedEntries = arrayListOf(entries),
            allEntries = ArrayList(entries),
            type = BPChartType.SIX_MONTHS,
            labels = bottomAxisLabels
        )

        // Chart model
        val chartModel = ChartUiModel(
            data = chartData,
            classification = BPChartClassification.EU,
            displayAverage = measurements.normalBPPercentage.toFloat()
        )

        // Top bar
        val topBarModel = TopBarUiModel(
            dateRange = header,
            measurementsCount = measurements.count,
            showInaccurateIcon = false
        )

        // The next arrow is enabled exactly when getNextSixMonths would act, i.e. the offset is
        // above 0.
        val chartDetailsModel = ChartDetailsUiModel(
            displayDate = header,
            displayAverage = "${measurements.count} ${"readings"}",
            enableNextArrow = sixMonthsOffset > 0
        )

        val normalBPPercentageModel = PercentInfoUiModel(
            value = measurements.normalBPPercentage, belowTargetText = ctx.getString(
                R.string.timeTargetRange_belowThreshhold
            )
        )

        // measurements.ttr must be non-null here, or the !! throws NullPointerException. The HIGH
        // share is drawn with the STAGE_1 level colour.
        val timeInTargetRangeModels = measurements.ttr!!.let { ttr ->
            listOf(
                Pair(
                    ctx.getColor(BPLevel.OPTIMAL.getColor()),
                    ttr.OPTIMAL.percentage
                ),
                Pair(
                    ctx.getColor(BPLevel.NORMAL.getColor()),
                    ttr.NORMAL.percentage
                ),
                Pair(
                    ctx.getColor(BPLevel.ELEVATED.getColor()),
                    ttr.ELEVATED.percentage
                ),
                Pair(
                    ctx.getColor(BPLevel.STAGE_1.getColor()),
                    ttr.HIGH.percentage
                )
            ).map { (color, percentage) ->
                // Dim categories without any time share
                if (percentage == 0.0) {
                    // Alpha 63 of 255 is about 25% opacity. Only an exact 0.0 share is dimmed, so
                    // 0.4% keeps full colour even though it displays as "0".
                    ColorUtils.setAlphaComponent(color, 63)
                } else {
                    color
                }
            }.let { colorList ->
                val optimalColor = colorList[0]
                val normalColor = colorList[1]
                val elevatedColor = colorList[2]
                // The colours keep the same order as the pairs above: optimal, normal, elevated,
                // high.
                val highColor = colorList[3]
                listOf(
                    TimeCategoryUiModel(
                        title = ctx.getString(R.string.Classification_optimal),
                        value = ttr.OPTIMAL.percentage.roundToInt().toString(),
                        color = optimalColor
                    ),
                    TimeCategoryUiModel(
                        title = ctx.getString(R.string.Classification_normal),
                        value = ttr.NORMAL.percentage.roundToInt().toString(),
                        color = normalColor
                    ),
                    TimeCategoryUiModel(
                        title = ctx.getString(R.string.Classification_elevated),
                        value = ttr.ELEVATED.percentage.roundToInt().toString(),
                        color = elevatedColor
                    ),
                    TimeCategoryUiModel(
                        title = ctx.getString(R.string.Classification_high),
                        value = ttr.HIGH.percentage.roundToInt().toString(),
                        color = highColor
                    )
                )
            }
        }

        val articleModel = ArticleUiModel(
            title = "Half‐yearly trends of TTR",
            body = "Here’s a six‐month overview of your time in target range…"
        )

        // Arguments are positional, so their order must match the TTRSixMonthsUiModel constructor.
        // The raw points map is passed along with the built models.
        return TTRSixMonthsUiModel(
            topBarModel,
            chartModel,
            chartDetailsModel,
            normalBPPercentageModel,
            timeInTargetRangeModels,
            articleModel,
            pointsByIndex)
    }

    // ---------- State transitions ----------
    override fun renderSixMonths(uiModel: TTRSixMonthsUiModel) {
        // Forwards to the real view; the presenter only satisfies the view interface here.
        view.renderSixMonths(uiModel)
    }

    // ---------- Common BasePresenter methods ----------
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException if the screen does not implement TTRSixMonthsView.
        this.view = view as TTRSixMonthsView
        this.ctx = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the main-scope job, so a model built after destruction is never rendered;
        // presenterScope is left to BasePresenter.
        scope.coroutineContext[Job]?.cancel()
    }

    /**
     * Loader calls are forwarded straight to the view and need setView first.
     */
    override fun showLoader() = view.showLoader()
    override fun hideLoader() = view.hideLoader()
    override fun redirectToLogin() {
    }
}
