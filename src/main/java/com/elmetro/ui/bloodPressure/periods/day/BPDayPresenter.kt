/*
 * Loads one day of blood-pressure data for a day-view screen and turns it into chart entries,
 * metric cards, notes, cuff readings, sleep bars and a medication diary. setView must run before
 * anything else, because every loader writes to the BPDayView it stores. After that, onCreated
 * subscribes to events and flag changes. onResume or a day change calls fetchDailyData, which
 * starts separate coroutines for measurements and gaps, treatments, notes, cuff readings and
 * sleep, so their results reach the view in any order. The currentDate field chooses the day that
 * every request asks for. Marking a medication dose changes treatmentsList in place, and if the
 * send fails the list is rebuilt from a cloned copy of the diary.
 */
package com.elmetro.ui.bloodPressure.periods.day

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.constants.Constants.PeriodScreenDataRefresh
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.interactor.GetDailyDiaryInteractor
import com.elmetro.domain.interactor.GetDailyMeasurementsInteractor
import com.elmetro.domain.interactor.GetDayNightAvgMeasurementInteractor
import com.elmetro.domain.interactor.GetGapsReasonsMapForDateInteractor
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor
import com.elmetro.domain.interactor.GetPollSleepInteractor
import com.elmetro.domain.interactor.GetSleepSummaryInteractor
import com.elmetro.domain.interactor.SavePollSleepInteractor
import com.elmetro.domain.interactor.SendTreatmentConsumptionInteractor
import com.elmetro.domain.interactor.notes.GetNotesInteractor
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.DayNightMeasurementsAverage
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.SleepEpisode
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.model.TreatmentConsumptionTimes
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.model.ebus.EventUpdateTopBarData
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.deepClone
import com.elmetro.domain.util.isSevenDaysBeforeToday
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.home.dashboard.DateChangedEvent
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import com.elmetro.ui.util.getSimpleDateFormatFull
import com.elmetro.ui.util.getWeekMin
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.isToday
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.showNoInternetDialog
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe
import com.elmetro.domain.sharedPreference.session

