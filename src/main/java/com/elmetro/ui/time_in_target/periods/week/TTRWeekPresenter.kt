/*
 * Shows blood pressure time-in-target data one week at a time, paging backward and forward by a
 * week offset. loadWeek turns weekOffset into a date window and asks GetTTRDetailsInteractor for
 * the measurements in it. On success, handleGetWeeklyMeasurements builds a TTRWeekUiModel with
 * seven chart entries, category percentages and text, and hands it to the view. weekOffset holds
 * the requested week and shownWeekOffset the rendered one; they are reconciled when a response
 * arrives. setView must run before onCreated or any paging call because view and ctx are lateinit,
 * and the presenter also implements TTRWeekView by forwarding each call to the attached view.
 */
package com.elmetro.ui.time_in_target.periods.week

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
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.getDayMax
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.roundToInt
import androidx.core.graphics.ColorUtils

class TTRWeekPresenter @Inject constructor(
    private val ttrDetailsInteractor: GetTTRDetailsInteractor,
) : BasePresenter(), TTRWeekView {

    private lateinit var view: TTRWeekView
    private lateinit var ctx: Context

    /**
     * Number of weeks back from now that the user has asked for; 0 means the rolling current week,
     * and it never drops below 0 because the next-week step is guarded.
     */
    private var weekOffset: Int = 0

    // Offset of the week currently rendered on screen.
    private var shownWeekOffset: Int = 0

    /**
     * Truncates the session's first-measurement timestamp to midnight of that day; returns null
     * when there is no session or no first measurement, which leaves backward paging unlimited.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {
        return sessionSharedPreference.getSession()?.firstMeasurement?.let { ts ->
            DateTime(ts).withTimeAtStartOfDay()
        }
    }

    /**
     * Returns the date window for an offset: offset 0 is a rolling seven days ending now, and any
     * other offset is a full Monday-to-Sunday calendar week.
     */
    private fun getWindowForWeekOffset(offset: Int): Pair<DateTime, DateTime> {
        val now = DateTime.now()

        if (offset == 0) {
            // Current period: last 7 days
            val from = now.minusDays(6).withTimeAtStartOfDay()
            val to = now
            return from to to
        }

        // Example: offset 2 on a Thursday lands on the Thursday two weeks earlier, and from there
        // the window runs from that week's Monday 00:00 to the end of its Sunday.
        val anchor = now.minusWeeks(offset)
        val from = anchor.dayOfWeek().withMinimumValue().withTimeAtStartOfDay() // Monday
        val to = (from.plusDays(6)).getDayMax() // Sunday

        return from to to
    }

    private fun handleGetWeeklyMeasurements(
        measurements: Measurements,
        from: DateTime,
        to: DateTime,
    ) {

        // The map is indexed by day position 0..6 counted from from, so a null map simply yields
        // seven placeholder days.
        val daily = measurements.measurements ?: emptyMap()
        val allDays = (0..6).map { day ->

            val dayStart = from.plusDays(day)
            // Last millisecond of the same day, e.g. Monday 00:00:00.000 gives Monday
            // 23:59:59.999, so consecutive day windows never overlap.
            val dayEnd = dayStart.plusDays(1).minusMillis(1)

            val dayMeasurement = daily[day]

            // A day with no map entry becomes a zero-valued entry flagged as both fake and empty;
            // a present day whose count is 0 is empty but not fake.
            BPChartEntry(
                sys = dayMeasurement?.sys ?: 0,
                dia = dayMeasurement?.dia ?: 0,
                hr = dayMeasurement?.hr ?: 0,
                date = dayStart.toDate(),
                position = day,
                isFakeEntry = dayMeasurement == null,
                isEmptyEntry = (dayMeasurement?.count ?: 0) == 0,
                percentage = dayMeasurement?.normalBPPercentage ?: 0.0
            ).also { entry ->

                entry.chartDetailsViewDescriptor =
                    ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                        chartEntry = entry,
                        startTime = dayStart,
                        endTime = dayEnd,
                        periodType = ElmetroPeriod.WEEK
                    )
            }
        }

        val isCurrentPeriod = weekOffset == 0

        // Offset 0 gets the fixed last-7-days label because its window is rolling rather than a
        // calendar week; older weeks show their formatted range. The same title feeds both the top
        // bar and the chart details.
        val title = if (isCurrentPeriod) {
            ctx.getString(R.string.chartCard_last_7_days)

        } else {
            formatWeekOrSixMonthRange(ctx, from, to)
        }
        val readings = measurements.count

        val topBar = TopBarUiModel(
            dateRange = title,
            measurementsCount = readings,
            showInaccurateIcon = false
        )

        val chartData = BpChartData(
            groupedEntries = arrayListOf(ArrayList(allDays)),
            allEntries = ArrayList(allDays),
            type = BPChartType.WEEK
        )

        val chartUi = ChartUiModel(
            data = chartData,
            classification = BPChartClassification.EU,
            displayAverage = measurements.normalBPPercentage.toFloat()
        )

        // The next arrow is enabled only away from the current week, matching the guard in
        // getMeasurementsForNextWeek.
        val detailsUi = ChartDetailsUiModel(
            displayDate = title,
            displayAverage = "$readings readings",
            enableNextArrow = weekOffset > 0
        )

        val percentUi = PercentInfoUiModel(
            value = measurements.normalBPPercentage,
            belowTargetText = ctx.getString(R.string.timeTargetRange_belowThreshhold)
        )

        val ttr = measurements.ttr

        // The order here must match the indices read below: optimal, normal, elevated, high. The
        // high category takes its base color from BPLevel.STAGE_1.
        val categoryColors = listOf(
            ctx.getColor(BPLevel.OPTIMAL.getColor()) to ttr?.OPTIMAL?.percentage,
            ctx.getColor(BPLevel.NORMAL.getColor()) to ttr?.NORMAL?.percentage,
            ctx.getColor(BPLevel.ELEVATED.getColor()) to ttr?.ELEVATED?.percentage,
            ctx.getColor(BPLevel.STAGE_1.getColor()) to ttr?.HIGH?.percentage,
        ).map { (color, percentage) ->
            // Adjust color opacity if percentage is 0
            if (percentage == 0.0) {
                // An exact 0.0 share dims the color to alpha 63 of 255; a null percentage, as when
                // ttr is missing, keeps the full color.
                ColorUtils.setAlphaComponent(color, 63)
            } else {
                color
            }
        }

        val optimalColor = categoryColors[0]
        val normalColor = categoryColors[1]
        val elevatedColor = categoryColors[2]
        val highColor = categoryColors[3]

        // With no ttr block the category list is empty rather than four zero rows. Percentages are
        // rounded to whole numbers, e.g. 42.5 shows as 43.
        val list = ttr?.let { ttr ->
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
        }.orEmpty()

        val articleUi = ArticleUiModel(
            title = "The significance of time in target range",
            body = "Time in target range (TTR) is..."
        )

        val week = TTRWeekUiModel(
            topBar = topBar,
            chart = chartUi,
            chartDetails = detailsUi,
            percentInfo = percentUi,
            categories = list,
            article = articleUi,
            measurementMap = daily
        )

        view.renderWeek(week)
    }

    /**
     * Starts a request for the week in weekOffset. The offset is captured before launching so that
     * a reply arriving after the user has paged again can be recognised as stale.
     */
    private fun loadWeek() {
        view.showLoader()
        val (from, to) = getWindowForWeekOffset(weekOffset)
        val fromString = from.formatDateForSendingToAPI(ctx)
        val toString = to.formatDateForSendingToAPI(ctx)
        val requestedOffset = weekOffset

        presenterScope.launch {
            when (val result = ttrDetailsInteractor.invoke(
                RequestMeasurements(fromString, toString)
            )
            ) {
                is ApiResult.Error -> {
                    // A stale reply is dropped without hiding the loader, because the newer
                    // request still owns it.
                    if (requestedOffset != weekOffset) return@launch
                    view.hideLoader()
                    // Rolling back to the last rendered offset keeps paging in step with the
                    // screen. For example, if week 1 is shown and the request for week 2 fails,
                    // the next previous tap asks for week 2 again.
                    weekOffset = shownWeekOffset
                    handleFailure(result.failure)
                }

                is ApiResult.Success -> {
                    if (requestedOffset != weekOffset) return@launch
                    view.hideLoader()
                    // Recorded before rendering so that a later failure rolls back to this week.
                    shownWeekOffset = requestedOffset
                    handleGetWeeklyMeasurements(result.data, from, to)
                }
            }
        }
    }

    /**
     * Moves one week toward the present; does nothing on the current week.
     */
    fun getMeasurementsForNextWeek() {
        if (weekOffset > 0) {
            weekOffset--
            loadWeek()
        }
    }

    /**
     * Moves one week into the past unless that week lies entirely before the day of the first
     * measurement.
     */
    fun getMeasurementsForPreviousWeek() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return

        weekOffset++
        loadWeek()
    }

    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstMeasurementStartDate = getFirstMeasurementStartDate() ?: return false
        // Example: with the first measurement on a Wednesday, a previous week ending the Sunday
        // before has a midnight before that Wednesday, so paging back is locked; a week ending on
        // or after that Wednesday stays open.
        val (_, toOfNextWeek) = getWindowForWeekOffset(weekOffset + 1)
        // Locked when the preceding week ends before the day of the first measurement
        return toOfNextWeek.withTimeAtStartOfDay().isBefore(firstMeasurementStartDate)
    }

    fun onCreated() {
        loadWeek()
    }

    override fun setView(
        view: BaseView,
        context: Context,
    ) {
        super.setView(view, context)
        // The cast throws at runtime if the attached view does not implement TTRWeekView.
        this.view = view as TTRWeekView
        this.ctx = context
    }


    /**
     * These overrides forward straight to the attached view, so they also require setView to have
     * run first.
     */
    override fun showLoader() = view.showLoader()

    override fun hideLoader() = view.hideLoader()

    override fun redirectToLogin() = view.redirectToLogin()


    override fun renderWeek(uiModel: TTRWeekUiModel) =
        view.renderWeek(uiModel)
}
