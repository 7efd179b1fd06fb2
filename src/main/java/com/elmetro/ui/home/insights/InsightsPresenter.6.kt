package com.elmetro.ui.home.insights

import android.os.Handler
import android.os.Looper
import com.elmetro.calibrationonboarding.InsightsOnboardingScreenUIConfig
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TrendStatus
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.ebus.calibrationsteps.EventNewCalibrationsStepState
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.deepClone
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.upload.SyncUploadManager
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import unnamed.AppEventBus
import unnamed.DisposableBag
import unnamed.StreamObserver

class InsightsPresenter : BasePresenter() {

    lateinit var view: InsightsView

    private lateinit var mobileLogger: MobileLogger
    private lateinit var syncUploadManager: SyncUploadManager
    private lateinit var ctxSyncSegmentEvent: SyncSegmentEvent

    private val compositeDisposable = DisposableBag()

    private lateinit var insightsFromDate: DateTime
    /**
     * Fixed once when the presenter is created, so every period query ends at that moment, not at
     * call time.
     */
    private val insightsToDate: DateTime = DateTime.now()

    private var totalNotes = 0

    private lateinit var diary: Diary
    private lateinit var measurements: ArrayList<Measurement>
    private lateinit var allNotesList: ArrayList<Note>
    private lateinit var treatmentsList: ArrayList<Treatment>

    private lateinit var weekMetricsDescriptor: MetricsViewDescriptor

    private var insightsScreenUIConfig: InsightsOnboardingScreenUIConfig? = null
    private lateinit var onboardingStepState: OnboardingStepState


    private fun getTreatmentNotifications() {
        presenterScope.launch {
            // Treatment notifications are requested only after seven seconds. If presenterScope is
            // cancelled during the delay, the request never runs.
            delay(7000)
            presenterScope.launch {
                useCases.treatmentNotificationsAction.execute(true)
            }
        }
    }

    private fun handleCalibrationStepFailure(failure: Failure) {
        super.handleFailure(failure)
    }

    private fun handleCalibrationStepSuccess(step: OnboardingStepState) {
        onboardingStepState = step
        val newStep = insightsOnboardingConfigProvider.getConfig(onboardingStepState)
        insightsScreenUIConfig = newStep
        // Posted only after the new config is stored, so listeners reacting to the event see the
        // updated step.
        AppEventBus.getDefault().post(EventNewCalibrationsStepState())
    }

    companion object {
        private val SOURCE = "source" to "InsightsPresenter"
        private val BLE_HILO = "BLE_HILO"
    }

    private fun handleCtxSyncSuccess(ctxSync: Sync) {
        mobileLogger.info("BLE sync phase: CTX_UPLOAD_START", BLE_HILO,
            params = mapOf(SOURCE, "serial" to ctxSync.serialNumber, "frames" to ctxSync.numberOfFrames.toString())
        )
        // The frame count is set on the event before the upload starts, so the upload begins with
        // it filled in.
        ctxSyncSegmentEvent.totalFrames = ctxSync.numberOfFrames
        syncUploadManager.startCtxUpload(ctxSync, ctxSyncSegmentEvent)
    }

    private fun handleDiaryUpdate(result: Diary) {
        diary = result.deepClone()
        val medication = result.medication
        // Cleared before refilling, so repeated diary updates do not leave duplicate treatments.
        treatmentsList.clear()
        medication.treatments.forEach { treatment ->
            treatmentsList.add(treatment)
        }

        val selectedTimes = mutableListOf<String>()
        medication.treatments.forEach { treatment ->
            treatment.timesOfDay.forEach { timeOfDay ->
                if (timeOfDay.checked) selectedTimes.add(timeOfDay.time)
            }
        }

        // Every slot is pre-filled with zero, so slots with no checked times still have an entry.
        val twoHourSlots = HashMap<Int, Int>().apply {
            repeat(12) { put(it, 0) }
        }

        selectedTimes.forEach { time ->
            val hour = time.split(":")[0].toInt()
            // Maps an hour to one of twelve two-hour slots: 13 gives (13 - 1) / 2 = 6, and 0..23
            // gives 0..11. The hour is the text before the first ':', and a non-numeric hour
            // throws NumberFormatException.
            val slot = (hour - (hour % 2)) / 2
            twoHourSlots[slot] = twoHourSlots[slot]?.plus(1) ?: 1
        }
        view.notifyTreatmentAdapter()
        // The section is shown with the treatment count, or hidden when there are no treatments.
        if (treatmentsList.isEmpty()) {
            view.hideMedicationsTreatmentsSection()
        } else {
            view.showMedicationsTreatmentsSection(treatmentsList.size)
        }
        view.showUiBasedOnFlags()
    }

    private fun handleFeatureFlagsUpdate() {
        val handler = Handler(Looper.getMainLooper())
        // Both flag streams post to the main looper, so the view is always updated on the main
        // thread, whichever thread the stream emits on.
        compositeDisposable.add(StreamObserver(FeatureFlagManager.subscribeToForceFlagUpdate(), { handler.post { view.showUiBasedOnFlags() } }, 0).subscribe())
        compositeDisposable.add(StreamObserver(FeatureFlagManager.subscribeToSavedFlags(), { handler.post { view.showUiBasedOnFlags() } }, 0).subscribe())

    }

