/*
 * Drives a seven-day steps chart screen. It builds a date window from a week offset, asks the
 * interactor for step details in that window inside presenterScope, and turns the reply into a
 * StepsDetailsWeekUiModel for the view. weekOffset is the shared state: the previous and next
 * navigation methods change it and reload, and loadWeek ignores replies whose offset no longer
 * matches. setView must run before onCreated, because every load uses the lateinit ctx and view.
 * The presenter also implements StepsDetailsWeekView itself and forwards each of those calls to
 * the attached view.
 */
package com.elmetro.ui.steps.periods.week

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
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.getDayMax
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject
import kotlin.math.roundToInt

class StepsDetailsWeekPresenter : BasePresenter, StepsDetailsWeekView {

    private val getStepsDetailsInteractor: GetStepsDetailsInteractor

    private lateinit var ctx: Context

    @Inject
    constructor(getStepsDetailsInteractor: GetStepsDetailsInteractor) {
        this.getStepsDetailsInteractor = getStepsDetailsInteractor
    }

    /**
     * 0 means the rolling last seven days and n means the calendar week n weeks back. It cannot go
     * below 0 because getMeasurementsForNextWeek only decrements it while it is positive.
     */
    private var weekOffset = 0

    private lateinit var view: StepsDetailsWeekView

    /**
     * Returns null when there is no session or no first measurement, which leaves backward
     * navigation unlocked.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {
        val session = sessionSharedPreference.getSession()
        val firstMeasurementDateMillis = session?.firstMeasurement ?: return null
        return DateTime(firstMeasurementDateMillis).withTimeAtStartOfDay()
    }

    /**
     * For offset 0 the window runs from the start of the day six days ago up to now. For offset n
     * > 0 it runs from the start of the minimum day-of-week, n weeks back, through getDayMax of
     * the sixth day after. For example, with offset 1 on a Wednesday, the window runs from Monday
     * of last week to that week's Sunday.
     */
    private fun getWindowForWeekOffset(offset: Int): Pair<DateTime, DateTime> {
        val today = DateTime.now()

        return if (offset == 0) {
            val start = today.minusDays(6).withTimeAtStartOfDay()
            val end = today
            start to end
        } else {
            val start =
                today.minusWeeks(offset).dayOfWeek().withMinimumValue().withTimeAtStartOfDay()
            val endBase = start.plusDays(6)
            val end = endBase.getDayMax()
            start to end
        }
    }

    private fun handleGetWeeklyMeasurements(
        m: StepsDetails,
        windowStart: DateTime,
        windowEnd: DateTime
    ) {
        // LinkedHashMap keeps the keys in day order 0 to 6.
        val measurements: MutableMap<Int, Measurement> = LinkedHashMap()

        // Each index i is one day of the window, and series[i] is read as that day's entry.
        val bpChartEntries = (0..6).map { i ->
            val dayStart = windowStart.plusDays(i)
            val dayEnd = dayStart.plusDays(1).minusMillis(1)

            val data = m.series
            val dayEntry = data[i]
            val stepsValue = dayEntry?.value

            // A missing day is marked with -1 in both the first and last fields. A day that has a
            // value gets 0 and its step count.
            measurements[i] = Measurement(
                if (stepsValue == null) -1 else 0,
                0,
                0,
                dayStart.millis,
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
                stepsValue ?: -1.0
            )

            // A day with no value is flagged as empty and plots 0, while steps stays null.
            BPChartEntry(
                if (stepsValue == null) 0 else 1,
                0,
                0,
                dayStart.toDate(),
                i,
                dayEntry == null,
                stepsValue == null,
                percentage = stepsValue ?: 0.0,
                steps = stepsValue?.roundToInt()
            ).apply {
                chartDetailsViewDescriptor =
                    ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                        this,
                        dayStart,
                        dayEnd,
                        ElmetroPeriod.WEEK
                    )
            }

        }

