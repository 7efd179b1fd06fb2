/*
 * Loads heart-rate data for one seven-day window and turns it into a seven-bar chart model for the
 * attached view. onCreated and the previous/next methods adjust weekOffset, then loadWeek computes
 * the window, formats its bounds and requests them in presenterScope. On success the offset is
 * recorded as shown, and handleGetWeeklyMeasurements builds the bars, header, averages and
 * highlight text before calling renderWeek. On error weekOffset falls back to the shown week.
 * setView must run first, because the view and context are lateinit.
 */
package com.elmetro.ui.heart_rate.periods.week

import android.content.Context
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
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.getDayMax
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject
import kotlin.math.roundToInt
import com.elmetro.domain.sharedPreference.session

class HeartRateDetailsWeekPresenter @Inject constructor(
    private val hrDetailsInteractor: GetTTRDetailsInteractor,
) : BasePresenter(), HeartRateDetailsWeekView {

    /**
     * Set by setView; every load and render call goes through it, so setView must run before
     * onCreated.
     */
    private lateinit var view: HeartRateDetailsWeekView
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws if the passed view does not implement HeartRateDetailsWeekView.
        this.view = view as HeartRateDetailsWeekView
        ctx = context
    }


    /** week offset -> 0 = last 7 days, 1 = previous calendar week, 2 = 2 weeks ago, etc. */
    private var weekOffset = 0
    /** Offset of the week currently rendered on screen. */
    private var shownWeekOffset = 0
    /**
     * Used for strings and date formatting; assigned in setView.
     */
    private lateinit var ctx: Context

    /** Start of the day of the first measurement, or null if unknown. */
    private fun getFirstMeasurementStartDate(): DateTime? =
        sessionSharedPreference.session?.firstMeasurement
            ?.let { DateTime(it).withTimeAtStartOfDay() }

    /** Locked when the previous week ends before the first measurement; unknown start never locks. */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstStart = getFirstMeasurementStartDate() ?: return false
        // Example: if the first measurement is on this Monday and weekOffset is 0, the window for
        // offset 1 ends last Sunday, which is before Monday, so going back is refused.
        val prevEnd = getWindowForWeekOffset(weekOffset + 1).second
        return prevEnd.withTimeAtStartOfDay().isBefore(firstStart)
    }

    /** Compute [start;end] for a given week offset. */
    private fun getWindowForWeekOffset(offset: Int): Pair<DateTime, DateTime> {
        // Both kinds of window are measured from the current time, so the same offset can map to
        // different dates on later calls.
        val now = DateTime.now()

        return if (offset == 0) {
            // Example: on a Wednesday afternoon, offset 0 runs from last Thursday at midnight up
            // to the current moment, which is seven days including today.
            val start = now.minusDays(6).withTimeAtStartOfDay()
            val end = now
            Pair(start, end)
        } else {
            // Joda's minimum dayOfWeek is Monday. So for offset 1, on any day this week, the
            // window starts at last week's Monday at midnight and ends six days later on Sunday,
            // closed by getDayMax.
            val start = now
                .minusWeeks(offset)
                .dayOfWeek()
                .withMinimumValue()
                .withTimeAtStartOfDay()
            val end = start.plusDays(6).getDayMax()
            Pair(start, end)
        }
    }

    private fun handleGetWeeklyMeasurements(
        m: Measurements,
        windowStart: DateTime,
        windowEnd: DateTime,
    ) {
        // The map is keyed by bar position 0..6, not by date; a null map yields seven empty bars.
        val measurements: Map<Int, Measurement> = m.measurements ?: emptyMap()

        val bpChartDataList = ArrayList<BPChartEntry>()

        // 7 barres (0..6) alignées simplement sur [windowStart..windowEnd]
        for (i in 0 until 7) {
            val day = windowStart.plusDays(i)            // jour i
            val entryStartDate = day
            // Each bar covers its whole day, ending one millisecond before the next midnight.
            val entryEndDate = day.plusDays(1).minusMillis(1)

            // Récup depuis API map (i = 0..6)
            val mm = measurements[i]

            // A missing map entry gives a fake bar with zero values; a present entry with a zero
            // count is still marked empty.
            val entry = BPChartEntry(
                sys = mm?.sys ?: 0,
                dia = mm?.dia ?: 0,
                hr = mm?.hr ?: 0,
                position = i,
                isFakeEntry = (mm == null),
                isEmptyEntry = (mm?.count ?: 0) == 0,
                percentage = mm?.normalBPPercentage ?: 0.0,
                date = entryStartDate.toDate()
            ).apply {
                chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                    chartEntry = this,
                    startTime = entryStartDate,
                    endTime = entryEndDate,
                    periodType = ElmetroPeriod.WEEK
                )
            }

            bpChartDataList.add(entry)
        }

        // Offset 0 uses the fixed rolling label; older weeks show their date range.
        val headerTitle =
            if (weekOffset == 0) ctx.getString(R.string.chartCard_last_7_days)
            else formatWeekOrSixMonthRange(ctx, windowStart, windowEnd)

        val topBar = TopBarUiModel(
            dateRange = headerTitle,
            measurementsCount = m.count,
            showInaccurateIcon = false
        )

        // Both arguments receive their own ArrayList copy of the same seven entries.
        val bpDataUi = BpChartData(
            arrayListOf(ArrayList(bpChartDataList)),
            ArrayList(bpChartDataList),
            BPChartType.WEEK
        )

        // A missing or non-positive average becomes -1; otherwise it is rounded, so 71.6 becomes
        // 72.
        val averageHr = m.average?.hr?.takeIf { it > 0 }?.roundToInt() ?: -1

        val chart = ChartUiModel(
            data = bpDataUi,
            classification = BPChartClassification.EU,
            displayAverage = averageHr
        )

        // The next arrow is enabled under the same condition that getMeasurementsForNextWeek uses
        // to allow moving forward.
        val chartDetails = ChartDetailsUiModel(
            displayDate = headerTitle,
            displayAverage = "${m.count} readings",
            enableNextArrow = weekOffset > 0
        )

        val percent = PercentInfoUiModel(
            value = averageHr,
            belowTargetText = ctx.getString(R.string.HR_details_average)
        )

        val uiModel = HeartRateDetailsWeekUiModel(
            topBar = topBar,
            chart = chart,
            chartDetails = chartDetails,
            percentInfo = percent,
            measurementMap = measurements,
            highlightsText = HighlightsText.forHeartRate(ctx, m.comparingHr)
        )

        view.renderWeek(uiModel)
    }

    private fun loadWeek() {
        view.showLoader()
        // Captured before launching, so a response stays tied to the week it asked for even if
        // weekOffset changes while the request is pending.
        val requestedOffset = weekOffset
        val (start, end) = getWindowForWeekOffset(weekOffset)

        val from = start.formatDateForSendingToAPI(ctx)
        val to = end.formatDateForSendingToAPI(ctx)
        // On error the loader is hidden. The earlier render stays on screen, and weekOffset
        // returns to the week that is shown.
        presenterScope.launch {
            when (val result = hrDetailsInteractor.invoke(RequestMeasurements(from, to))) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    // Only a successful load updates the shown offset, which the error branch
                    // falls back to.
                    shownWeekOffset = requestedOffset
                    handleGetWeeklyMeasurements(result.data, start, end)
                }

                is ApiResult.Error -> {
                    weekOffset = shownWeekOffset
                    view.hideLoader()
                }
            }
        }
    }

    fun getMeasurementsForPreviousWeek() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return

        // The offset is raised before loading; if the request fails, loadWeek resets it to the
        // shown week.
        weekOffset++
        loadWeek()
    }

    fun getMeasurementsForNextWeek() {
        if (weekOffset <= 0) return // Forward locked
        // Offset 0 is the newest window, so there is nothing after it.
        weekOffset--
        loadWeek()
    }

    fun onCreated() {
        loadWeek()
    }

    /**
     * These overrides pass each call straight to the attached view.
     */
    override fun renderWeek(uiModel: HeartRateDetailsWeekUiModel) {
        view.renderWeek(uiModel)
    }

    override fun redirectToLogin() {
        view.redirectToLogin()
    }

    override fun showLoader() {
        view.showLoader()
    }

    override fun hideLoader() {
        view.hideLoader()
    }
}