class BPDayPresenter @Inject
constructor(var dailyMeasurementsInteractor: GetDailyMeasurementsInteractor,
            var getGapsReasonsMapInteractor: GetGapsReasonsMapForDateInteractor,
            var getSleepSummaryInteractor: GetSleepSummaryInteractor,
            var getPollSleepInteractor: GetPollSleepInteractor,
            var savePollSleepInteractor: SavePollSleepInteractor,
            var getNotesInteractor: GetNotesInteractor,
            var onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor,
            var getDayNightAvgMeasurementInteractor: GetDayNightAvgMeasurementInteractor,
            var getDailyTreatmentsInteractor: GetDailyDiaryInteractor,
            var sendTreatmentConsumptionInteractor: SendTreatmentConsumptionInteractor,
            var onboardingStepManager: OnboardingStepManager
) : BasePresenter() {

    // Cleared together with wakeUpTime when today is reloaded, and nothing else in this class sets
    // it.
    var bedTime: String? = null
    private val compositeDisposable = CompositeDisposable()
    // Deep copy of the last diary that was received. treatmentsList holds the received objects
    // themselves, so this copy keeps the state from before a toggle and can be restored when a
    // send fails.
    private lateinit var diary: Diary
    // The day every request uses. Outside code can change it only through setCurrentDate, or
    // through onDateChangedEvent when the event is for the details screen.
    var currentDate: Date = Date()
        private set
    private var measurements = ArrayList<Measurement>()
    // Gap reasons keyed by chart slot index written as a string, for example "3" for the fourth
    // slot.
    private var gapsReasons = HashMap<String, GapsReason>()

    var currentAKTSleepConfirmationStep = AKTSleepConfirmationStep.FINISHED

    // Measurements keyed by chart slot index; slots with no key have no measurement.
    private var measurementsMap: HashMap<Int, Measurement>? = null
    private var measurementsResponse: Measurements? = null

    lateinit var view: BPDayView
    val allNotesList = ArrayList<Note>()
    // Total notes the server reports for the day, which can be more than the notes received.
    private var totalNotes = 0
    val treatmentsList = ArrayList<Treatment>()
    // Holds at most three readings for the card, while onDemandCuffMeasurementsList holds every
    // reading for the detail screen.
    val onDemandCuffMeasurementsListShort = ArrayList<CuffMeasurementOnDemand>()
    val onDemandCuffMeasurementsList = ArrayList<CuffMeasurementOnDemand>()

    // Shows a loading state until prepareDataForChart replaces it with a descriptor built from the
    // response.
    var dayChartDetailsDescriptor = ChartDetailsViewDescriptor.createLoadingDescriptor(
        ElmetroPeriod.DAY,
        DateTime(currentDate),
        DateTime(currentDate)
    )

    var wakeUpTime: String? = null

    var dayMetricsDescriptor = MetricsViewDescriptor()

    // Shows the trend card only when the INITIALIZATION flag is on and at least one of the day's
    // measurements is marked inaccurate. In every other case the card is hidden.
    private fun checkReinitState() {
        val fetchReinitState = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)
        if (!fetchReinitState) {
            view.hideReinitTrendCard()
            return
        }

        val reinitCount = measurements.filter { it.inaccurate }.count()

        if (reinitCount > 0) {
            view.showReinitTrendCard()
        } else {
            view.hideReinitTrendCard()
        }
    }

    // Builds one entry for each chart slot, a real one or a placeholder, and groups unbroken runs
    // of real entries into pods. For example, real slots 0, 1 and 3 with slot 2 empty give the
    // pods [0,1] and [3], plus four entries in podEntriesList.
    private fun createChartData(
        average: MeasurementAverage?,
        measurements: HashMap<Int, Measurement>,
        gapsReasons: HashMap<String, GapsReason>
    ): BpChartData {
        // The placeholder height is the midpoint of the day's average, for example sys 130 and dia
        // 80 give 105. A missing average, or one with sys or dia at zero, gives 100 instead.
        val placeholderValue = (if (average != null && average.sys != 0.0 && average.dia != 0.0) {
            (average.sys + average.dia) / 2
        } else {
            100.0
        }).toInt()

        val podEntriesList = ArrayList<BPChartEntry>()
        val podsList = ArrayList<ArrayList<BPChartEntry>>()
        var currentPOD: ArrayList<BPChartEntry>? = null
        for (i in 0 until BPChartType.DAY.maxNumberOfEntries) {
            val measurement = measurements[i]

            // Placeholder entry for a slot without a measurement
            val chartEntry = BPChartEntry(
                placeholderValue,
                placeholderValue,
                70,
                currentDate,
                i,
                true,
                false,
                false,
                measurement?.dayNightTag.toString(),
                measurement?.bedTime == true,
                measurement?.wakeUpTime == true,
                gapReason = gapsReasons[i.toString()]
            )
            // A measurement whose sys is 0 counts as an empty slot and gets a placeholder.
            if (measurement != null && measurement.sys != 0) {
                val realChartEntry = BPChartEntry(
                    measurement.sys,
                    measurement.dia,
                    measurement.hr,
                    currentDate,
                    i,
                    false,
                    false,
                    measurement.inaccurate,
                    measurement.dayNightTag.toString(),
                    measurement.bedTime,
                    measurement.wakeUpTime,
                    maxSys = measurement.maxSys,
                    minSys = measurement.minSys,
                    maxDia = measurement.maxDia,
                    minDia = measurement.minDia,
                    measurementCount = measurement.count,
                    gapReason = gapsReasons[i.toString()]
                )

                if (currentPOD == null) {
                    currentPOD = ArrayList()
                }
                currentPOD.add(realChartEntry)

                podEntriesList.add(realChartEntry)
            } else {
                // A gap closes the current pod, so the next real entry starts a new one.
                if (currentPOD != null) {
                    // The current pod just ended, save it
                    podsList.add(currentPOD)
                }
                podEntriesList.add(chartEntry)
                currentPOD = null
            }

        } // End for loop

        // Saves a pod that runs to the last slot, because no gap follows it to close it.
        if (currentPOD != null) {
            podsList.add(currentPOD)
        }

        for (i in podEntriesList.indices) {

            val entry = podEntriesList[i]

            // Each entry covers two hours from the start of the day. Index 3, for example, covers
            // 06:00 to 08:00.
            val entryDate = DateTime(currentDate).getDayMin()
                .plusHours(2 * i)
            val to = DateTime(entryDate).plusHours(2)

            val detailsDescriptor =
                ChartDetailsViewDescriptor.createDescriptorFromChartEntry(entry, entryDate, to)
            podEntriesList[i].setChartDetailsDescriptor(detailsDescriptor)
        }

        return BpChartData(podsList, podEntriesList, BPChartType.DAY)
    }

    // Shows the loader and clears the sleep bar before loading, and prepareDataForChart hides the
    // loader again once measurements arrive.
    private fun fetchDailyData() {
        view.showLoader()

        /**
         * Reset the chart area where the time scale indicator is drawn
         *  */
        view.resetChartActivityBar()


        presenterScope.launch {
            try {
                getDailyData()
            } catch (exp: Exception) {
                // errors are ignored
            }

        }
    }

    // Fills the day and night average fields of dayMetricsDescriptor. It is called from
    // prepareDataForChart, so it runs only after measurements load successfully.
    private fun getAvgDayNightMeasurements() {

        val currentDateTime = DateTime(currentDate)
        val currentDateString = currentDateTime.formatDateForSendingToAPI(context)

        presenterScope.launch {
            when (val result = getDayNightAvgMeasurementInteractor(
                currentDateString
            )) {
                is ApiResult.Success -> {
                    handleGetAvgDayNightMeasurements(result.data)
                }
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    // For today, it clears the sleep times and flags them as missing, then waits 100 ms before
    // starting the loaders. Each loader launches its own coroutine, so they run side by side and
    // none of them waits for another.
    private fun getDailyData() {
        presenterScope.launch {
            if (currentDate.isToday()) {
                wakeUpTime = null
                bedTime = null
                dayMetricsDescriptor.isSleepTimesMissing = true
                delay(100)
            }

            getDailyMeasurementsAndGaps()
            getMedicationTreatments()
            getNotes()
            getOnDemandCuffMeasurement()
            getSleepData()
        }
    }

    // Enables the right arrow only when the shown day is before today, so the user cannot move
    // into a future day.
    private fun getDailyMeasurementsAndGaps() {

        val dayMin = DateTime(currentDate).getDayMin()
        val todayMin = DateTime(Date()).getDayMin()

        view.setIsEnabledRightArrow(dayMin < todayMin)

        val isTodaySelected = dayMin == todayMin

        val formatter = getSimpleDateFormatFull(context)
        view.setCurrentDate(formatter.format(currentDate), isTodaySelected)

        val currentDateTime = DateTime(currentDate)
        val currentDateString = currentDateTime.formatDateForSendingToAPI(context)

        // Both requests are started with async before either await, so the measurement and gap
        // calls run at the same time.
        presenterScope.launch {
            val asyncMeasurementResponse = async { dailyMeasurementsInteractor(currentDateString) }
            val asyncGapsReasonsResponse = async { getGapsReasonsMapInteractor(currentDateString) }

            val result = asyncMeasurementResponse.await()
            val gapsResult = asyncGapsReasonsResponse.await()

            // When the measurement request fails, the chart is not rebuilt and the failure goes to
            // handleFailure.
            when (result) {
                is ApiResult.Error -> handleFailure(result.failure)
                is ApiResult.Success -> {
                    measurementsResponse = result.data
                    // If only the gaps request fails, the chart is still drawn, without gap
                    // reasons.
                    if (gapsResult is ApiResult.Success) {
                        gapsReasons = gapsResult.data
                    } else {
                        gapsReasons = HashMap()
                    }
                    prepareDataForChart()
                }
            }
        }
    }

    // Returns the start of the day of the first measurement in the session, or null if there is no
    // session or no first measurement.
    private fun getFirstMeasurementStartDate(): DateTime? {
        val session = sessionSharedPreference.session ?: return null
        val firstMeasurement = session.firstMeasurement ?: return null
        return DateTime(firstMeasurement).withTimeAtStartOfDay()
    }

    private fun getMedicationTreatments() {
        val currentDateTime = DateTime(currentDate)
        val currentDateString = currentDateTime.formatDateForSendingToAPI(context)

        presenterScope.launch {
            when (val result = getDailyTreatmentsInteractor(currentDateString)) {
                is ApiResult.Success -> {
                    handleDiaryUpdate(result.data)
                }
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    // Uses the same date as both ends of the request, so the range is the shown day.
    private fun getOnDemandCuffMeasurement() {
        val currentDateTimeFrom = DateTime(currentDate)
        val currentDateStringTo = currentDateTimeFrom.formatDateForSendingToAPI(context)

        val requestMeasurements =
            RequestMeasurements(currentDateStringTo, currentDateStringTo)

        presenterScope.launch {
            when (val result = onDemandCuffMeasurementsInteractor(requestMeasurements)) {
                is ApiResult.Success -> {
                    handleOnDemandCuffMeasurement(result.data)
                }
                is ApiResult.Error -> handleFailure(result.failure)
            }

        }
    }

    private fun getSleepData() {
        val currentDateTime = DateTime(currentDate)
        val currentDateString = currentDateTime.formatDateForSendingToAPI(context)
        val startOfDayMillis = DateTime(currentDate).withTimeAtStartOfDay().millis

        presenterScope.launch {
            when (val result = getSleepSummaryInteractor(currentDateString)) {
                is ApiResult.Success -> {
                    val episodes = result.data.calendarDayEpisodes
                    view.showSleepEpisodesInChartActivityBar(episodes, startOfDayMillis)
                }
                is ApiResult.Error -> {
                    val emptyEpisodes: List<SleepEpisode> = listOf()
                    view.showSleepEpisodesInChartActivityBar(emptyEpisodes, startOfDayMillis)
                }
            }
        }
    }

    // Rebuilds the treatment list and the pill counts per two-hour slot from a diary. It is used
    // for fresh data, for a successful send, and to restore the saved copy after a failed send.
    private fun handleDiaryUpdate(diary: Diary) {

        //local clone of diary
        this.diary = deepClone(diary)!!

        // The parameter hides the field here, so the list below holds the received objects and not
        // the clone.
        val medication = diary.medication

        treatmentsList.clear()
        treatmentsList.addAll(medication.treatments)

        val dayTimes = ArrayList<String>()

        for (treatment in medication.treatments)
            for (time in treatment.timesOfDay) {
                if (time.checked) dayTimes.add(time.time)
            }

        val timesMap = HashMap<Int, Int>()

        // Starts all twelve two-hour slots at zero, so slots with no pills still have a count.
        for (i in 0 until 12) {
            timesMap[i] = 0
        }

        // Count the taken pills per two-hour slot
        for (time in dayTimes) {
            // Takes the hour from the text before the colon. For "13:30" the hour 13 maps to (13 -
            // 1) / 2 = 6, the 12:00–14:00 slot.
            val hour = time.split(":")[0].toInt()
            val startIndex = (hour - (hour % 2)) / 2
            timesMap[startIndex] = (timesMap[startIndex] ?: 0) + 1
        }

        view.showDailyPillsInChartArea(timesMap)
        view.notifyTreatmentAdapter()
        view.showMedicationsTreatmentsSection(treatmentsList.size)

        view.showUiBasedOnFlags()
    }

    // Re-applies flag-based UI each time saved flags change. Posting through a main-looper Handler
    // runs the view call on the main thread, whatever thread the flag stream emits on. The
    // subscription is kept so onDestroy can clear it.
    private fun handleFeatureFlagsUpdate() {

        val handler = Handler(Looper.getMainLooper())
        val registry = FeatureFlagManager.subscribeToSavedFlags()
        compositeDisposable.add(
            registry.subscribe { handler.post { view.showUiBasedOnFlags() } }

        )

    }

    // Picks the averages whose ids are "DAY" and "NIGHT". toInt drops the decimals, so 128.7
    // becomes 128. If an id is missing, its fields keep the values they already had.
    private fun handleGetAvgDayNightMeasurements(response: DayNightMeasurementsAverage) {

        val dayAvg = response.dayNightMeasurementsAverage.find { it.id == "DAY" }
        val nightAvg = response.dayNightMeasurementsAverage.find { it.id == "NIGHT" }

        // Assign avg day cuff values and show them in UI
        dayAvg?.let {
            dayMetricsDescriptor.avgSysDay = it.sysAvg.toInt()
            dayMetricsDescriptor.avgDiaDay = it.diaAvg.toInt()
        }

        // Assign avg night cuff values and show them in UI
        nightAvg?.let {
            dayMetricsDescriptor.nightSysAvg = it.sysAvg.toInt()
            dayMetricsDescriptor.nightDiaAvg = it.diaAvg.toInt()
        }

        view.setUpAveragePeriodView(dayMetricsDescriptor)
    }

    // Fills the notes card from the response. The counter text uses the plural title with the
    // count when the total is 2 or more. The second flag passed to setValueForNoteCounter is true
    // only when the total is above 3.
    private fun handleGetNotes(notes: Notes) {
        allNotesList.clear() // clear existing notes
        // check if there are notes available
        if (notes.notes.isNotEmpty()) {
            // setting total recieved notes on this day
            totalNotes = notes.page.totalItems
            //Note having max character length
            val maxlengthnote = notes.notes.maxByOrNull { it.text.length }


            allNotesList.addAll(notes.notes.filterNotNull())
            maxlengthnote?.let {
                view.setMaxTextForNotesAdapter(it.text)
            }
            view.notifyNotesAdapter()
            //String to be shown in notes card depending on number of total notes
            val strNoteCounter = when (totalNotes) {
                in 2..Int.MAX_VALUE -> "$totalNotes ${context.getString(R.string.notesCard_multiple_notes_title)}"
                else -> context.getString(R.string.notesCard_notes)
            }
            view.setValueForNoteCounter(strNoteCounter, totalNotes > 3)
            view.showNotesList()
            view.hideNotesEmptyState()
        } else {
            view.showNotesEmptyState()
            view.hideNotesList()
        }

        view.showUiBasedOnFlags()
    }

    // Fills the card with the first three readings and shows "view all" only when the response has
    // more than three.
    private fun handleOnDemandCuffMeasurement(measurementsResponse: CuffMeasurementsOnDemand) {
        // clear already present list
        onDemandCuffMeasurementsListShort.clear()
        onDemandCuffMeasurementsList.clear()

        //Fetching only the first three elements
        val onDemandFirst3Measurements =
            measurementsResponse.measurements.take(3) // fetch 1st 3 measurements from all fetched
        onDemandCuffMeasurementsListShort.addAll(onDemandFirst3Measurements) // add only first three elements

        // add all of them into global list of type cuffMeasurementOnDemand to be used in detail fragment
        onDemandCuffMeasurementsList.addAll(measurementsResponse.measurements) // add all elements

        //Condition for showing view all on demand measurements
        if (measurementsResponse.measurements.size > 3) {
            view.showViewAllOnDemandMeasurement() // show view all if more than three items are fetched
        } else {
            // To hide foe remaining use cases
            view.hideViewAllOnDemandMeasurement()
        }

        if (onDemandFirst3Measurements.isNotEmpty()) {
            view.showOnDemandCuffMeasurementsView()
        } else {
            view.hideOnDemandCuffMeasurementsView()
        }

        view.notifyOnDemandCuffMeasurementAdapter()
    }

    // Restores the saved diary first, which undoes the toggle made in
    // sendTreatmentConfirmationToAPI. It then shows a dialog for HTTP or network errors and sends
    // other failures to the base handling.
    private fun handleTreatmentConfirmationFailure(failure: Failure) {
        // Revert the treatments to the last received diary and refresh the view
        handleDiaryUpdate(diary)

        when (failure) {
            is HttpErrorException -> {
                val message = failure.body.errorBodyMessage
                val okText = context.getString(R.string.ok)
                // The cast requires the context given to setView to be a
                // BloodPressureMainActivity.
                showDialog(
                    message,
                    okText,
                    context as BloodPressureMainActivity,
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                )
            }
            is NetworkErrorException -> showNoInternetDialog(
                context as BloodPressureMainActivity,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            )
            else -> super@BPDayPresenter.handleFailure(failure)
        }
    }

    // Adds an error dialog with the server message on top of the base handling for HTTP errors.
    // Other failures get only the base handling.
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        if (failure is HttpErrorException) {
            val message = failure.body.errorBodyMessage
            val okText = context.getString(R.string.ok)
            showDialog(message, okText, context as BloodPressureMainActivity, null)
        }
    }

    // True once onboarding has reached step 7 or beyond. isNotesStepReached uses step 6 in the
    // same way.
    fun isMedicationsStepReached(): Boolean {
        return this.onboardingStepManager.getCurrentStep() >= OnboardingStep.STEP7.stepNumber
    }

    fun isNotesStepReached(): Boolean {
        return this.onboardingStepManager.getCurrentStep() >= OnboardingStep.STEP6.stepNumber
    }

    // Turns the stored response into the chart, the reinit card, the details card, the TTR and HR
    // cards and the top bar event. It runs only after measurementsResponse has been set by a
    // successful request.
    private fun prepareDataForChart() {

        view.hideLoader()

        val classification =
            BPChartClassification.newInstance(sessionSharedPreference.session?.classification)

        measurementsMap = measurementsResponse?.measurements
        val measurementAverage = measurementsResponse?.average
        // Passes a copy of the map, or an empty one, so createChartData gets a non-null map and
        // never changes measurementsMap.
        val data =
            createChartData(measurementAverage, HashMap(measurementsMap?: hashMapOf()), gapsReasons)

        view.showChart(data, classification)

        measurements = measurementsResponse?.measurements?.values?.let { ArrayList(it) }
            ?: ArrayList()

        checkReinitState()

        getAvgDayNightMeasurements()

        dayChartDetailsDescriptor = ChartDetailsViewDescriptor.createDescriptorFromMeasurements(
            measurementsResponse!!,
            DateTime(currentDate),
            DateTime(currentDate)
        )

        // set up TTR view
        val summary = measurementsResponse?.summary

        dayMetricsDescriptor.periodType = ElmetroPeriod.DAY
        dayMetricsDescriptor.isToday = currentDate.isToday()
        dayMetricsDescriptor.normalBPPercentage = measurementsResponse?.normalBPPercentage!!
        dayMetricsDescriptor.averageMeasurement = measurementsResponse?.average
        // Sets the day and night averages to zero so values from a previously shown day are not
        // kept. handleGetAvgDayNightMeasurements writes them into this same descriptor when its
        // response is handled.
        dayMetricsDescriptor.avgSysDay = 0
        dayMetricsDescriptor.avgDiaDay = 0
        dayMetricsDescriptor.nightSysAvg = 0
        dayMetricsDescriptor.nightDiaAvg = 0
        dayMetricsDescriptor.isMeasurementsEmpty = data.podEntries().isEmpty()
        dayMetricsDescriptor.minHr = summary?.minHr ?: 0
        dayMetricsDescriptor.maxHr = summary?.maxHr ?: 0
        dayMetricsDescriptor.comparingAvgPeriodIndicator =
            summary?.comparing ?: "NOT_DEFINED"

        view.updateChartDetailsCard(dayChartDetailsDescriptor)
        view.setUpTTRCard(dayMetricsDescriptor)
        view.setUpHRCard(dayMetricsDescriptor)

        // The top bar data is read back from the view, so this post must come after
        // updateChartDetailsCard.
        EventBus.getDefault().post(
            EventUpdateTopBarData(
                PeriodFragment.DAY,
                view.getChartDetailsDate(),
                view.getChartDetailsAverageMeasurements()
            )
        )

        view.showUiBasedOnFlags()
    }

    // Limits the date so it never goes past now. Stepping forward from today, for example, gives
    // the current moment instead of tomorrow. It then updates the previous-day lock and posts the
    // new date to the event bus.
    private fun setCurrentDate(newDate: Date, forceRefreshToCurrentDay: Boolean = false) {
        currentDate =
            if (newDate >= Date()) {
                Date() // Pick the current date if the new date is not in the past
            } else {
                newDate // Pick the given date
            }
        val isAtDateMin = shouldLockPreviousPeriod()
        view.setNavigationPreviousPeriodIcon(isAtDateMin)
        EventBus.getDefault().post(DateChangedEvent(currentDate, forceRefreshToCurrentDay))
    }

    // The DAY_UNLIMITED flag removes this lock. Without it, the lock depends on whether the shown
    // day is seven days before today.
    private fun shouldLockPreviousPeriodBySubscription(): Boolean {
        FeatureFlagManager.let {
            if(it.isFeatureEnabled(AKTFeatureFlag.DAY_UNLIMITED)) {
                return false
            }
        }
        return DateTime(currentDate).isSevenDaysBeforeToday()
    }

    // Compares the stored clock format with the device setting and refreshes the adapter and chart
    // card only when they differ.
    fun checkForTimeFormatUpdate() {
        val currentTimeFormat = is24HourFormat
        if (currentTimeFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            view.updateTimeFormatInAdapter(is24HourFormat) // Update 24 hour format
            view.updateChartDetailsCard(dayChartDetailsDescriptor)
        }
    }

    fun getMeasurementsForNextDay() {
        setCurrentDate(Date(DateTime(currentDate).plusDays(1).getMillis()))
        fetchDailyData()
    }

    fun getMeasurementsForPreviousDay() {
        setCurrentDate(Date(DateTime(currentDate).minusDays(1).getMillis()))
        fetchDailyData()
    }

    // Requests notes from the first to the last moment of the shown day, with both times formatted
    // with the time zone.
    fun getNotes() {

        val dayMin = DateTime(currentDate).getDayMin()
        val dayMax = DateTime(currentDate).getDayMax()

        val dateFrom = AKTDateTimeUtil.formatTimeWithZone(dayMin)
        val dateTo = AKTDateTimeUtil.formatTimeWithZone(dayMax)

        presenterScope.launch {
            val requestGetNotes = RequestGetNotes(dateFrom, dateTo, 0, 3)
            val result = getNotesInteractor(requestGetNotes)
            when (result) {
                is ApiResult.Success -> handleGetNotes(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    // Locks going back when the previous day starts before the day of the first measurement. With
    // a first measurement on the 10th, viewing the 10th locks it, because the 9th at 00:00 is
    // before the 10th at 00:00, while viewing the 11th does not. Without a session nothing is
    // locked.
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val firstMeasurementStartDate = getFirstMeasurementStartDate() ?: return false
        val previousDate = DateTime(currentDate).minusDays(1).withTimeAtStartOfDay()
        return previousDate.isBefore(firstMeasurementStartDate)
    }

    fun isPreviousPeriodLockedBySubscription(): Boolean {
        return shouldLockPreviousPeriodBySubscription()
    }

    // Must follow setView, because the flag callback uses view. onDestroy undoes both
    // subscriptions.
    fun onCreated() {
        EventBus.getDefault().register(this)
        handleFeatureFlagsUpdate()
    }

    // Reacts only to events meant for the details screen. A week change moves the date to the
    // start of its week. Nothing is reloaded here, and the new date is used by the next fetch.
    @Subscribe
    fun onDateChangedEvent(dateChangedEvent: DateChangedEvent) {
        if (dateChangedEvent.isForDetailsScreen) {
            currentDate = dateChangedEvent.date
            // get week start if dateChangedEvent is coming from week mode
            if (dateChangedEvent.isWeekChange) {
                val weekMinDate = DateTime(currentDate).getWeekMin()
                currentDate = weekMinDate.toDate()
            }
        }
    }

    fun onDemandCuffMeasurementToJson(): String {
        // converting list of measurements to json to be sent to detail fragment
        return Gson().toJson(onDemandCuffMeasurementsList)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
    }

    // With no dashboard listener the data is always reloaded. Otherwise its refresh state decides
    // whether to reload.
    fun onResume() {

        val dashboardDataListener = view.dashboardDataListener()
        if (dashboardDataListener == null) {
            fetchDailyData()
            checkForTimeFormatUpdate();
            return
        }

        when (dashboardDataListener.refreshDataOnResumeState) {
            PeriodScreenDataRefresh.DATA_REFRESH_ENABLED, PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE -> {
                fetchDailyData()
                checkForTimeFormatUpdate();
            }
            PeriodScreenDataRefresh.DATA_REFRESH_DISABLED -> {
                // nothing to refresh
            }
        }
    }


    // Flips the chosen dose first and redraws, then sends the taken and not-taken times of every
    // treatment, not only the one that changed. A treatment with "08:00" checked and "20:00"
    // unchecked sends taken [08:00] and not taken [20:00].
    fun sendTreatmentConfirmationToAPI(treatmentPosition: Int, timePosition: Int) {

        val timesMap = HashMap<String, TreatmentConsumptionTimes>()

        val localDateTimeFrom = DateTime(currentDate)
        val localDateStringTo = localDateTimeFrom.formatDateForSendingToAPI(context)

        //the Treatment time of day item to be changed
        val selectedTimeOfDay = treatmentsList[treatmentPosition].timesOfDay[timePosition]

        //check if time of day is marked as taken or not
        val isSelectedTimeOfDayTaken = selectedTimeOfDay.checked
        //change the taken of the schedule time of day
        selectedTimeOfDay.checked = !isSelectedTimeOfDayTaken

        //notifying UI about change
        view.notifyTreatmentAdapter()

        //Loop to start building the data structure
        for (treatment in treatmentsList) { // starts with list of treatments
            val timesTaken: ArrayList<String> = ArrayList()
            val timesNotTaken: ArrayList<String> = ArrayList()
            val treatmentName = treatment.name

            for (time in treatment.timesOfDay) { // loops on timesOfDay in every treatment
                if (time.checked) timesTaken.add(time.time)
                else timesNotTaken.add(time.time)
            }

            // Keyed by treatment name, so two treatments with the same name leave only the later
            // one in the map.
            timesMap[treatmentName] = TreatmentConsumptionTimes(timesTaken, timesNotTaken)
        }

        val treatmentConsumption =
            TreatmentConsumption(localDateStringTo, timesMap)

        presenterScope.launch {

            // On success the server diary replaces the list. On failure the saved clone undoes the
            // flip.
            when (val result = sendTreatmentConsumptionInteractor(treatmentConsumption)) {
                is ApiResult.Success -> handleDiaryUpdate(result.data)
                is ApiResult.Error -> handleTreatmentConfirmationFailure(result.failure)
            }
        }
    }

    fun setToday() {
        setCurrentDate(Date(), true)
    }

    // Stores the view cast to BPDayView and the clock format that checkForTimeFormatUpdate
    // compares against later.
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as BPDayView

        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    fun shouldLockPreviousPeriod(): Boolean =
        isPreviousPeriodLockedBySubscription() || isPreviousPeriodLockedByFirstMeasurement()

    // Ignores negative positions. Medication is locked when the shown date is earlier than seven
    // days before now, and locked medication only gets a dialog. A dose that is already confirmed
    // needs the user to confirm in a dialog before it changes, while an unconfirmed dose is sent
    // at once.
    fun updateTreatmentConfirmation(treatmentPosition: Int, timePosition: Int){
        if(treatmentPosition < 0 || timePosition < 0)
            return

        val treatment = treatmentsList[treatmentPosition]
        val timeOfDayItem = treatment.timesOfDay[timePosition]
        val isTimeOfDayConfirmed = timeOfDayItem.checked

        // medications older than seven days are locked
        val chosenDate = DateTime(currentDate)
        val lastWeek = DateTime().minusDays(7)
        val isMedicationsLocked = chosenDate.isBefore(lastWeek)

        if(isMedicationsLocked){
            view.showMedicationLockedDialog()
        }
        else if (isTimeOfDayConfirmed) { // pop up a dialog for the user to confirm updated confirmation value
            view.notifyTreatmentAdapter()
            view.showTreatmentConfirmationUpdateDialog(treatment, treatmentPosition, timePosition)
        } else {
            sendTreatmentConfirmationToAPI(treatmentPosition, timePosition)
        }
    }
}