    private fun handleGetNotes(result: Notes) {
        // Cleared first, so an empty result also empties what the notes adapter shows.
        allNotesList.clear()
        if (result.notes.isNotEmpty()) {
            // The counter uses the server's total item count, which can exceed the notes on this
            // page. An empty result leaves the previous total unchanged.
            totalNotes = result.page.totalItems
            val longestText: String? = result.notes.maxByOrNull { it.text.length }?.text
            // Notes are shown in the reverse of the order received.
            allNotesList.addAll(result.notes.reversed())
            if (longestText != null){
                view.setMaxTextForNotesAdapter(longestText)
            }
            view.notifyNotesAdapter()
            // Two or more notes show the count with the plural title, and the flag is true only
            // above three. A single note shows the plain title.
            if (totalNotes > 1) {
                val valueTitle = "$totalNotes ${context.resources.getString(R.string.notesCard_multiple_notes_title)}"
                view.setValueForNoteCounter(valueTitle, totalNotes > 3);
            } else {
                val valueTitle = "${context.resources.getString(R.string.notesCard_notes)}"
                view.setValueForNoteCounter(valueTitle, false)
            }
            view.showNotesList()
            view.hideNotesEmptyState()
        } else{
            view.showNotesEmptyState()
            view.hideNotesList()
        }
    }

    private fun handleGetPeriodMeasurements(result: Measurements) {
        val chartDetailsVD = ChartDetailsViewDescriptor.createDescriptorFromMeasurements(
            result,
            DateTime(insightsFromDate),
            DateTime(insightsToDate),
            ElmetroPeriod.WEEK
        )
        // Replaced with a new list on each result. A null measurements map yields an empty list.
        measurements =
            ArrayList<Measurement>().apply {
                addAll(
                    result.measurements?.values
                        ?: emptyList()
                )
            }
        // A missing summary gives "NOT_DEFINED" for the comparison and 0 for both heart rate
        // bounds.
        val comparing: String = result.summary?.comparing ?: "NOT_DEFINED"
        val numberOfMeasurements = chartDetailsVD.numberOfMeasurements
        val minHr = result.summary?.minHr ?: 0
        val maxHr = result.summary?.maxHr ?: 0
        val measurementsEmpty = areMeasurementsEmpty(result.measurements ?: hashMapOf())
        weekMetricsDescriptor.averageMeasurement = result.average
        weekMetricsDescriptor.normalBPPercentage = result.normalBPPercentage
        weekMetricsDescriptor.measurementsEmpty = measurementsEmpty
        weekMetricsDescriptor.minHr = minHr
        weekMetricsDescriptor.maxHr = maxHr
        weekMetricsDescriptor.comparingAvgPeriodIndicator = comparing
        weekMetricsDescriptor.numberOfMeasurements = numberOfMeasurements

        view.updateABPCard(weekMetricsDescriptor)

        // TTR & HI/LO
        val weekTTR = result.ttr
        val avgSys = result.average?.sys?.toInt()
        val avgDia = result.average?.dia?.toInt()
        val ttrAmount = result.normalBPPercentage
        val prevTtrAmount = result.summary?.previousPeriod?.previousNormalBPPercentage?.toInt()
        val ttrStatus = result.summary?.comparingNormalBPPercentage ?: TrendStatus.UNKNOWN
        view.updateAvgBpAndTtrHiloCoreCard(
            avgSys,
            avgDia,
            ttrAmount,
            prevTtrAmount,
            ttrStatus
        )

        // Average Blood Pressure
        view.updateAverageBloodPressureCard(
            result.average?.sys?.toInt(),
            result.average?.dia?.toInt(),
            result.summary?.previousPeriod?.previousAvg?.sys?.toInt(),
            result.summary?.previousPeriod?.previousAvg?.dia?.toInt(),
            result.summary?.count,
            result.summary?.comparingBP ?: TrendStatus.UNKNOWN
        )

        // TTR
        view.updateTTRCard(
            weekTTR,
            result.normalBPPercentage,
            result.summary?.previousPeriod?.previousNormalBPPercentage,
            result.summary?.comparingNormalBPPercentage ?: TrendStatus.UNKNOWN
        )

        // Average Heart Rate
        val avgChartData = createChartData(
            result.average,
            HashMap(result.measurements ?: mapOf())
        )
        // Reads hr from the measurement under key 6. A zero, negative or missing value is passed
        // as null.
        val hrCount = result.measurements?.get(6)?.hr
        val prevHr = result.summary?.previousPeriod?.previousAvg?.hr
        val hrStatus = result.summary?.comparingHr ?: TrendStatus.UNKNOWN
        view.updateAverageHrCard(avgChartData, hrCount?.takeIf { it > 0 }?.toDouble(), prevHr, hrStatus)
        checkReinitState()
        view.showUiBasedOnFlags()
    }

}
