/*
 * Drives a week-long blood pressure screen: it works out which seven days to show, requests
 * measurements, notes and on-demand cuff readings for that range, and turns each reply into view
 * updates. The selected day is kept in currentDate, and every request and the chart build derive
 * their range from it through getStartEndDateTime, so it has to change before a fetch starts, as
 * the next and previous week methods do. setView must run before anything else, because the view
 * is lateinit and almost every handler calls it. Replies fill fields and lists that the view's
 * cards and adapters read, and errors go to handleFailure. onCreated subscribes to event-bus date
 * changes and feature-flag updates, and onDestroy releases both.
 */
package com.elmetro.ui.bloodPressure.periods.week

import android.content.Context
import android.os.Handler
import android.os.Looper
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
import com.elmetro.ui.home.dashboard.DateChangedEvent
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getDateFormatForWeekChart
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import com.elmetro.ui.util.getNumberOfPointsForWeekChart
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import com.elmetro.ui.util.showDialog
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import io.reactivex.functions.Consumer
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

/**
 * Each interactor call runs in presenterScope and hands its ApiResult to a matching handle method,
 * which updates the stored state and then the view.
 */
class BPWeekPresenter @Inject constructor(
    var weeklyMeasurementsInteractor: GetMeasurementsForPeriodInteractor,
    var getNotesInteractor: GetNotesInteractor,
    var onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor,
    var onboardingStepManager: OnboardingStepManager
) : BasePresenter() {
    /**
     * Assigned only in setView; any call that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: BPWeekView
    /**
     * Holds the feature-flag subscription made in handleFeatureFlagsUpdate, and is cleared in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Outside this class it can only be read; here it changes through setCurrentDate or
     * onDateChangedEvent, and the next fetch uses the new value.
     */
    var currentDate = Date()
        private set

    //FF Initialization: Store all current week measurements from the server
    private var measurements: ArrayList<Measurement> = arrayListOf()

    //notes
    private var totalNotes = 0
    /**
     * The notes adapter reads this list, so handleGetNotes clears and refills it in place instead
     * of replacing it.
     */
    val allNotesList: ArrayList<Note> = arrayListOf()

    //OnDemandMeasurements: Store onDemandCuff shorter list of measurements from the server
    val onDemandCuffMeasurementsListShort: ArrayList<CuffMeasurementOnDemand> = arrayListOf()

    /**
     * Holds every on-demand reading from the last reply; the short list above holds only its first
     * three.
     */
    val onDemandCuffMeasurementsList: ArrayList<CuffMeasurementOnDemand> = arrayListOf()
    /**
     * Starts as a loading descriptor spanning the construction instant and is replaced once a
     * measurements reply arrives.
     */
    var weekChartDetailsDescriptor: ChartDetailsViewDescriptor =
        ChartDetailsViewDescriptor.createLoadingDescriptor(
            ElmetroPeriod.WEEK, DateTime(currentDate), DateTime(currentDate)
        )
    /**
     * Updated field by field in handleGetWeeklyMeasurements, so the view keeps receiving the same
     * object.
     */
    private var weekMetricsDescriptor: MetricsViewDescriptor = MetricsViewDescriptor(
        ElmetroPeriod.WEEK, false, false
    )
    /**
     * Builds a new DateTime on each read, so later changes to currentDate show up here.
     */
    val currentDateTime: DateTime
        get() = DateTime(currentDate)

    /**
     * Worked cases: 1 inaccurate of 1 shows the card (all inaccurate), 1 of 5 hides it, 2 of 7
     * hides it, and 3 of 7 shows it (more than two). When the INITIALIZATION flag is off, the card
     * is always hidden.
     */
    private fun checkReinitState() {
        val isFeatureEnabled =
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)
        if (!isFeatureEnabled) {
            view.hideReinitTrendCard()
            return
        }
        val inaccurateMeasurement = measurements.count { it.inaccurate }
        if (inaccurateMeasurement > 0 && (inaccurateMeasurement == measurements.size || inaccurateMeasurement > 2)) {
            view.showReinitTrendCard()
            return
        }
        view.hideReinitTrendCard()
    }

    /**
     * Also stores whether the device uses a 24-hour clock, which is read from the context passed
     * here.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as BPWeekView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    /**
     * Joda's dayOfWeek runs from Monday to Sunday, so for a Wednesday the default range is that
     * week's Monday to Sunday, keeping the time of day of currentDate. When the helper asks for
     * the last period of days, the range is the six days before currentDate plus currentDate
     * itself.
     */
    private fun getStartEndDateTime(currentDate: Date): Pair<DateTime, DateTime> {
        var startDateTime = DateTime(currentDate).dayOfWeek().withMinimumValue()
        var endDateTime = DateTime(currentDate).dayOfWeek().withMaximumValue()
        if (shouldLoadLastPeriodOfDaysForWeek(currentDate)) {
            startDateTime = DateTime(currentDate).minusDays(6)
            endDateTime = DateTime(currentDate)
        }
        return Pair(startDateTime, endDateTime)
    }

    private fun getStartEndDateTime(): Pair<DateTime, DateTime> = getStartEndDateTime(currentDate)

    private fun createChartData(
        weeklyAverage: MeasurementAverage?,
        measurementsByIndex: HashMap<Int, Measurement>
    ): BpChartData {
        var currentDateTime = DateTime(currentDate).dayOfWeek().withMinimumValue()
        if (shouldLoadLastPeriodOfDaysForWeek(currentDate)) currentDateTime =
            DateTime(currentDate).minusDays(6)
        // Fake entries for days without data sit at this level: sys 120.0 and dia 80.0 give 100,
        // 121.0 and 80.0 give 100 after truncation, and a missing average or a zero sys or dia
        // also gives 100.
        val intWeeklyAverage = if (weeklyAverage != null && (weeklyAverage.sys != 0.0) &&
            (weeklyAverage.dia != 0.0)
        ) ((weeklyAverage.sys + weeklyAverage.dia) / 2.0).toInt() else 100
        val chartEntries = ArrayList<BPChartEntry>()
        val chartEntriesList = ArrayList<ArrayList<BPChartEntry>>()
        // The loop runs once per chart point, and measurementsByIndex is read by that point's
        // 0-based index.
        val numOfWeekDays = getNumberOfPointsForWeekChart(currentDate)
        // Collects runs of consecutive real days. Real days at indexes 0, 1 and 3 with index 2
        // empty give the runs [0, 1] and [3], so a gap breaks the chart line.
        var subList: ArrayList<BPChartEntry>? = null
        for (index in 0 until numOfWeekDays) {
            var entry = BPChartEntry(
                sys = intWeeklyAverage,
                dia = intWeeklyAverage,
                hr = 0,
                date = Date(currentDateTime.millis),
                position = index,
                isFakeEntry = true
            )

            // A day counts as real only when sys, dia and hr are all present; a day missing just
            // one of them gets a fake entry.
            val hasMeasurement = arrayOf(
                measurementsByIndex[index]?.sys,
                measurementsByIndex[index]?.dia,
                measurementsByIndex[index]?.hr
            ).all { it != null }

            if (hasMeasurement) {
                entry = BPChartEntry(
                    sys = measurementsByIndex[index]?.sys!!,
                    dia = measurementsByIndex[index]?.dia!!,
                    hr = measurementsByIndex[index]?.hr!!,
                    date = Date(currentDateTime.millis),
                    position = index,
                    isFakeEntry = false,
                    false,
                    isInaccurateMeasurement = measurementsByIndex[index]?.inaccurate ?: false,
                    maxSys = measurementsByIndex[index]?.maxSys ?: 0,
                    minSys = measurementsByIndex[index]?.minSys ?: 0,
                    maxDia = measurementsByIndex[index]?.maxDia ?: 0,
                    minDia = measurementsByIndex[index]?.minDia ?: 0,
                    count = measurementsByIndex[index]?.count ?: 0
                )
                // A new run starts on the first real day after a gap or at the start of the week.
                if (subList == null) subList = ArrayList()
                subList.add(entry)
            } else {
                // An empty day closes the open run, if there is one.
                if (subList != null) chartEntriesList.add(subList)
                subList = null
            }
            chartEntries.add(entry)
            currentDateTime = currentDateTime.plusDays(1)
        }
        // A run still open at the end of the loop would otherwise be lost.
        if (subList != null) chartEntriesList.add(subList)

        // Each entry, real or fake, gets a details descriptor covering only its own day, which the
        // chart can show when that point is selected.
        chartEntries.forEachIndexed { index, bpChartEntry ->
            val chartEntryDate = DateTime(bpChartEntry.date)
            val chartDetailsViewDescriptor =
                ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                    bpChartEntry,
                    chartEntryDate,
                    chartEntryDate,
                    ElmetroPeriod.WEEK
                )
            chartEntries[index].setChartDetailsDescriptor(chartDetailsViewDescriptor)
        }

        return BpChartData(chartEntriesList, chartEntries, BPChartType.WEEK)
    }

    /**
     * The measurements map is keyed by day index, which is what createChartData reads; its values
     * are also kept for checkReinitState.
     */
    private fun handleGetWeeklyMeasurements(response: Measurements) {
        view.hideLoader()
        val session = sessionSharedPreference.getSession()
        val classification = BPChartClassification.newInstance(session?.classification)

        val chartData = createChartData(
            response.average,
            HashMap(response.measurements ?: emptyMap())
        )

        // Must happen before checkReinitState below, which counts inaccurate readings in this
        // list.
        this.measurements = ArrayList(response.measurements?.values ?: emptyList())
        val (weekDayStart: DateTime, weekDayEnd: DateTime) = getStartEndDateTime()
        weekChartDetailsDescriptor = ChartDetailsViewDescriptor.createDescriptorFromMeasurements(
            response, weekDayStart, weekDayEnd, ElmetroPeriod.WEEK
        )
        weekMetricsDescriptor.apply {
            this.averageMeasurement = response.average
            this.responseWeekDaysAverages = response.weekDaysAvg
            this.responseWeekEndsAverages = response.weekEndsAvg
            normalBPPercentage = response.normalBPPercentage
            // Whether the chart counts as empty comes from chartData.podEntries(), not from the
            // raw reply.
            isMeasurementsEmpty = chartData.podEntries().isEmpty()
            this.minHr = response.summary?.minHr ?: 0
            this.maxHr = response.summary?.maxHr ?: 0
            // Missing summary values fall back to 0 for heart rate and to "NOT_DEFINED" for the
            // comparison indicator.
            comparingAvgPeriodIndicator = response.summary?.comparing ?: "NOT_DEFINED"
        }
        checkReinitState()
        view.apply {
            showChart(chartData, classification)
            updateChartDetailsCard(weekChartDetailsDescriptor)
            setUpAveragePeriodView(weekMetricsDescriptor)
            setUpTTRCard(weekMetricsDescriptor)
            setUpHRCard(weekMetricsDescriptor)
            // The top bar takes its date and average from the view, after the details card above
            // has been updated.
            EventBus.getDefault().post(
                EventUpdateTopBarData(
                    PeriodFragment.WEEK,
                    getChartDetailsDate(),
                    getChartDetailsAverageMeasurements()
                )
            )
            showUiBasedOnFlags()
        }
    }

    /**
     * Both lists are backed by adapters, which is why they are cleared and refilled in place
     * before the adapter is notified.
     */
    private fun handleOnDemandCuffMeasurement(onDemandCuffMeasurements: CuffMeasurementsOnDemand) {
        //Clear the list to avoid duplication from old call
        this.onDemandCuffMeasurementsListShort.clear()
        this.onDemandCuffMeasurementsList.clear()
        //get the array of measurement
        val fullMeasurement = onDemandCuffMeasurements.measurements
        // The short list holds the first three readings, and "view all" appears only when the
        // reply has more than three; with exactly three, every reading is already shown.
        val shorterMeasurement = fullMeasurement.take(3)
        //Store short and full data
        this.onDemandCuffMeasurementsListShort.addAll(shorterMeasurement)
        this.onDemandCuffMeasurementsList.addAll(fullMeasurement)
        //If more than 3 measurement, show the view all button
        if (fullMeasurement.size > 3) view.showViewAllOnDemandMeasurement()
        else view.hideViewAllOnDemandMeasurement()
        //If empty hide the whole list
        if (!shorterMeasurement.isEmpty()) {
            // With readings present, whether the section shows depends on the G1_G2C_SUBSCRIPTION
            // flag.
            view.updateOnDemandCuffVisibility(
                FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
            )

        } else {
            view.hideOnDemandCuffMeasurementsView()
        }
        //Then notify the view to update
        view.notifyOnDemandCuffMeasurementAdapter()
    }


    //region public methods
    private fun setCurrentDate(date: Date) {
        // A future date is clamped to now, so moving forward can never go past the current week.
        currentDate = if (date >= Date()) Date() else date
        // Other listeners learn that the week changed; the posted event is also delivered to
        // onDateChangedEvent here, since this presenter is registered.
        EventBus.getDefault()
            .post(
                DateChangedEvent(
                    date = currentDate,
                    isWeekChange = true
                )
            )
    }

    /**
     * Each async block calls a method that only launches its own coroutine and returns, so
     * awaitAll finishes once the three requests have started. Results arrive later through the
     * handle methods.
     */
    private suspend fun getWeeklyData() = coroutineScope {
        view.showLoader()

        val list = arrayOf(
            async {
                getWeeklyMeasurements()

            },
            async {
                getNotes()
            },
            async {
                getOnDemandCuffMeasurement()
            },
        )

        return@coroutineScope awaitAll(*list)
    }

    /**
     * Exceptions thrown while starting the requests are caught here. Request errors arrive as
     * ApiResult.Error and go to handleFailure instead.
     */
    private fun fetchWeeklyData() {
        presenterScope.launch {
            try {
                getWeeklyData()
            } catch (exception: Exception) {
                // failures are ignored here
            }
        }
    }

    /**
     * Moves seven days forward, clamped to now by setCurrentDate, then reloads all three data sets
     * for the new range.
     */
    fun getMeasurementsForNextWeek() {
        val nextDateTime = DateTime(currentDate).plusDays(7)
        setCurrentDate(Date(nextDateTime.millis))
        fetchWeeklyData()
    }

    /**
     * Moves seven days back and reloads; whether going back is allowed is decided by the lock
     * checks, not here.
     */
    fun getMeasurementsForPreviousWeek() {
        val previousDateTime = DateTime(currentDate).minusDays(7)
        setCurrentDate(Date(previousDateTime.millis))
        fetchWeeklyData()
    }
    //endregion

    private fun handleGetNotes(notes: Notes) {

        //clear old list
        allNotesList.clear()

        if (notes.notes.isNotEmpty()) {
            // The total comes from the page info, not from the number of notes returned, so it can
            // be larger than the list size. If the reply is empty, the previous total stays.
            totalNotes = notes.page.totalItems
            //get the longest note text in the week
            val maxLetterNotes = notes.notes.maxByOrNull { it.text.length }?.text
            //Add to the full list of notes
            allNotesList.addAll(ArrayList(notes.notes))


            //after updating the all list. Set max note text to bind the adapter
            if (maxLetterNotes != null)
                // Passing the longest text to the adapter before notifying it gives the adapter
                // the text it needs to size its items.
                view.setMaxTextForNotesAdapter(maxLetterNotes)

            //update the list
            view.notifyNotesAdapter()

            //update notes counter if need
            val totalNotesText = if (totalNotes > 1)
                (totalNotes).toString() + " " + context.getString(R.string.notesCard_multiple_notes_title)
            else context.getString(R.string.notesCard_notes)
            //the view will handle should display the button or not
            view.setValueForNoteCounter(totalNotesText, totalNotes > 3)
            // Example: a total of 5 gives "5 " followed by the plural title, with the button flag
            // set; a total of 1 gives the singular label and no button.
            view.showNotesList()
            view.hideNotesEmptyState()

        } else {
            view.showNotesEmptyState()
            view.hideNotesList()
        }
        view.showUiBasedOnFlags()
    }

    /**
     * The subscription may emit on any thread, so the view refresh is posted to the main looper.
     */
    private fun handleFeatureFlagsUpdate() {
        val handler = Handler(Looper.getMainLooper())
        val featureFlagsRegistry = FeatureFlagManager.subscribeToSavedFlags()
        compositeDisposable.add(featureFlagsRegistry.subscribe(Consumer {
            handler.post { view.showUiBasedOnFlags() }
        }))
    }

    //region UseCases
    fun getWeeklyMeasurements() {
        val (weeklyStartDate, weeklyEndDate) = getStartEndDateTime()
        // The right arrow is enabled only when the getDayMax value of the range end is earlier
        // than now, so the current week cannot be passed.
        view.setIsEnabledRightArrow(weeklyEndDate.getDayMax() < DateTime.now())
        view.setCurrentDateRange(getDateFormatForWeekChart(currentDate, weeklyStartDate, weeklyEndDate, context))
        // Both dates go to the API through formatDateForSendingToAPI; notes use a different
        // format.
        val request = RequestMeasurements(
            weeklyStartDate.formatDateForSendingToAPI(context),
            weeklyEndDate.formatDateForSendingToAPI(context)
        )
        presenterScope.launch {
            when (val result = weeklyMeasurementsInteractor.invoke(request)) {
                is ApiResult.Success -> handleGetWeeklyMeasurements(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Uses the same date range and date format as the weekly measurements request.
     */
    fun getOnDemandCuffMeasurement() {
        val (weeklyStartDate, weeklyEndDate) = getStartEndDateTime()

        val requestStartDate = weeklyStartDate.formatDateForSendingToAPI(context)
        val requestEndDate = weeklyEndDate.formatDateForSendingToAPI(context)

        presenterScope.launch {
            when (val result =
                onDemandCuffMeasurementsInteractor.invoke(
                    RequestMeasurements(requestStartDate, requestEndDate)
                )) {
                is ApiResult.Success -> handleOnDemandCuffMeasurement(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }


    /**
     * Returns null when there is no session or no first measurement; otherwise it returns the
     * start of that measurement's day.
     */
    private fun getFirstMeasurementStartDate(): DateTime? {
        return sessionSharedPreference.getSession()?.firstMeasurement?.let { firstMeasurement ->
            DateTime(firstMeasurement).withTimeAtStartOfDay()
        }
    }

    /**
     * Going back is locked unless the WEEK_UNLIMITED flag is on.
     */
    private fun shouldLockPreviousPeriodBySubscription(): Boolean {
        return !FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.WEEK_UNLIMITED)
    }

    fun isPreviousPeriodLockedBySubscription(): Boolean {
        return shouldLockPreviousPeriodBySubscription()
    }

    /**
     * Example: first measurement on a Wednesday the 17th and currentDate Monday the 15th gives a
     * previous week ending Sunday the 14th, which is earlier, so it is locked. With no first
     * measurement it is never locked.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstMeasurement = getFirstMeasurementStartDate() ?: return false
        val previousWeekDate = DateTime(currentDate).minusDays(7).toDate()
        // The range helper is called with the shifted date, so the same calendar-week or
        // rolling-week rule applies to the previous week.
        val previousWeekEnd = getStartEndDateTime(previousWeekDate).second.withTimeAtStartOfDay()

        return previousWeekEnd.isBefore(firstMeasurement)
    }

    /**
     * Either lock is enough to block going back.
     */
    fun shouldLockPreviousPeriod(): Boolean =
        shouldLockPreviousPeriodBySubscription() || isPreviousPeriodLockedByFirstMeasurement()

    fun onCreated() {
        // Registering here is paired with the unregister(this) call in onDestroy. Without that
        // call, the presenter would keep receiving events after it is destroyed.
        EventBus.getDefault().register(this)
        handleFeatureFlagsUpdate()
    }

    /**
     * A missing listener or a missing refresh state counts as "refresh", so the data loads on
     * every resume unless refreshing has been disabled explicitly.
     */
    fun onResume() {

        val refreshDataOnResumeState = view.dashboardDataListener()?.refreshDataOnResumeState
        if (refreshDataOnResumeState == null) {
            fetchWeeklyData()
            return
        }

        when (refreshDataOnResumeState) {
            Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED,
            Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE -> {
                fetchWeeklyData()
            }

            Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED -> {
                //Deactivate refresh data logic
            }
        }
    }

    fun getNotes() {
        val (weeklyStartDate, weeklyEndDate) = getStartEndDateTime()

        // Notes are asked for from the start of the first day to the end of the last day,
        // formatted with the time zone.
        val dateStartForAPI = AKTDateTimeUtil.formatTimeWithZone(weeklyStartDate.getDayMin())
        val dateEndForAPI = AKTDateTimeUtil.formatTimeWithZone(weeklyEndDate.getDayMax())
        presenterScope.launch {
            // The request asks for page 0 with a size of 3; the total count shown comes from the
            // reply's page info.
            when (val result =
                getNotesInteractor.invoke(RequestGetNotes(dateStartForAPI, dateEndForAPI, 0, 3))) {
                is ApiResult.Success -> handleGetNotes(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }
    //endregion

    fun onDemandCuffMeasurementToJson(): String {
        // Serializes the full list, not the three-item short list.
        return Gson().toJson(onDemandCuffMeasurementsList)
    }


    /**
     * Only HTTP errors show a dialog, using the server's message. The context must be a
     * BloodPressureMainActivity, or the cast throws.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)

        when (failure) {
            is HttpErrorException -> {
                val msg = failure.body.errorBodyMessage
                showDialog(msg, context.getString(R.string.ok), context as BloodPressureMainActivity, null)
            }
        }
    }

    //region Event Bus
    @Subscribe
    fun onDateChangedEvent(event: DateChangedEvent) {
        // Only details-screen events move this presenter's date, and only when WEEK_UNLIMITED is
        // on. Weeks are compared by weekyear and week-of-weekyear number. When the week differs,
        // the event's date is taken, or now if the event falls in the current week.
        // forceRefreshToCurrentDay always takes the event's date.
        if (event.isForDetailsScreen) {
            if (!FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.WEEK_UNLIMITED)) return
            val nowDateTime = DateTime()
            val currentSelectedPeriod = Pair(DateTime(currentDate).weekyear, DateTime(currentDate).weekOfWeekyear)
            val selectedPeriod = Pair(DateTime(event.date).weekyear, DateTime(event.date).weekOfWeekyear)
            val currentPeriod = Pair(nowDateTime.weekyear, nowDateTime.weekOfWeekyear)
            if (currentSelectedPeriod != selectedPeriod) {
                currentDate = event.date
                if (selectedPeriod == currentPeriod) {
                    currentDate = nowDateTime.toDate()
                }
            }
            // Checked last, so it also overrides the switch to now that is made for the current
            // week.
            if (event.forceRefreshToCurrentDay) {
                currentDate = event.date
            }
        }
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops the feature-flag subscription so that its callback can no longer reach the view
        // after destruction.
        compositeDisposable.clear()
    }

    /**
     * True once the onboarding step number is at least that of STEP6.
     */
    fun isNotesStepReached(): Boolean {
        return onboardingStepManager.getCurrentStep() >= OnboardingStep.STEP6.stepNumber
    }
}
