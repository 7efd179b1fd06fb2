/*
 * Drives the blood-pressure month screen by loading three data sets for one date range and pushing
 * the results to a BPMonthView. That range comes from currentDate through startEndDateTime: either
 * the calendar month of currentDate or the 30 days ending at it. Measurements, notes and on-demand
 * cuff measurements are each fetched by an interactor returning ApiResult; success handlers update
 * the view, and errors go to handleFailure. Navigation moves currentDate by a month, posts a
 * DateChangedEvent and refetches, while onDateChangedEvent only moves currentDate. setView must
 * run before any other call because view is lateinit, and onCreated registers the event bus
 * subscription that onDestroy removes.
 */
package com.elmetro.ui.bloodPressure.periods.month

import android.content.Context
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.GetMeasurementsForPeriodInteractor
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor
import com.elmetro.domain.interactor.notes.GetNotesInteractor
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.model.ebus.EventUpdateTopBarData
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.bloodPressure.main.BloodPressureMainListener
import com.elmetro.ui.home.dashboard.DateChangedEvent
import com.elmetro.ui.util.getDateFormatForMonthChart
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import com.elmetro.ui.util.getMonthMax
import com.elmetro.ui.util.getNumberOfPointsForMonthChart
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForMonth
import com.elmetro.ui.util.showDialog
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import com.elmetro.domain.sharedPreference.session

