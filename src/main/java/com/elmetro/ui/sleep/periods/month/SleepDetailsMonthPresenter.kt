/*
 * Drives a monthly sleep chart screen. It keeps a month offset, turns it into a date window, asks
 * the interactor for sleep details in that window and converts the result into a
 * SleepDetailsMonthUiModel for the view. Offset 0 means the rolling last 30 days, and each higher
 * offset means a whole calendar month further back. getPreviousMonth and getNextMonth move the
 * offset and reload, and the earliest stored measurement blocks moving further back. setView must
 * run before onCreated or any navigation, because the view and context are lateinit and every load
 * uses them.
 */
package com.elmetro.ui.sleep.periods.month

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements SleepDetailsMonthView itself only by forwarding each call to the attached view.
 */
class SleepDetailsMonthPresenter @Inject constructor(
        private val getSleepDetailsInteractor: GetSleepDetailsInteractor
) : BasePresenter(), SleepDetailsMonthView {

    private lateinit var view: SleepDetailsMonthView
    private lateinit var ctx: Context

    /**
     * Never goes below 0, since getNextMonth stops there; it only grows while
     * isPreviousPeriodLockedByFirstMeasurement returns false.
     */
    private var monthOffset = 0  // 0 = last 30 days, 1 = previous month, 2 = two months ago...

    /**
     * Holds the load in flight so that the next loadMonth can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Builds the label, one chart entry and one SleepBarData per day of the window, and the
     * summary parts, all from the current monthOffset.
     */
    private fun buildMonthModelFromMeasurements(measurements: SleepDetails): SleepDetailsMonthUiModel {

        // ---- Build month label ----
        val subTitle = if (monthOffset == 0) {
            ctx.getString(R.string.chartCard_last_30_days_average)
        } else {
            // The label covers the first day through the last day of the target month; only the
            // end date carries the month name, and the year is added when the month falls in
            // another year.
            val targetMonth = DateTime.now().minusMonths(monthOffset)
            val monthStart = targetMonth.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate()
            val monthEnd = (targetMonth.dayOfMonth().withMaximumValue()).getDayMax().toDate()

            val dayFormatter = SimpleDateFormat("d", Locale.getDefault())
            val monthFormatter = SimpleDateFormat("d MMM", Locale.getDefault())
            val yearFormatter = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

            if (targetMonth.year == DateTime.now().year)
                dayFormatter.format(monthStart) + " – " + monthFormatter.format(monthEnd)
            else
                dayFormatter.format(monthStart) + " – " + yearFormatter.format(monthEnd)
        }

        // ---- Build chart entries ----
        val entries = ArrayList<BPChartEntry>()
        val sleepBarDataMap = mutableMapOf<Int, SleepBarData>()

        // The day cursor starts 29 days before now for offset 0, so the 30th step lands on today;
        // otherwise it starts at the first day of the target month.
        val calendar = Calendar.getInstance()
        if (monthOffset == 0) {
            calendar.time = DateTime.now().minusDays(29).toDate()
        } else {
            calendar.time = DateTime.now().minusMonths(monthOffset).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate()
        }

        // For offset 0 this is 30; otherwise it is the length of the target month, e.g. 28 for a
        // non-leap February.
        val daysCount = if (monthOffset == 0) 30 else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 0 until daysCount) {
            // Series values are looked up by day index i. A missing day yields null and becomes a
            // fake zero entry with no recovery score or sleep time.
            val measurement = measurements.series[i]
            val recoveryScore = measurement?.value
            val timeAsleep = measurement?.timeAsleepSeconds

            sleepBarDataMap[i] = SleepBarData(recoveryScore, timeAsleep)

            // sys is 1 for a day with data and 0 without. The percentage falls back to 0.0 when
            // there is no score.
            val entry = BPChartEntry(
                    sys = if (measurement == null) 0 else 1,
                    dia = 0,
                    hr = 0,
                    date = calendar.time,
                    position = i,
                    isFakeEntry = measurement == null,
                    isInaccurateMeasurement = measurement?.value == null,
                    percentage = recoveryScore ?: 0.0,
                    sleep = measurement?.value
            )
            // The detail descriptor spans the whole calendar day of the entry, from midnight to
            // one millisecond before the next midnight.
            val dayStart = DateTime(calendar.time).withTimeAtStartOfDay()
            val dayEnd = dayStart.plusDays(1).minusMillis(1)
            entry.chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(entry, dayStart, dayEnd, ElmetroPeriod.MONTH)

            entries.add(entry)
            // Advances the cursor so that the next entry gets the following day.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The reading count is the size of the series, not daysCount. The average falls back to 0f
        // on the chart and to -1.0 in percentInfo when there is no summary. chartDetails is
        // flagged only for past months.
        return SleepDetailsMonthUiModel(
                topBar = TopBarUiModel(subTitle, measurements.series.size, false),
                chart = ChartUiModel(
                        data = BpChartData(arrayListOf(ArrayList(entries)), ArrayList(entries), BPChartType.MONTH),
                        classification = BPChartClassification.EU,
                        displayAverage = measurements.summary?.average?.toFloat() ?: 0f
                ),
                chartDetails = ChartDetailsUiModel(subTitle, measurements.series.size.toString() + " readings", monthOffset > 0),
                percentInfo = PercentInfoUiModel(measurements.summary?.average ?: -1.0, measurements.summary?.averageTimeAsleepSeconds),
                measurementMap = sleepBarDataMap,
                highlightsText = HighlightsText.forSleep(ctx, measurements.insights.firstOrNull())
        )
    }

    private fun handleGetMonthlyMeasurements(measurements: SleepDetails) {
        val uiModel = buildMonthModelFromMeasurements(measurements)
        view.renderMonth(uiModel)
    }

    /**
     * Returns the start of the day of the session's first measurement, or null when there is no
     * session or no first measurement.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {
        return sessionSharedPreference.getSession()?.firstMeasurement?.let {
            DateTime(it).withTimeAtStartOfDay()
        }
    }

    /**
     * Returns [start, end] for the monthOffset window.
     * Offset 0  → last 30 days (today back 29 days)
     * Offset 1+ → full calendar month N months ago
     */
    private fun getWindowForMonthOffset(offset: Int): Pair<DateTime, DateTime> {
        val now = DateTime.now()
        return if (offset == 0) {
            val start = now.minusDays(29).withTimeAtStartOfDay()
            Pair(start, now)
        } else {
            // For a past month the end is getDayMax of its last day, so the request covers that
            // whole day.
            val target = now.minusMonths(offset)
            val start = target.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
            val end = target.dayOfMonth().withMaximumValue().let { it.getDayMax() }
            Pair(start, end)
        }
    }

    /**
     * Locked when the window one step further back ends on a day before the first measurement's
     * day. For example, at offset 0 with a first measurement this month, last month's final day is
     * earlier, so going back is refused. Without a recorded first measurement it is never locked.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstMeasurementStartDate = getFirstMeasurementStartDate() ?: return false
        val (_, previousEnd) = getWindowForMonthOffset(monthOffset + 1)
        return previousEnd.withTimeAtStartOfDay().isBefore(firstMeasurementStartDate)
    }

    private fun loadMonth() {
        view.showLoader()

        // Computes the window from the current offset at call time, so navigation must change
        // monthOffset before calling this.
        val (start, end) = getWindowForMonthOffset(monthOffset)
        val startDateStr = start.formatDateForSendingToAPI(ctx)
        val endDateStr = end.formatDateForSendingToAPI(ctx)
        val requestMeasurements = RequestMeasurements(startDateStr, endDateStr)

        // Cancels a previous request so that a slower response for an older offset is not rendered
        // after the new one.
        loadJob?.cancel()
        loadJob = presenterScope.launch {
            when (val result = getSleepDetailsInteractor.invoke(requestMeasurements)) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    handleGetMonthlyMeasurements(result.data)
                }

                is ApiResult.Error -> {
                    view.hideLoader(); handleFailure(result.failure)
                }
            }
        }
    }


    /**
     * Moves one month back only when that month is not before the first measurement.
     */
    fun getPreviousMonth() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return
        monthOffset++
        loadMonth()
    }

    /**
     * Offset 0 is the newest window, so there is nothing later to load.
     */
    fun getNextMonth() {
        if (monthOffset > 0) {
            monthOffset--
            loadMonth()
        }
    }

    override fun renderMonth(uiModel: SleepDetailsMonthUiModel) {
        view.renderMonth(uiModel)
    }

    fun onCreated() = loadMonth()

    override fun showLoader() = view.showLoader()
    override fun hideLoader() = view.hideLoader()
    override fun redirectToLogin() = view.redirectToLogin()

    /**
     * Stores the view cast to SleepDetailsMonthView and the context; a view of another type fails
     * at this cast.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as SleepDetailsMonthView
        this.ctx = context
    }
}
