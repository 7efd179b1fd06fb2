/*
 * Presents blood-pressure measurements for one DAY, WEEK or MONTH period as a paged list, with a
 * loader row while more pages arrive. onCreated must run first, because it registers on the
 * EventBus and sets the lateinit period; setView must run before any result arrives, because the
 * lateinit view and the context are used while handling results. A fetch replaces the list with
 * page 0. loadMoreMeasurements appends later pages, and listGeneration drops pages that belong to
 * a list that has since been replaced. Moving to another period clamps the date to now, posts a
 * DateChangedEvent and refetches. Presenters for the other periods receive that event in
 * onDateChangedEvent and realign their own date. Every refresh of the date text also posts
 * EventAllDAtaTopBarData for the top bar.
 */
package com.elmetro.ui.bloodPressure.alldata.period

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.alldata.bloodpressure.GetBPAllMeasurementsInteractor
import com.elmetro.domain.model.ApiPage
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.dto.RequestGetBPMeasurements
import com.elmetro.domain.model.ebus.EventAllDAtaTopBarData
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.isCurrentYear
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.custom_component.chardetailscard.ChartDetailsCard
import com.elmetro.ui.home.dashboard.DateChangedEvent
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.formatDateRange
import com.elmetro.ui.util.getDayMin
import com.elmetro.ui.util.getMonthMax
import com.elmetro.ui.util.getWeekMin
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForMonth
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import com.elmetro.ui.util.extensions.toDateTime
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