class BPMonthPresenter @Inject constructor(
    private var monthlyMeasurementsInteractor: GetMeasurementsForPeriodInteractor,
    private var getNotesInteractor: GetNotesInteractor,
    private var onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor,
    private var onboardingStepManager: OnboardingStepManager,
): BasePresenter() {

    /**
     * Assigned in setView; every handler below dereferences it, so calling them before setView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BPMonthView
    /**
     * Anchor date for every request range and chart axis; changed by navigation and by
     * onDateChangedEvent.
     */
    private var currentDate: Date = Date()
    /**
     * Measurements from the last successful month response, kept so checkReinitState can count
     * inaccurate entries.
     */
    private var measurements: ArrayList<Measurement> = arrayListOf()
    private var totalNotes: Int = 0
    private var allNotesList: ArrayList<Note> = arrayListOf()
    /**
     * Holds at most the first three on-demand measurements for the card, while the list below
     * holds all of them for onDemandCuffMeasurementToJson.
     */
    private var onDemandCuffMeasurementsListShort: ArrayList<CuffMeasurementOnDemand> = arrayListOf()
    private var onDemandCuffMeasurementsList: ArrayList<CuffMeasurementOnDemand> = arrayListOf()

    /**
     * Starts as a loading descriptor built from the construction time and is replaced after each
     * successful measurements response.
     */
    private var monthChartDetailsDescriptor: ChartDetailsViewDescriptor =
        ChartDetailsViewDescriptor.createLoadingDescriptor(ElmetroPeriod.MONTH, DateTime(currentDate), DateTime(currentDate))

    /**
     * It contains the min and the max for HR and the average sys and dia of the month.
     */
    private var monthMetricsDescriptor = MetricsViewDescriptor(ElmetroPeriod.MONTH, false, false)

    /**
     * Only stored and returned through its getter and setter; checkReinitState decides card
     * visibility without reading it.
     */
    private var showReInitComponent: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as BPMonthView
        // Reads the device's 12/24-hour setting from the same context handed to the base
        // presenter.
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    fun onCreated() {
        EventBus.getDefault().register(this)
    }

    fun onResume() {
        // With no listener the screen always refetches; with one, the listener's refresh state
        // decides whether resuming reloads data.
        val dataEnableListener: BloodPressureMainListener? = view.dashboardDataListener()
        if (dataEnableListener == null) {
            fetchMonthlyData()
            return
        }

        when (dataEnableListener.refreshDataOnResumeState) {

            Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED,
            Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE -> fetchMonthlyData()

            // Leaves the data from the previous load on screen.
            Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED -> {
                // IGNORED DO NOTHING
            }
        }
    }

    //region GetRecord API
    private fun fetchMonthlyData() {
        // This try only sees exceptions thrown while getMonthlyData starts its work; each loader
        // launches its own coroutine, so errors inside those coroutines are not caught here.
        presenterScope.launch {
            try {
                getMonthlyData()
            } catch (e: Exception) {
                // errors while loading are ignored here
            }
        }
    }

    /**
     * coroutineScope makes this function return only after all three async blocks finish. Each
     * loader just launches a coroutine in presenterScope and returns, so awaitAll completes once
     * the three requests are started, not when their responses arrive.
     */
    private suspend fun getMonthlyData() = coroutineScope {
        view.showLoader()
        awaitAll(
            async {
                getMonthlyMeasurements()
            },
            async {
                getNotes()
            },
            async {
                getOnDemandCuffMeasurement()
            },
        )
    }


//    --------------------------------------------------------------------
//    ------------------   GetMonthlyMeasurements   ----------------------
//    --------------------------------------------------------------------

    fun getMonthlyMeasurements() {

        view.showLoader()
        val currentDateTime = DateTime(currentDate.time)

        // The next-month arrow is disabled when getMonthMax of the shown month is not before now,
        // so the user cannot page into a month that reaches past the present.
        val disableRightArrow = currentDateTime.getMonthMax() >= DateTime(Date())
        view.setIsEnabledRightArrow(disableRightArrow.not())
        val dateLabel = getDateFormatForMonthChart(currentDate, context)
        view.setCurrentDateRange(dateLabel)
        // The range is read from currentDate at call time, so the request, the date label and the
        // response handler all use the same month, provided currentDate does not change before the
        // response arrives.
        val datesRange = startEndDateTime
        val firstDate = datesRange.first
        val secondDate = datesRange.second
        val requestMeasurements = RequestMeasurements(
            firstDate.formatDateForSendingToAPI(context),
            secondDate.formatDateForSendingToAPI(context)
        )

        presenterScope.launch {
            // The suspend call runs inside the launched coroutine, so this method returns before
            // the response arrives; both branches run later on presenterScope.
            val result = monthlyMeasurementsInteractor.invoke(requestMeasurements)
            when (result) {
                is ApiResult.Success -> {
                    handleGetMonthlyMeasurements(result.data)
                }

                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleGetMonthlyMeasurements(response: Measurements) {

        view.hideLoader()


        val average = response.average
        // Copies the index-to-measurement map, or uses an empty one when the response has none, so
        // createChartData always gets a non-null map keyed by chart point index.
        val hashMap = HashMap(response.measurements ?: emptyMap<Int, Measurement>())

        val data = createChartData(average, hashMap)

        val classification = BPChartClassification.newInstance(sessionSharedPreference.session?.classification)

        val measurementsList = response.measurements?.values ?: emptyList()
        // Must be assigned before checkReinitState runs, because that check counts inaccurate
        // entries in this list.
        this.measurements = ArrayList(measurementsList)

        val weekDaysAvg = response.weekDaysAvg
        val weekEndsAvg = response.weekEndsAvg

        val datesRange = startEndDateTime
        val firstDate = datesRange.first
        val secondDate = datesRange.second
        // Built from the same range as the request so the details card covers the loaded period.
        this.monthChartDetailsDescriptor =
            ChartDetailsViewDescriptor.createDescriptorFromMeasurements(response, firstDate, secondDate, ElmetroPeriod.MONTH)

        monthMetricsDescriptor.apply {
            averageMeasurement = response.average
            responseWeekDaysAverages = weekDaysAvg
            responseWeekEndsAverages = weekEndsAvg
            normalBPPercentage = response.normalBPPercentage
            // The chart counts as empty when createChartData produced no pod entries, even though
            // fake placeholder points exist for every day.
            isMeasurementsEmpty = data.podEntries().isEmpty()
            // Missing summary values fall back to 0 for heart rate and to the literal
            // "NOT_DEFINED" for the comparison indicator.
            minHr = response.summary?.minHr ?: 0
            maxHr = response.summary?.maxHr ?: 0
            comparingAvgPeriodIndicator = response.summary?.comparing ?: "NOT_DEFINED"
        }

        checkReinitState()

        view.showChart(data, classification)
        view.updateChartDetailsCard(monthChartDetailsDescriptor)
        view.setNavigationPreviousPeriodIcon(shouldLockPreviousPeriod())
        view.setUpAveragePeriodView(monthMetricsDescriptor)
        view.setUpTTRCard(monthMetricsDescriptor)
        view.setUpHRCard(monthMetricsDescriptor)

        // Posted after all view updates. It reads the date and average texts back from the view so
        // the top bar shows the same strings as the month details card.
        EventBus.getDefault().post(
            EventUpdateTopBarData(
                activeFragment = PeriodFragment.MONTH,
                dateText = view.getChartDetailsDate(),
                averageMeasurementText = view.getChartDetailsAverageMeasurements()
            )
        )
    }

    /**
     * Decides the re-initialization trend card from the current measurements list. For example,
     * with 10 measurements of which 7 are inaccurate, the card is shown because 7 > 6; with 3 of 3
     * it is shown because all are inaccurate; with 2 of 5 it is hidden. An empty list gives a
     * count of 0 and hides it.
     */
    private fun checkReinitState() {

        // When the INITIALIZATION feature flag is off, the card stays hidden whatever the data
        // says.
        val isFeatureAvailable = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)
        if (!isFeatureAvailable) {
            view.hideReinitTrendCard()
            return
        }

        val totalMeasurements = measurements.size
        val totalInaccurateMeasurements = measurements.count { it.inaccurate }
        if (totalInaccurateMeasurements <= 0) {
            // no inaccurate measurements, nothing to re-initialize
            view.hideReinitTrendCard()
            return
        }

        if (totalInaccurateMeasurements == totalMeasurements || totalInaccurateMeasurements > 6) {
            // all measurements are inaccurate or more than 6 of them are
            view.showReinitTrendCard()
        } else {
            view.hideReinitTrendCard()
        }
    }

    /**
     * Builds the month chart data from the given average and measurements.
     *
     * @param average corresponds to the body mean value of systolic, diastolic and heartRate.
     * @param measurements measurements of the requested period as a {@link Map} --> [point index, Data]
     */
    private fun createChartData(average: MeasurementAverage?, measurements: HashMap<Int, Measurement>): BpChartData {
        // Placeholder height for days without data. It is the midpoint of the average systolic and
        // diastolic, truncated to Int, so an average of 120/80 gives 100. A missing average or a
        // zero systolic or diastolic also falls back to 100.
        val yAxisValue = if (average == null || average.sys == 0.0 || average.dia == 0.0) 100 else ((average.sys + average.dia) / 2).toInt()
        // One chart point per index; point i is matched to measurements[i], so the map keys must
        // be zero-based positions from the first day of the range.
        val monthCountDays = getNumberOfPointsForMonthChart(currentDate)
        val calendar = Calendar.getInstance()
        val dateTime = DateTime(currentDate)
        // The first point is day one of currentDate's month unless the rolling 30-day window
        // applies. This matches the start returned by getStartEndDateTime.
        var day = dateTime.dayOfMonth().withMinimumValue()
        calendar.time = currentDate

        if (shouldLoadLastPeriodOfDaysForMonth(currentDate)) {
            // show the 30 days ending at the current date
            day = dateTime.minusDays(29)
        }

        val dataEntries: ArrayList<BPChartEntry> = ArrayList<BPChartEntry>()
        val multiEntries: ArrayList<ArrayList<BPChartEntry>> = ArrayList()
        var currentMultiEntry: ArrayList<BPChartEntry>? = null
        // Builds one entry per point and groups consecutive days that have data into runs. For
        // example, data at indices 0, 1 and 3 yields multiEntries [[0,1],[3]], while dataEntries
        // still holds every index, with fake entries at 2 and beyond.
        for (i in 0 until monthCountDays) {
            var data = BPChartEntry(
                yAxisValue, yAxisValue, 0, day.toDate(), i,
                isFakeEntry = true
            )
            val values = arrayOf(measurements[i]?.sys, measurements[i]?.dia, measurements[i]?.hr)
            // A day counts as empty if any of sys, dia or hr is null, so a measurement missing
            // only heart rate is drawn as a placeholder.
            val isEmptySequence = values.any { it == null }

            if (isEmptySequence) {
                // a day without measurement closes the current sequence
                if (currentMultiEntry != null) {
                    multiEntries.add(currentMultiEntry)
                }
                currentMultiEntry = null
            } else {
                // a day with measurement is added to the current sequence
                val (sys, dia, hr) = values.filterNotNull()
                data = BPChartEntry(
                    sys, dia, hr,
                    day.toDate(), i,
                    false,
                    false,
                    measurements[i]?.inaccurate ?: false,
                    maxSys = measurements[i]?.maxSys ?: 0,
                    minSys = measurements[i]?.minSys ?: 0,
                    maxDia = measurements[i]?.maxDia ?: 0,
                    minDia = measurements[i]?.minDia ?: 0,
                    count = measurements[i]?.count ?: 0,
                )
                if (currentMultiEntry == null) currentMultiEntry = ArrayList()
                // Smart cast applies because currentMultiEntry is a local var assigned just above.
                currentMultiEntry.add(data)
            }
            dataEntries.add(data)
            day = day.plusDays(1)
        }
        // Closes a run that reaches the last point, since no empty day follows to add it inside
        // the loop.
        if (currentMultiEntry != null) {
            multiEntries.add(currentMultiEntry)
        }

        // addChartDetailDescriptors
        dataEntries.forEachIndexed { index, data: BPChartEntry ->
            // now we must set descriptor
            val dataDate = DateTime(data.date)
            // Each entry, fake or real, gets a descriptor covering only its own day, used when
            // that point is selected on the chart.
            val descriptor: ChartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                data,
                dataDate,
                dataDate,
                ElmetroPeriod.MONTH,
            )
            dataEntries[index].setChartDetailsDescriptor(descriptor)
        }

        return BpChartData(
            multiEntries,
            dataEntries,
            BPChartType.MONTH,
        )
    }

//    --------------------------------------------------------------------
//    --------------------------   GetNotes   ----------------------------
//    --------------------------------------------------------------------

    fun getNotes() {
        val datesRange = startEndDateTime
        val firstDate = datesRange.first
        val secondDate = datesRange.second

        // Widens the range to the start of the first day and the end of the last day, because
        // getStartEndDateTime keeps the time of day of currentDate.
        val from = firstDate.getDayMin()
        val to = secondDate.getDayMax()
        val fromDateString = AKTDateTimeUtil.formatTimeWithZone(from)
        val toDateString = AKTDateTimeUtil.formatTimeWithZone(to)

        presenterScope.launch {
            // The 3 passed here matches the threshold in handleGetNotes above which the see-all
            // link appears.
            val result = getNotesInteractor.invoke(
                RequestGetNotes(
                    fromDateString,
                    toDateString,
                    0,
                    3
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    handleGetNotes(result.data)
                }

                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Display the list in notesCard
     * @param notes are notes of a specific period.
     * */
    private fun handleGetNotes(notes: Notes) {
        // Cleared before the checks so that when notes are hidden the shared list is also empty.
        allNotesList.clear()

        val isFeatureAvailable = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.NOTES)
        // Notes stay hidden, with no empty state, unless the NOTES feature flag is on and
        // onboarding has reached step 6.
        if (isFeatureAvailable.not() || isNotesStepReached().not()) {
            view.hideNotesList()
            view.hideNotesEmptyState()
            return
        }

        if (notes.notes.isNotEmpty()) {

            // totalItems from the page info can exceed the notes returned; it drives the counter
            // and the see-all link.
            this.totalNotes = notes.page.totalItems

            // The longest note text is passed to the adapter, presumably for sizing items; with an
            // empty list this would be null, but that branch is never reached here.
            val maxText = notes.notes.maxByOrNull { it.text.length }?.text

            // Stored in reverse of the response order; the adapter is notified only after the list
            // is refilled.
            allNotesList.addAll(notes.notes.asReversed())

            maxText?.let {
                view.setMaxTextForNotesAdapter(it)
            }
            view.notifyNotesAdapter()

            // For example, 5 total notes give "5 " plus the multiple-notes title, while exactly 1
            // gives the single notes title with no number.
            val totalItems =
                if (totalNotes > 1) totalNotes.toString() + " " + context.getString(R.string.notesCard_multiple_notes_title) else context.getString(R.string.notesCard_notes)

            val showSeeAllNotes = totalNotes > 3

            view.setValueForNoteCounter(totalItems, showSeeAllNotes)
            view.showNotesList()
            view.hideNotesEmptyState()
            return
        }

        // Reached only when the feature and onboarding checks pass but the period has no notes.
        view.showNotesEmptyState()
        view.hideNotesList()
    }

//    --------------------------------------------------------------------
//    -------------------------   GetOnDemand   --------------------------
//    --------------------------------------------------------------------

    private fun getOnDemandCuffMeasurement() {
        val datesRange = startEndDateTime
        val firstDate = datesRange.first
        val secondDate = datesRange.second
        val firstDateString = firstDate.formatDateForSendingToAPI(context)
        val secondDateString = secondDate.formatDateForSendingToAPI(context)
        presenterScope.launch {
            val result = onDemandCuffMeasurementsInteractor.invoke(
                RequestMeasurements(firstDateString, secondDateString)
            )
            when (result) {
                is ApiResult.Success -> {
                    handleOnDemandCuffMeasurement(result.data)
                }

                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * For example, 5 measurements give a short list of 3 and show view-all; 2 measurements give 2
     * in both lists and hide view-all; 0 hides the whole section.
     */
    private fun handleOnDemandCuffMeasurement(onDemandCuffMeasurements: CuffMeasurementsOnDemand) {
        onDemandCuffMeasurementsListShort.clear()
        onDemandCuffMeasurementsList.clear()

        val objectsToAdd = onDemandCuffMeasurements.measurements.take(3)

        onDemandCuffMeasurementsListShort.addAll(objectsToAdd)
        onDemandCuffMeasurementsList.addAll(onDemandCuffMeasurements.measurements)

        if (onDemandCuffMeasurements.measurements.size > 3) view.showViewAllOnDemandMeasurement() else view.hideViewAllOnDemandMeasurement()
        if (objectsToAdd.isNotEmpty()) view.showOnDemandCuffMeasurementsView() else view.hideOnDemandCuffMeasurementsView()
        view.notifyOnDemandCuffMeasurementAdapter()
    }

//    --------------------------------------------------------------------
//    ---------------------   UpdateAfterNoteAction   --------------------
//    --------------------------------------------------------------------

    // Event from Bus: updates the presenter date after a date change
    @Subscribe
    fun onDateChangedEvent(event: DateChangedEvent) {


        // Only events meant for the details screens change this presenter's date.
        if (!event.isForDetailsScreen) {
            return
        }


        val currentPresenterDate = DateTime(currentDate)
        val periodChangedDate = DateTime(event.date)

        val dateTimeNow = DateTime()

        // Chooses the new date without fetching; data reloads on the next fetch, such as in
        // onResume. Branches are checked in order, so forceRefreshToCurrentDay wins over a month
        // difference.
        currentDate = when {

            event.forceRefreshToCurrentDay -> {
                event.date
            }

            // Year and monthOfYear are compared, so the same month in a different year counts as
            // changed here.
            currentPresenterDate.year != periodChangedDate.year ||
                currentPresenterDate.monthOfYear != periodChangedDate.monthOfYear -> {

                // Moving into the current calendar month snaps to now instead of the event's day;
                // any other month takes the event date as is.
                when {
                    //user is in the current month
                    periodChangedDate.year == dateTimeNow.year &&
                        periodChangedDate.monthOfYear == dateTimeNow.monthOfYear -> {
                        dateTimeNow.toDate()
                    }

                    else -> {
                        event.date
                    }
                }
            }

            // The event date is used directly for month-navigation events, which is how
            // setCurrentDate posts them.
            event.isMonthChange -> {
                event.date
            }

            periodChangedDate.year != dateTimeNow.year ||
                periodChangedDate.monthOfYear != dateTimeNow.monthOfYear -> {
                // Same month as the presenter but not the current month: the date moves to the
                // month end given by getMonthMax.
                periodChangedDate.getMonthMax().toDate()
            }

            else -> dateTimeNow.toDate()
        }
    }

    /**
     * Clamps the date to now, then broadcasts it so other period screens follow. With a date in
     * the future, both currentDate and the posted event get the current time.
     */
    private fun setCurrentDate(date: Date) {

        // the date is never later than now
        currentDate = if (date >= Date()) Date() else date
        EventBus.getDefault().post(
            DateChangedEvent(
                currentDate,
                isMonthChange = true
            )
        )
    }

    //endregion --------------------------------------------------------------------


    //region Navigation

    fun getMeasurementsForNextMonth() {
        val day = DateTime(currentDate)
        // Joda's plusMonths clips the day to the target month's length, so day 31 moving into a
        // 30-day month becomes day 30; setCurrentDate then clamps it to now if needed.
        val nextMonthDay = day.plusMonths(1)
        setCurrentDate(nextMonthDay.toDate())
        // The date is set and the event posted before fetching, so the requests use the new
        // month's range.
        fetchMonthlyData()
    }

    fun getMeasurementsForPreviousMonth() {
        val day = DateTime(currentDate)
        val previousMonthDay = day.minusMonths(1)
        // There is no lower bound here; the locked-previous-period icon set in
        // handleGetMonthlyMeasurements is the only limit shown in this class.
        setCurrentDate(previousMonthDay.toDate())
        fetchMonthlyData()
    }

    //endregion --------------------------------------------------------------------

    //region Error Handling

    override fun handleFailure(failure: Failure) {
        // The base handling always runs first; only HttpErrorException also shows a dialog with
        // the server message and an OK button.
        super.handleFailure(failure)

        if (failure is HttpErrorException) {
            val msg = failure.body.errorBodyMessage
            val title = context.getString(R.string.ok)
            // Requires the presenter's context to be a BloodPressureMainActivity; the cast throws
            // ClassCastException otherwise.
            showDialog(msg, title, context as BloodPressureMainActivity, null)
        }
    }

    //endregion --------------------------------------------------------------------

    //region Getters , Setters


    private val startEndDateTime: Pair<DateTime, DateTime>
        get() = getStartEndDateTime(currentDate)

    /**
     * Returns the calendar month of the date, keeping its time of day, or the 30 days ending at
     * the date when shouldLoadLastPeriodOfDaysForMonth says so. minusDays(29) counts the end day
     * itself, which gives 30 days in all. For a date in a 31-day month outside that case, the
     * range is day 1 to day 31.
     */
    private fun getStartEndDateTime(date: Date): Pair<DateTime, DateTime> {
        val dateDateTime = DateTime(date)
        var firstMeasurementsDate = dateDateTime.withDayOfMonth(1)
        var secondMeasurementsDate = dateDateTime.withDayOfMonth(dateDateTime.dayOfMonth().maximumValue)

        if (shouldLoadLastPeriodOfDaysForMonth(date)) {
            // load the 30 days ending at the given date
            firstMeasurementsDate = dateDateTime.minusDays(29)
            secondMeasurementsDate = dateDateTime
        }
        return Pair(firstMeasurementsDate, secondMeasurementsDate)
    }

    /**
     * Returns the live list that handleOnDemandCuffMeasurement clears and refills, not a copy.
     */
    fun getOnDemandCuffMeasurementsListShort(): ArrayList<CuffMeasurementOnDemand> {
        return onDemandCuffMeasurementsListShort
    }

    /**
     * Serializes the full list, not the three-item short list, so a detail screen can receive
     * every measurement as a string.
     */
    fun onDemandCuffMeasurementToJson(): String {
        return Gson().toJson(onDemandCuffMeasurementsList)
    }

    fun getCurrentDateTime(): DateTime {
        return DateTime(currentDate)
    }


    /**
     * Same instance that handleGetNotes clears and refills in place before notifying the adapter.
     */
    fun getAllNotesList(): ArrayList<Note> {
        return allNotesList
    }

    fun getShowReInitComponent(): Boolean {
        return showReInitComponent
    }

    fun setShowReInitComponent(value: Boolean) {
        showReInitComponent = value
    }

    /**
     * Start of the day of the session's first measurement, or null when the session or that value
     * is missing.
     */
    private val firstMeasurementStartDate: DateTime?
        get() {
            val firstMeasurementDate = sessionSharedPreference.session?.firstMeasurement

            return when (firstMeasurementDate) {
                null -> {
                    null
                }
                else -> {
                    DateTime(firstMeasurementDate).withTimeAtStartOfDay()
                }
            }
        }

    /**
     * The previous period is locked when the end day of its range is earlier than the first
     * measurement day. For example, with the first measurement on day 10 of this month, the
     * previous month ends on an earlier day, so going back is locked. Without a recorded first
     * measurement it is never locked.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {

        val firstMeasurement = firstMeasurementStartDate ?: return false

        val previousMonthDateTime = DateTime(currentDate).minusMonths(1)
        val previousMonthDate = previousMonthDateTime.toDate()

        // Uses the same range rules as the data requests, so a rolling 30-day previous period is
        // judged by its actual end date.
        val previousMonthStartAndEndDate = getStartEndDateTime(previousMonthDate)

        val previousMonthEndDate = previousMonthStartAndEndDate.second

        return previousMonthEndDate.withTimeAtStartOfDay().isBefore(firstMeasurement)
    }

    fun shouldLockPreviousPeriod(): Boolean {
        return isPreviousPeriodLockedByFirstMeasurement()
    }

    fun getMonthlyMeasurementsInteractor(): GetMeasurementsForPeriodInteractor = monthlyMeasurementsInteractor

    fun setMonthlyMeasurementsInteractor(monthlyMeasurementsInteractor: GetMeasurementsForPeriodInteractor) {
        this.monthlyMeasurementsInteractor = monthlyMeasurementsInteractor
    }

    fun getGetNotesInteractor(): GetNotesInteractor = getNotesInteractor

    fun setGetNotesInteractor(getNotesInteractor: GetNotesInteractor) {
        this.getNotesInteractor = getNotesInteractor
    }

    fun getOnDemandCuffMeasurementsInteractor(): GetOnDemandCuffMeasurementsInteractor = onDemandCuffMeasurementsInteractor

    fun setOnDemandCuffMeasurementsInteractor(onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor) {
        this.onDemandCuffMeasurementsInteractor = onDemandCuffMeasurementsInteractor
    }

    fun getCurrentDate(): Date = currentDate

    /**
     * Notes become visible once the onboarding step manager reports a step number at or beyond
     * STEP6.
     */
    fun isNotesStepReached(): Boolean = onboardingStepManager.getCurrentStep() >= OnboardingStep.STEP6.stepNumber

    fun getOnboardingStepManager(): OnboardingStepManager = onboardingStepManager

    fun setOnboardingStepManager(onboardingStepManager: OnboardingStepManager) {
        this.onboardingStepManager = onboardingStepManager
    }

    fun getMonthChartDetailsDescriptor(): ChartDetailsViewDescriptor = monthChartDetailsDescriptor
    fun setMonthChartDetailsDescriptor(monthChartDetailsDescriptor: ChartDetailsViewDescriptor) {
        this.monthChartDetailsDescriptor = monthChartDetailsDescriptor
    }

    fun getMonthMetricsDescriptor(): MetricsViewDescriptor = monthMetricsDescriptor

    fun setMonthMetricsDescriptor(descriptor: MetricsViewDescriptor) {
        this.monthMetricsDescriptor = descriptor
    }


}
