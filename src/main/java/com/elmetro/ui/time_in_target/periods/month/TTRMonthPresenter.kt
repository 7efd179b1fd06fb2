/*
 * Loads blood pressure time-in-target readings for one month-sized window and turns them into a
 * screen model for a view. monthOffset picks the window: 0 means the rolling last 30 days, and a
 * positive value means a whole calendar month that many months back. loadMonth works out the
 * window, sends it to the interactor inside presenterScope, drops stale replies and builds the
 * model in buildMonthModelFromMeasurements. setView must run before onCreated, because view and
 * ctx are lateinit and are read on the first load. The presenter also implements TTRMonthView, and
 * its overrides only pass calls on to the stored view.
 */
package com.elmetro.ui.time_in_target.periods.month

import android.content.Context
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BPLevel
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
import com.elmetro.ui.time_in_target.main.ArticleUiModel
import com.elmetro.ui.time_in_target.main.ChartDetailsUiModel
import com.elmetro.ui.time_in_target.main.ChartUiModel
import com.elmetro.ui.time_in_target.main.PercentInfoUiModel
import com.elmetro.ui.time_in_target.main.TimeCategoryUiModel
import com.elmetro.ui.time_in_target.main.TopBarUiModel
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.formatDateRange
import com.elmetro.ui.util.getDayMax
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.roundToInt
import androidx.core.graphics.ColorUtils
import com.elmetro.domain.sharedPreference.session

class TTRMonthPresenter @Inject constructor(private val montlyMeasurementsInteractor: GetTTRDetailsInteractor) : BasePresenter(), TTRMonthView {
    /**
     * Months back from now. It stays at 0 or above because getNextMonth stops at 0, and
     * getPreviousMonth raises it only until the first measurement is reached.
     */
    private var monthOffset: Int = 0
    private lateinit var view: TTRMonthView
    private lateinit var ctx: Context

    fun onCreated() {
        loadMonth()
    }

    /**
     * Builds one chart entry per day of the window and looks up the readings by the day's 0-based
     * position. Offset 0 gives 30 entries ending today; offset 1 in March gives February's 28 or
     * 29 entries.
     */
    private fun buildMonthModelFromMeasurements(measurements: Measurements): TTRMonthUiModel {
        val title = if (monthOffset == 0)
            ctx.getString(R.string.chartCard_last_30_days)
        else {
            // Past months are titled with the range from the first day's midnight to the last day
            // of that month.
            val monthToStart = DateTime().minusMonths(monthOffset)
            val startOfMonth = monthToStart.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()

            val endOfMonth = monthToStart.dayOfMonth().withMaximumValue().getDayMax()

            formatDateRange(startOfMonth, endOfMonth)

        }

        val allEntries = mutableListOf<BPChartEntry>()

        val calendar = Calendar.getInstance()
        calendar.time = if (monthOffset == 0)
            DateTime().minusDays(29).toDate()
        else
            DateTime().minusMonths(monthOffset).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate()


        // The calendar sits on the first of the target month, so getActualMaximum gives that
        // month's length, for example 31 for January.
        val maxDays = if (monthOffset == 0) 30
        else
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val map = measurements.measurements ?: emptyMap()

        // days without a measurement become dummy entries
        for (i in 0..<maxDays) {

            // A missing key makes a fake entry with zero sys, dia, hr and percentage, so the chart
            // still shows every day of the window.
            val measure = map[i]
            allEntries.add(BPChartEntry(
                    sys = measure?.sys ?: 0,
                    dia = measure?.dia ?: 0,
                    hr = measure?.hr ?: 0,
                    date = calendar.time,
                    position = i,
                    isFakeEntry = measure == null,
                    false,
                    percentage = measure?.normalBPPercentage ?: 0.0
            ).apply {
                // Each entry's detail descriptor covers its whole day, from midnight to one
                // millisecond before the next midnight.
                val day = DateTime(calendar.time).withTimeAtStartOfDay()
                val start = day
                val end = day.plusDays(1).minusMillis(1)
                chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(this,
                        start, end, ElmetroPeriod.MONTH)
            })

            // Adding one day per loop keeps the calendar date in step with i, and it rolls over
            // month ends correctly.
            calendar.add(Calendar.DATE, 1)
        }

        // All days go into a single group.
        val eligibleRealEntries = arrayListOf(ArrayList(allEntries))

        val chartData = BpChartData(
                groupedEntries = eligibleRealEntries,
                allEntries = ArrayList(allEntries),
                type = BPChartType.MONTH,
        )

        val chartUiModel = ChartUiModel(chartData, BPChartClassification.EU, displayAverage = measurements.normalBPPercentage.toFloat())
        val topBarUiModel = TopBarUiModel(title, measurements.count, false)
        // The final flag is true only for past months, not for the rolling 30-day window.
        val chartDetailsUiModel = ChartDetailsUiModel(title, "${measurements.count} readings", monthOffset > 0)

        val normalBPPercentage = measurements.normalBPPercentage
        val percentInfo = PercentInfoUiModel(normalBPPercentage, belowTargetText = ctx.getString(R.string.timeTargetRange_belowThreshhold))

        // levels without any time in range get a faded color
        val categoryColors = listOf(
                Pair(ctx.getColor(BPLevel.OPTIMAL.getColor()), measurements.ttr?.OPTIMAL?.percentage),
                Pair(ctx.getColor(BPLevel.NORMAL.getColor()), measurements.ttr?.NORMAL?.percentage),
                Pair(ctx.getColor(BPLevel.ELEVATED.getColor()), measurements.ttr?.ELEVATED?.percentage),
                Pair(ctx.getColor(BPLevel.STAGE_1.getColor()), measurements.ttr?.HIGH?.percentage),
        ).map {
            // Only an exact 0.0 gets alpha 63 out of 255. A null percentage keeps the full color,
            // because null is not equal to 0.0.
            if (it.second == 0.0)
                ColorUtils.setAlphaComponent(it.first, 63) else it.first
        }

        // The order must match categoryColors, because colors are taken by index 0 to 3.
        val ttrTimeCategories = listOf(
                TimeCategoryUiModel(ctx.getString(R.string.Classification_optimal),
                        measurements.ttr?.OPTIMAL?.percentage?.let { it.roundToInt().toString() } ?: "0", categoryColors[0]),
                TimeCategoryUiModel(ctx.getString(R.string.Classification_normal),
                        measurements.ttr?.NORMAL?.percentage?.let { it.roundToInt().toString() } ?: "0", categoryColors[1]),
                TimeCategoryUiModel(ctx.getString(R.string.Classification_elevated),
                        measurements.ttr?.ELEVATED?.percentage?.let { it.roundToInt().toString() } ?: "0", categoryColors[2]),
                TimeCategoryUiModel(ctx.getString(R.string.Classification_high),
                        measurements.ttr?.HIGH?.percentage?.let { it.roundToInt().toString() } ?: "0", categoryColors[3]),
        )

        // The article title and body are fixed English text, not taken from string resources.
        val article = ArticleUiModel("Monthly trends of TTR",
                "Here is a monthly summary of your time in target range...")

        return TTRMonthUiModel(
                topBarUiModel,
                chartUiModel,
                chartDetailsUiModel,
                percentInfo,
                ttrTimeCategories,
                article,
                measurementMap = map,
        )
    }