class BPAllDataPeriodPresenter @Inject constructor(
    var getBPAllMeasurementsInteractor: GetBPAllMeasurementsInteractor,
) : BasePresenter() {
    /**
     * Index of the next API page to request: handleBPData sets it to 1 and each appended page adds
     * one.
     */
    private var currentApiPage: Int = 0

    /**
     * Anchor date that getPeriodDates expands into the requested range; navigation clamps it so it
     * never goes past now.
     */
    private var currentDate: Date = Date()

    /**
     * Always null, so every request is sent without a measurement type.
     */
    private val measurementTypeFilter: String? = null

    private lateinit var period: String

    private var measurementsApiPage: ApiPage = ApiPage()

    /**
     * Raised on each fresh page-0 result so that load-more responses started before it are
     * discarded.
     */
    private var listGeneration: Int = 0

    /**
     * The isRegistered check stops a second call from registering the presenter twice.
     */
    fun onCreated(currentDate: Date = Date(), period: String) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        this.currentDate = currentDate
        this.period = period
    }

    /**
     * Always asks for page 0 with 100 items for the current period range; the result replaces the
     * whole list in handleBPData.
     */
    fun fetchPeriodMeasurements() {
        val (start, end) = getPeriodDates()
        val requestDTO = RequestGetBPMeasurements(
            fromDate = start,
            toDate = end,
            page = 0,
            size = 100,
            measurementType = measurementTypeFilter,
        )
        presenterScope.launch {
            when (val result = getBPAllMeasurementsInteractor(requestDTO)) {
                is ApiResult.Success -> handleBPData(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Sets currentApiPage to 0 and then adds one, so the next loadMoreMeasurements requests page
     * 1. Bumping listGeneration also drops any pending loader row's page, because measurements was
     * just cleared.
     */
    private fun handleBPData(bpAllData: BPAllData) {
        currentApiPage = 0
        measurements.clear()
        listGeneration += 1
        isLoading = false
        measurementsApiPage = bpAllData.page
        currentApiPage += 1
        // set isLoadMoreEnabled accordingly
        checkIfLoadMoreMeasurementsEnabled()

        // We have data, add it to the list
        if (bpAllData.measurements.isNotEmpty()) measurements.addAll(bpAllData.measurements)

        // refresh the list
        view.notifyAllMeasurementsAdapter()

        // The date text and the top-bar event are refreshed after the list, so they use the
        // totalItems of the page just stored.
        setCurrentDayInView()
        setNumberOfMeasurementsInView()

        // set navigation
        setPeriodNavigationInView()
    }

    /**
     * Appends a null loader row before the request; handleLoadMore or the error branch later
     * removes it.
     */
    fun loadMoreMeasurements() {
        val (start, end) = getPeriodDates()
        val requestDTO = RequestGetBPMeasurements(
            fromDate = start,
            toDate = end,
            page = currentApiPage,
            size = 100,
            measurementType = measurementTypeFilter,
        )
        isLoading = true
        measurements.add(null)
        view.notifyAllMeasurementsAdapter()
        // Captured before launch: if a fresh fetch finishes first, the generation no longer
        // matches and this page is ignored, since its loader row is already gone.
        val generation = listGeneration
        presenterScope.launch {
            when (val result = getBPAllMeasurementsInteractor(requestDTO)) {
                is ApiResult.Success -> if (generation == listGeneration) handleLoadMore(result.data)
                is ApiResult.Error -> {
                    // Removes the first null, which is the loader row added above.
                    measurements.remove(null)
                    isLoading = false
                    view.notifyAllMeasurementsAdapter()
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Stores the page metadata at once, but the list change waits 500 ms on the main looper.
     */
    private fun handleLoadMore(bpAllData: BPAllData) {
        // set new page details from API call
        measurementsApiPage = bpAllData.page

        // keep the loader item visible for 500ms before appending the new page
        val handler = Handler(Looper.getMainLooper())
        // Checked again after the delay, because a fresh fetch may replace the list during those
        // 500 ms.
        val generation = listGeneration
        handler.postDelayed({
            if (generation != listGeneration) return@postDelayed
            currentApiPage += 1
            // update isLoadMoreEnabled
            checkIfLoadMoreMeasurementsEnabled()
            // remove the loader item
            measurements.removeAt(measurements.lastIndex)
            isLoading = false
            //  We have data, add it to the list
            measurements.addAll(bpAllData.measurements)
            //   new data to adapter
            view.notifyAllMeasurementsAdapter()
            // refresh time text
            setCurrentDayInView()
            // update the nav
            setPeriodNavigationInView()
        }, 500)
    }

    /**
     * Steps back one month, seven days or one day. The EventBus post goes out before the refetch
     * so that presenters for the other periods can realign; an unknown period only refetches.
     */
    fun getDataForPreviousPeriod() {
        when (period) {
            "MONTH" -> {
                // For example, March 31 minus one month in Joda gives February 28 or 29, the last
                // valid day.
                setCurrentDate(Date(DateTime(currentDate).minusMonths(1).millis))
                EventBus.getDefault().post(
                    DateChangedEvent(
                        date = currentDate,
                        isMonthChange = true,
                        senderPeriod = "MONTH",
                        forceRefreshToCurrentDay = false,
                    ),
                )
            }
            "WEEK" -> {
                setCurrentDate(Date(DateTime(currentDate).minusDays(7).millis))
                EventBus.getDefault().post(
                    DateChangedEvent(
                        date = currentDate,
                        isWeekChange = true,
                        senderPeriod = "WEEK",
                        forceRefreshToCurrentDay = false,
                    ),
                )
            }
            "DAY" -> {
                setCurrentDate(Date(DateTime(currentDate).minusDays(1).millis))
                EventBus.getDefault().post(
                    DateChangedEvent(
                        date = currentDate,
                        senderPeriod = "DAY",
                        forceRefreshToCurrentDay = false,
                    ),
                )
            }
        }
        fetchPeriodMeasurements()
    }

    /**
     * Mirrors getDataForPreviousPeriod; setCurrentDate turns any step beyond now into now.
     */
    fun getDataForNextPeriod() {
        when (period) {
            "MONTH" -> {
                setCurrentDate(Date(DateTime(currentDate).plusMonths(1).millis))
                EventBus.getDefault().post(
                    DateChangedEvent(
                        date = currentDate,
                        isMonthChange = true,
                        senderPeriod = "MONTH",
                        forceRefreshToCurrentDay = false,
                    ),
                )
            }
            "WEEK" -> {
                setCurrentDate(Date(DateTime(currentDate).plusDays(7).millis))
                EventBus.getDefault().post(
                    DateChangedEvent(
                        date = currentDate,
                        isWeekChange = true,
                        senderPeriod = "WEEK",
                        forceRefreshToCurrentDay = false,
                    ),
                )
            }
            "DAY" -> {
                setCurrentDate(Date(DateTime(currentDate).plusDays(1).millis))
                EventBus.getDefault().post(
                    DateChangedEvent(
                        date = currentDate,
                        senderPeriod = "DAY",
                        forceRefreshToCurrentDay = false,
                    ),
                )
            }
        }
        fetchPeriodMeasurements()
    }

    /**
     * Receives events from every presenter, including the one that posted. For its own period no
     * inner branch matches, so it only reassigns currentDate to the date the event carries.
     */
    @Subscribe fun onDateChangedEvent(event: DateChangedEvent) {
        val previousDate = currentDate
        // on a week change, move the day view to the start of that week
        fun updateForDay() {
            // currentDate already holds event.date here, so a week change moves the day view to
            // getWeekMin of the event's date.
            if (event.isWeekChange) currentDate = DateTime(currentDate).getWeekMin().toDate()
        }

        fun updateForMonth() {
            val newMonth = DateTime(event.date)
            val now = DateTime()
            // Only monthOfYear is compared on the first branch, so the same month in a different
            // year counts as no change. For example, previous March 15 and event February 10 of a
            // past year give February 10, while an event in the current month and year gives the
            // present moment.
            currentDate = when {
                // month change
                DateTime(previousDate).monthOfYear != newMonth.monthOfYear -> {
                    if (newMonth.monthOfYear() == now.monthOfYear() && newMonth.year == now.year) {
                        // current month, set date to now
                        DateTime().toDate()
                    } else {
                        event.date
                    }
                }
                (!event.isMonthChange && newMonth.monthOfYear == now.monthOfYear && newMonth.year == now.year) -> {
                    DateTime().toDate()
                }
                else -> {
                    // Used when the month is unchanged and is either not the current month or the
                    // event was a month step.
                    newMonth.getMonthMax().toDate()
                }
            }
            // A forced refresh overrides every branch above with the event's own date.
            if (event.forceRefreshToCurrentDay) {
                currentDate = event.date
            }
        }

        fun updateForWeek() {
            val currentWeek = DateTime(previousDate)
            val newWeek = DateTime(event.date)
            val now = DateTime()
            // fetch and compare currentWeekOfYear vs newWeekOfYear
            val currentWeekOfYear = currentWeek.weekOfWeekyear
            val newWeekOfYear = newWeek.weekOfWeekyear
            val currentDateTimeWeekOfYear = now.weekOfWeekyear
            // same week is only handled when a refresh is forced
            if (currentWeekOfYear != newWeekOfYear || event.forceRefreshToCurrentDay) {
                currentDate =
                    if (newWeekOfYear == currentDateTimeWeekOfYear && newWeek.weekyear == now.weekyear) {
                        // current week, set date to now
                        now.toDate()
                    } else {
                        event.date
                    }
            }
        }

        // Default for every case; the update functions below only refine it.
        currentDate = event.date
        //  date changing on each child fragment, check period scenarios  and update specific view accordingly
        when (event.senderPeriod) {
            "DAY" -> {
                when (period) {
                    "WEEK" -> {
                        updateForWeek()
                        fetchPeriodMeasurements()
                    }
                    "MONTH" -> {
                        updateForMonth()
                        fetchPeriodMeasurements()
                    }
                }
            }
            "WEEK" -> {
                when (period) {
                    "DAY" -> {
                        updateForDay()
                        fetchPeriodMeasurements()
                    }

                    "MONTH" -> {
                        updateForMonth()
                        fetchPeriodMeasurements()
                    }
                }
            }
            "MONTH" -> {
                when (period) {
                    "DAY" -> {
                        updateForDay()
                        fetchPeriodMeasurements()
                    }
                    "WEEK" -> {
                        updateForWeek()
                        fetchPeriodMeasurements()
                    }
                }
            }
        }
    }

    /**
     * Unregisters so the EventBus no longer holds this presenter or delivers to it after destroy.
     */
    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Re-reads the system time format, which may have changed while the screen was paused.
     */
    fun onResume() {
        setCurrentDayInView()
        checkForTimeFormatUpdate()
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as BPAllDataPeriodView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    /**
     * Assigned only in setView; any call before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BPAllDataPeriodView
    var isLoading: Boolean = false
    var isLoadMoreEnabled: Boolean = false
    /**
     * A null entry is the loader row added by loadMoreMeasurements.
     */
    var measurements: ArrayList<BPInfoMeasurement?> = arrayListOf()
        private set

    /**
     * Clamps future dates to now, so navigation never moves past the present.
     */
    private fun setCurrentDate(date: Date) {
        when {
            date >= Date() -> {
                currentDate = Date()
            }
            else -> {
                currentDate = date
            }
        }
    }

    /**
     * Pushes to the adapter only when the 24-hour setting actually changed.
     */
    private fun checkForTimeFormatUpdate() {
        val initialTimeFormat = is24HourFormat
        val currentTimeFormat = AKTDateTimeUtil.is24HourFormat(context)
        if (initialTimeFormat != currentTimeFormat) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            // update adapter
            view.updateTimeFormatInAdapter(is24HourFormat)
        }
    }

    /**
     * The period label goes both to this view and, through EventAllDAtaTopBarData, to the top bar;
     * for an unknown period it is empty and nothing is posted.
     */
    private fun setCurrentDayInView() {
        val numberOfMeasurementsText =
            context.getString(R.string.chartCard_number_of_measurements, measurementsApiPage.totalItems)
        val date = when (period) {
            "MONTH" -> {
                val time = formatTimeForMonth()
                EventBus.getDefault().post(
                    EventAllDAtaTopBarData(
                        PeriodFragment.MONTH,
                        time,
                        numberOfMeasurementsText,
                    ),
                )
                time
            }
            "WEEK" -> {
                val time = formatTimeForWeek()
                EventBus.getDefault().post(
                    EventAllDAtaTopBarData(
                        PeriodFragment.WEEK,
                        time,
                        numberOfMeasurementsText,
                    ),
                )
                time
            }
            "DAY" -> {
                val time = formatTimeForDay()
                EventBus.getDefault().post(
                    EventAllDAtaTopBarData(
                        PeriodFragment.DAY,
                        time,
                        numberOfMeasurementsText,
                    ),
                )
                time
            }
            else -> ""
        }
        view.setCurrentDateText(date)
    }

    private fun setNumberOfMeasurementsInView() {
        view.setNumberOfMeasurementsText(measurementsApiPage.totalItems)
    }

    /**
     * Next is enabled only while currentDate's day comes before today's, comparing getDayMin of
     * both days.
     */
    private fun setPeriodNavigationInView() {
        view.setIsEnabledNextDayNavigation(DateTime(currentDate).getDayMin() < DateTime(Date()).getDayMin())
    }

    /**
     * start and end date for request
     */
    private fun getPeriodDates(): Pair<String, String> {
        // DAY sends the same day as both bounds. An unknown period yields two empty strings.
        return when (period) {
            "DAY" -> {
                Pair(
                    currentDate.toDateTime().formatDateForSendingToAPI(context),
                    currentDate.toDateTime().formatDateForSendingToAPI(context),
                )
            }
            "WEEK" -> {
                val (start, end) = getStartEndDateTimeForWeek()
                Pair(
                    start.formatDateForSendingToAPI(context),
                    end.formatDateForSendingToAPI(context),
                )
            }
            "MONTH" -> {
                val (start, end) = getStartEndDateTimeForMonth()
                Pair(
                    start.formatDateForSendingToAPI(context),
                    end.formatDateForSendingToAPI(context),
                )
            }
            else -> {
                Pair("", "")
            }
        }
    }

    @Suppress("ReturnCount")
    private fun getStartEndDateTimeForMonth(): Pair<DateTime, DateTime> {
        // Joda keeps the time of day, so for April 17 this gives April 1 and April 30 at that same
        // time.
        val startDate: DateTime = DateTime(currentDate).dayOfMonth().withMinimumValue()
        val endDate: DateTime = DateTime(currentDate).dayOfMonth().withMaximumValue()
        // otherwise use the last 30 days up to the current date
        return if (shouldLoadLastPeriodOfDaysForMonth(currentDate)) {
            // 29 days back through currentDate inclusive spans 30 days, for example March 19 to
            // April 17.
            Pair(DateTime(currentDate).minusDays(29), DateTime(currentDate))
        } else {
            Pair(startDate, endDate)
        }
    }

    @Suppress("ReturnCount")
    private fun getStartEndDateTimeForWeek(): Pair<DateTime, DateTime> {
        // Joda's ISO dayOfWeek runs Monday to Sunday, so the fixed range is that calendar week.
        val startDate: DateTime = DateTime(currentDate).dayOfWeek().withMinimumValue()
        val endDate: DateTime = DateTime(currentDate).dayOfWeek().withMaximumValue()
        // otherwise use the last 7 days up to the current date
        return if (shouldLoadLastPeriodOfDaysForWeek(currentDate)) {
            // Six days back through currentDate inclusive spans 7 days.
            Pair(DateTime(currentDate).minusDays(6), DateTime(currentDate))
        } else {
            Pair(startDate, endDate)
        }
    }

    /**
     * Labels the same range that getPeriodDates requests, so the text matches the data.
     */
    private fun formatTimeForMonth(): String {
        val (startMonth, endMonth) = getStartEndDateTimeForMonth()
        return formatDateRange(startMonth, endMonth, separator = " - ")
    }

    private fun formatTimeForWeek(): String {
        val (startWeek, endWeek) = getStartEndDateTimeForWeek()
        return formatDateRange(startWeek, endWeek, separator = " - ")
    }

    private fun formatTimeForDay(): String {
        val date = DateTime(currentDate)
        val dateTimeFormater = when {
            // The year is left out of the label only for dates in the current year.
            date.isCurrentYear -> ChartDetailsCard.DTF_DAY_NOT_SELECTED
            else -> ChartDetailsCard.DTF_DAY_NOT_SELECTED_YEAR
        }
        return AKTDateTimeUtil.formatChartDetailsTime(date, dateTimeFormater).toString()
    }

    private fun checkIfLoadMoreMeasurementsEnabled() {
        // Takes currentPage as zero-based: with totalPages 3 and currentPage 2, 3 equals 2 + 1, so
        // loading more is disabled.
        isLoadMoreEnabled = (measurementsApiPage.totalPages != measurementsApiPage.currentPage + 1)
    }
}
