package com.elmetro.ui.home.insights

import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetDailyDiaryInteractor
import com.elmetro.domain.interactor.GetMeasurementsForPeriodInteractor
import com.elmetro.domain.interactor.GetStepsDetailsInteractor
import com.elmetro.domain.interactor.alldata.bloodpressure.GetLatestMeasurementInteractor
import com.elmetro.domain.interactor.notes.GetNotesInteractor
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.latestreading.toLatestReadingState
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime

class InsightsPresenter : BasePresenter() {

    lateinit var view: InsightsView

    /**
     * Must be set before getMeasurements or getNotes run, or reading this lateinit property
     * throws.
     */
    private lateinit var insightsFromDate: DateTime
    /**
     * Captured once when the presenter is built, so every later load ends its range at that
     * moment, not at the time of the call.
     */
    private val insightsToDate = DateTime.now()

    private lateinit var measurements: ArrayList<Measurement>


    private lateinit var weeklyMeasurementsInteractor: GetMeasurementsForPeriodInteractor
    private lateinit var getLatestMeasurementInteractor: GetLatestMeasurementInteractor

    private lateinit var getDailyTreatmentsInteractor: GetDailyDiaryInteractor

    private lateinit var getStepsDetailsInteractor: GetStepsDetailsInteractor

    private lateinit var onboardingStepManager: OnboardingStepManager

    var latestReading: BPInfoMeasurement? = null
        private set

    private suspend fun getLatestReading() {
        // Until step 4 is completed the card stays hidden and latestReading keeps whatever value
        // it held before.
        if (!onboardingStepManager.isStep4Completed()) {
            view.hideLatestReadingCard()
            return
        }
        when (val result = getLatestMeasurementInteractor.invoke(Unit)) {
            is ApiResult.Success -> {
                latestReading = result.data
                view.showLatestReadingCard(latestReading.toLatestReadingState())
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    suspend fun getMeasurements() {
        // This also runs as its own job in getInsightData, so one load calls it twice.
        checkForSleepTimeConfirmationMessage()
        val measurements = RequestMeasurements(
            insightsFromDate.formatDateForSendingToAPI(getContext()),
            insightsToDate.formatDateForSendingToAPI(getContext())
        )
        when (val result = weeklyMeasurementsInteractor.invoke(measurements)) {
            is ApiResult.Success -> {
                handleGetPeriodMeasurements(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    suspend fun getMedicationTreatments() {
        // Uses the current time at each call, unlike insightsToDate.
        val date = DateTime().formatDateForSendingToAPI(getContext())
        when (val result = getDailyTreatmentsInteractor.invoke(date)) {
            is ApiResult.Success -> {
                handleDiaryUpdate(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    suspend fun getMovement() {
        val toDate = DateTime.now()
        // Seven calendar days including today: on a Thursday at 15:00 the range starts the
        // previous Friday at 00:00.
        val fromDate = toDate.minusDays(6).withTimeAtStartOfDay()
        val movement = RequestMeasurements(
            fromDate.formatDateForSendingToAPI(getContext()),
            toDate.formatDateForSendingToAPI(getContext())
        )
        when (val result = getStepsDetailsInteractor.invoke(movement)) {
            is ApiResult.Success -> {
                handleGetSteps(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    private lateinit var getNotesInteractor: GetNotesInteractor

    suspend fun getNotes() {
        val fromDate = AKTDateTimeUtil.formatTimeWithZone(insightsFromDate.getDayMin())
        val toDate = AKTDateTimeUtil.formatTimeWithZone(insightsToDate.getDayMax())
        val notes = RequestGetNotes(fromDate, toDate, 0, 3)
        when (val result = getNotesInteractor.invoke(notes)) {
            is ApiResult.Success -> {
                handleGetNotes(result.data)
            }

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    private suspend fun getInsightData() = coroutineScope {
        view.showLoadingProgressView()
        val currentStep = getOnboardingStepState().currentStep
        // listOfNotNull drops the null branch, so runInitializations runs only below step 4, or at
        // step 4 while it is still in progress. awaitAll rethrows the first failure and the scope
        // cancels the other jobs, so the hide and survey steps below are then skipped.
        listOfNotNull(
            // Launch each job in parallel
            async { getMeasurements() },
            async { checkForSleepTimeConfirmationMessage() },
            async { getSleepSummary() },
            async { getNotes() },
            async { getMedicationTreatments() },
            async { getOnDemandCuffMeasurements() },
            async { getTipsAndTricks() },
            async { getMovement() },
            async { getSleep() },
            async { getLatestReading() },
            if (currentStep >= OnboardingStep.STEP4.stepNumber &&
                (getOnboardingStepState().currentStep != OnboardingStep.STEP4.stepNumber || getOnboardingStepState().status != StepStatus.INPROGRESS)
            ) null
            else async { runInitializations() },
        ).awaitAll()
        // Reached only after every job above has finished.
        view.hideLoadingProgressView()
        scheduleSurveyCheck()
    }

    companion object
}