    /**
     * Returns null when there is no session or no first measurement. Otherwise it gives that date
     * truncated to midnight.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {
        val firstMeasurementDate = sessionSharedPreference.session?.firstMeasurement
        return firstMeasurementDate?.let { fm ->
            DateTime(fm).withTimeAtStartOfDay()
        }
    }

    /**
     * Offset 0 runs from midnight 29 days ago until now, which is 30 calendar days including
     * today. Any other offset covers the whole calendar month; for example, on 15 May offset 2
     * runs from 1 March to the end of March through getDayMax.
     */
    private fun getWindowForMonthOffset(offset: Int): Pair<DateTime, DateTime> {
        val now = DateTime()
        if (offset == 0) {
            val startRolling = now.minusDays(29).withTimeAtStartOfDay()
            return startRolling to now
        }
        val monthToStart = now.minusMonths(offset)
        val startOfMonth = monthToStart.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
        val endOfMonth = monthToStart.dayOfMonth().withMaximumValue().getDayMax()
        return startOfMonth to endOfMonth
    }

    private fun handleGetMonthlyMeasurements(measurements: Measurements) {
        view.renderMonth(buildMonthModelFromMeasurements(measurements))
    }

    private fun loadMonth() {
        // Uses the presenter's own override, which passes the call to the view.
        showLoader()

        val interval = getWindowForMonthOffset(monthOffset)
        val start = interval.first
        val end = interval.second

        val formattedStart = start.formatDateForSendingToAPI(ctx)
        val formattedEnd = end.formatDateForSendingToAPI(ctx)

        val request = RequestMeasurements(
                from = formattedStart,
                to = formattedEnd
        )

        val requestedOffset = monthOffset
        presenterScope.launch {
            val result = montlyMeasurementsInteractor.invoke(request)
            if (requestedOffset != monthOffset) return@launch
            when (result) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    handleGetMonthlyMeasurements(result.data)
                }
                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Moves one month toward the present. It does nothing at 0, because offset 0 is already the
     * rolling current window.
     */
    fun getNextMonth() {
        if (monthOffset <= 0)
            return // already at current month
        monthOffset--
        loadMonth()
    }

    /**
     * Checks the window one month further back, which is always a calendar month. It is locked
     * when that month ends before the day of the first measurement. For example, with a first
     * measurement on 10 April and offset 2 (April), March ends before 10 April, so the lock holds.
     * Without a first measurement it never locks.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val baseline = getFirstMeasurementStartDate() ?: return false
        val (_, end) = getWindowForMonthOffset(monthOffset + 1)
        return end.withTimeAtStartOfDay().isBefore(baseline)
    }

    /**
     * Steps one month back only when the older month is not locked.
     */
    fun getPreviousMonth() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        monthOffset++
        loadMonth()
    }

    override fun renderMonth(ui: TTRMonthUiModel) {
        view.renderMonth(ui)
    }


    override fun showLoader() {
        view.showLoader()
    }

    override fun hideLoader() {
        view.hideLoader()
    }

    override fun redirectToLogin() {
        view.redirectToLogin()
    }

    /**
     * The cast throws if the given view is not a TTRMonthView. The context stored here is used for
     * strings, colors and date formatting.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as TTRMonthView
        ctx = context
    }


}