        // Only the rolling window gets the fixed "last 7 days" label. Older weeks show their date
        // range.
        val weekTitle = if (weekOffset == 0) {
            ctx.getString(R.string.chartCard_last_7_days)
        } else {
            formatWeekOrSixMonthRange(ctx, windowStart, windowEnd)
        }

        // Counts the days whose value is non-null, so a week with only three reported days gives
        // 3.
        val validEntriesCount = (0..6).count { index ->
            m.series[index]?.value != null
        }

        val topBar = TopBarUiModel(
            weekTitle,
            validEntriesCount,
            false
        )

        // The same entries are copied into two new lists. The chart line uses the summary average,
        // or 0f when there is none.
        val chart = ChartUiModel(
            BpChartData(
                arrayListOf(ArrayList(bpChartEntries)),
                ArrayList(bpChartEntries),
                BPChartType.WEEK
            ),
            BPChartClassification.EU,
            m.summary?.average?.toFloat() ?: 0f
        )

        val chartDetails = ChartDetailsUiModel(
            weekTitle,
            "$validEntriesCount readings",
            weekOffset > 0
        )


        // A missing average shows "-" instead of a formatted number.
        val percentInfo = PercentInfoUiModel(
            m.summary?.average?.roundToInt()?.let { NumberFormatUtil.formatThousands(it) } ?: "-",
            ctx.getString(R.string.Steps_details_average)
        )


        // Only the first insight is used, and it is null when the list is empty.
        val highlightsText = HighlightsText.forSteps(
            ctx,
            m.insights.firstOrNull()
        )

        val uiModel = StepsDetailsWeekUiModel(
            topBar = topBar,
            chart = chart,
            chartDetails = chartDetails,
            measurementMap = measurements,
            percentInfo = percentInfo,
            highlightsText = highlightsText
        )

        view.renderWeek(uiModel)

    }

    private fun loadWeek() {
        view.showLoader()

        // The offset is captured before launching, so the check after the await can detect
        // navigation that happened in the meantime.
        val requestedOffset = weekOffset
        val window = getWindowForWeekOffset(requestedOffset)
        val windowStart = window.first
        val windowEnd = window.second

        // The dates are formatted on the calling thread, before the coroutine starts.
        val startDate = windowStart.formatDateForSendingToAPI(ctx)
        val endDate = windowEnd.formatDateForSendingToAPI(ctx)

        presenterScope.launch {
            val result = getStepsDetailsInteractor.invoke(RequestMeasurements(startDate, endDate))
            // A reply for a week the user has already moved away from is dropped.
            if (requestedOffset != weekOffset) return@launch
            when (result) {
                is ApiResult.Success -> {
                    // The loader is hidden on both branches before the result is handled.
                    view.hideLoader()
                    handleGetWeeklyMeasurements(result.data, windowStart, windowEnd)
                }
                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }

    }

    fun onCreated() {
        loadWeek()
    }

    /**
     * The offset is not changed when the next-older week would end entirely before the first
     * measurement day.
     */
    fun getMeasurementsForPreviousWeek() {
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
     * Returns true when the window one step older ends on a day that starts before the first
     * measurement day. Without a session it always returns false.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstStart = getFirstMeasurementStartDate() ?: return false
        val nextWeekOffset = weekOffset + 1

        val (_, windowEnd) = getWindowForWeekOffset(nextWeekOffset)
        return windowEnd.withTimeAtStartOfDay().isBefore(firstStart)
    }

    override fun setView(
        view: BaseView,
        context: Context
    ) {
        super.setView(view, context)
        // The cast fails if the view is not a StepsDetailsWeekView.
        this.view = view as StepsDetailsWeekView
        this.ctx = context
    }

    /**
     * This method and the overrides below only forward to the attached view.
     */
    override fun showLoader() {
        view.showLoader()
    }

    override fun hideLoader() {
        view.hideLoader()
    }

    override fun redirectToLogin() {
        view.redirectToLogin()
    }

    override fun renderWeek(uiModel: StepsDetailsWeekUiModel) {
        view.renderWeek(uiModel)
    }
}
