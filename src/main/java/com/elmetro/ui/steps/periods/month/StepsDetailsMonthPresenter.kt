/*
 * Loads and presents one month of step counts as a chart, a summary bar and highlights, and lets
 * the user page back through earlier months. The screen calls setView first, because every load
 * uses the context and view stored there, and only then onCreated and the paging methods. The
 * paging methods move monthOffset and call loadMonth, which turns the offset into a date window
 * and fetches StepsDetails through the interactor in presenterScope. The result goes to
 * buildMonthModelFromMeasurements, which lays out one chart entry and one map measurement per day.
 * Offset 0 is a rolling 30-day window ending now, and any higher offset is the whole calendar
 * month that many months back.
 */
package com.elmetro.ui.steps.periods.month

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
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import com.elmetro.domain.sharedPreference.session

/**
 * Also implements StepsDetailsMonthView itself, and those overrides only forward to the attached
 * view.
 */
class StepsDetailsMonthPresenter @Inject constructor(
    private val getStepsDetailsInteractor: GetStepsDetailsInteractor,
) : BasePresenter(), StepsDetailsMonthView {

    private lateinit var ctx: Context
    /**
     * How many months back the shown period lies: 0 is the rolling last 30 days, and the paging
     * methods never take it below 0.
     */
    private var monthOffset = 0
    private lateinit var view: StepsDetailsMonthView


    fun onCreated() {
        loadMonth()
    }

    /**
     * Steps one month back unless the older month would end before the day of the first recorded
     * measurement.
     */
    fun getPreviousMonth() {
        if (isPreviousPeriodLockedByFirstMeasurement()) {
            return
        }

        monthOffset++
        loadMonth()
    }

    /**
     * Steps forward only while an older month is shown, so the offset stops at 0.
     */
    fun getNextMonth() {
        if (monthOffset > 0) {
            monthOffset--
            loadMonth()
        }
    }


    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast fails if the attached view does not implement StepsDetailsMonthView.
        this.view = view as StepsDetailsMonthView
        ctx = context
    }

    private fun loadMonth() {
        view.showLoader()

        val (startDate, endDate) = getWindowForMonthOffset(monthOffset)

        val from = startDate.formatDateForSendingToAPI(ctx)
        val to = endDate.formatDateForSendingToAPI(ctx)

        val request = RequestMeasurements(from, to)
        // Captured so the coroutine can tell whether the user paged on while the request was
        // running.
        val requestedOffset = monthOffset

        presenterScope.launch {
            val result = getStepsDetailsInteractor.invoke(request)
            // A response for a month the user has already left is dropped, so a slow older request
            // cannot overwrite the newer month.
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

    private fun handleGetMonthlyMeasurements(m: StepsDetails) {
        view.renderMonth(buildMonthModelFromMeasurements(m))
    }

    /**
     * Builds the whole UI model from the response, reading each daily value from m.series by day
     * position i, where 0 is the first day of the window.
     */
    private fun buildMonthModelFromMeasurements(m: StepsDetails): StepsDetailsMonthUiModel {

        // For an older month the title runs from day 1 to the last day. For example, offset 1
        // during March 2024 gives "1 – 29 Feb" in an English locale, and the year is added only
        // when that month falls in an earlier year.
        val monthTitle = if (monthOffset == 0) {
            // Último mes
            ctx.getString(R.string.chartCard_last_30_days)
        } else {
            // Mes completo normal
            val reference = DateTime.now().minusMonths(monthOffset)

            val startDateTime =
                reference.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate()

            val endDateTime =
                reference.dayOfMonth().withMaximumValue().getDayMax().toDate()

            val dayFormat = SimpleDateFormat("d", Locale.getDefault())
            val dayMonthFormat = SimpleDateFormat("d MMM", Locale.getDefault())
            val dayMonthYearFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

            if (reference.year == DateTime.now().year) {
                "${dayFormat.format(startDateTime)} – ${dayMonthFormat.format(endDateTime)}"
            } else {
                "${dayFormat.format(startDateTime)} – ${dayMonthYearFormat.format(endDateTime)}"
            }
        }

        // 2) Construir BPChartEntry por día
        val bpChartEntryList = mutableListOf<BPChartEntry>()
        // Walks the window day by day. For offset 0 it starts 29 days ago and keeps the current
        // time of day; otherwise it starts at midnight on day 1 of the month.
        val calendarIter = Calendar.getInstance()

// Configurar fecha de inicio según el mes
        calendarIter.time =
            if (monthOffset == 0) DateTime.now().minusDays(29).toDate() // Últimos 30 días
            else DateTime.now().minusMonths(monthOffset).dayOfMonth().withMinimumValue()
                .withTimeAtStartOfDay().toDate()

// Número de días a mostrar
        val daysInRange = if (monthOffset == 0) {
            30 // Siempre 30 días para el último mes
        } else {
            // Read after calendarIter is set to the month start, so February 2024 gives 29 and
            // March gives 31.
            calendarIter.getActualMaximum(Calendar.DAY_OF_MONTH) // Mes completo normal
        }

// Crear un mapa de índice de día a measurement
        val measurementMap = mutableMapOf<Int, Measurement>()

        // Crear entries para cada día
        for (i in 0 until daysInRange) {
            // A missing series element marks the entry as fake, and a present element without a
            // value marks it empty. Both get sys -1 and percentage -1.0 in the map, and sys 0 and
            // percentage 0 on the chart.
            val serie = m.series[i]
            val value = serie?.value

            // Add measurement to the map
            measurementMap[i] = Measurement(
                sys = if (value == null) -1 else 0,
                dia = 0,
                hr = 0,
                time = calendarIter.timeInMillis,
                inaccurate = false,
                dayNightTag = null,
                bedTime = false,
                wakeUpTime = false,
                maxSys = 0,
                minSys = 0,
                maxDia = 0,
                minDia = 0,
                count = 0,
                minHr = 0,
                maxHr = 0,
                normalBPPercentage = value?.toDouble() ?: -1.0
            )

            val bpEntry = BPChartEntry(
                sys = if (value == null) 0 else 1,
                dia = 0,
                hr = 0,
                date = calendarIter.time,
                position = i,
                isFakeEntry = serie == null,
                isEmptyEntry = value == null,
                percentage = value?.toDouble() ?: 0.0,
                steps = value?.roundToInt()
            )

            // Configurar descriptor para este día
            val dayStart = DateTime(calendarIter.time).withTimeAtStartOfDay()
            // The last millisecond of the day, so the descriptor covers the full day whatever time
            // of day calendarIter carries.
            val dayEnd = dayStart.plusDays(1).minusMillis(1)

            bpEntry.chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                chartEntry = bpEntry,
                startTime = dayStart,
                endTime = dayEnd,
                periodType = ElmetroPeriod.MONTH
            )

            bpChartEntryList.add(bpEntry)
            // Advances only after the entry is built, so entry i is dated day i of the window.
            calendarIter.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 3) Configurar datos para el gráfico
        val chartData = BpChartData(
            groupedEntries = arrayListOf(ArrayList(bpChartEntryList)),
            allEntries = ArrayList(bpChartEntryList),
            type = BPChartType.MONTH,
        )

        // 4) Construir chartUiModel
        val chartModel = ChartUiModel(
            data = chartData,
            classification = BPChartClassification.EU,
            displayAverage = m.summary?.average?.toFloat() ?: 0f,
        )

        // 5) Construir TopBarUiModel
        // Calcular el número real de días con datos (donde value != null)
        val daysWithData = (0 until daysInRange).count { i ->
            m.series[i]?.value != null
        }

        // measurementsCount counts days that have a value, not individual readings, so a month
        // with 12 logged days shows 12.
        val topBarModel = TopBarUiModel(
            dateRange = monthTitle,
            measurementsCount = daysWithData,
            showInaccurateIcon = false,
        )

        // 6) Construir ChartDetailsUiModel
        val detailsModel = ChartDetailsUiModel(
            displayDate = monthTitle,
            displayAverage = "${daysWithData} readings",
            enableNextArrow = monthOffset > 0, // showNoData = true solo para meses anteriores
        )

        // 8) PercentInfo (Average)

        val percentModel = PercentInfoUiModel(
            value = m.summary?.average?.roundToInt()?.let { NumberFormatUtil.formatThousands(it) } ?: "-",
            belowTargetText = ctx.getString(R.string.Steps_details_average),
        )

        // Only the first insight feeds the highlights text, and an empty insight list passes null.
        val highlightsText = HighlightsText.forSteps(ctx, m.insights.firstOrNull())

        // 9) Construir el modelo completo
        return StepsDetailsMonthUiModel(
            topBar = topBarModel,
            chart = chartModel,
            chartDetails = detailsModel,
            percentInfo = percentModel,
            measurementMap = measurementMap,
            highlightsText = highlightsText
        )
    }

    /**
     * Meets the StepsDetailsMonthView contract by forwarding to the attached view.
     */
    override fun renderMonth(ui: StepsDetailsMonthUiModel) {
        view.renderMonth(ui)
    }

    /**
     * The day on which the stored session's first measurement falls, or null when there is no
     * session or no first measurement.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {

        val firstMeasurementTime =
            sessionSharedPreference.session?.firstMeasurement?.let { DateTime(it) }

        return firstMeasurementTime?.withTimeAtStartOfDay()
    }

    /**
     * Compares the day start of the older window's end with the first measurement's day. For
     * example, with a first measurement on 10 Mar 2024, March (ending 31 Mar) stays reachable,
     * while February (ending 29 Feb) lies before it and is locked. Without a known first
     * measurement nothing is locked.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstMeasurementStartDate = getFirstMeasurementStartDate() ?: return false
        val previousPeriodEndDate =
            getWindowForMonthOffset(monthOffset + 1).second.withTimeAtStartOfDay()
        return previousPeriodEndDate.isBefore(firstMeasurementStartDate)
    }

    /**
     * Gives the request window for an offset. For example, on 15 May offset 0 runs from 16 Apr
     * 00:00 to now, which is 30 calendar days including today.
     */
    private fun getWindowForMonthOffset(offset: Int): Pair<DateTime, DateTime> {
        val now = DateTime.now()

        if (offset == 0) {
            // Caso especial para último mes: últimos 30 días
            val start = now.minusDays(29).withTimeAtStartOfDay()
            return Pair(start, now)
        } else {
            // Caso normal para meses anteriores: mes completo
            val reference = now.minusMonths(offset)
            // Older months run from midnight on day 1 through the last day of the month as
            // adjusted by getDayMax.
            val start = reference.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
            val end = reference.dayOfMonth().withMaximumValue().getDayMax()
            return Pair(start, end)
        }
    }

    /**
     * Loader and login calls are passed unchanged to the attached view.
     */
    override fun hideLoader() {
        view.hideLoader()
    }

    override fun showLoader() {
        view.showLoader()
    }

    override fun redirectToLogin() {
        view.redirectToLogin()
    }
}
