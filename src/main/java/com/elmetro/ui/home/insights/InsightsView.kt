/*
 * Declares the contract that the home insights screen's view must implement, so that a caller can
 * drive the whole screen through one interface. The calls cover loading and sync state, battery
 * indicators, the metric cards, notes, medications, on-demand cuff measurements, and the dialogs.
 * The metric-card updates take plain values plus a TrendStatus and leave the rendering to the
 * implementation. A few members have empty default bodies, so an implementation can skip them,
 * while every other member must be overridden.
 */
package com.elmetro.ui.home.insights

import com.elmetro.chart.model.BpChartData
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.TTRRange
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TrendStatus
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.calibrationresults.CalibrationReading
import com.elmetro.ui.custom_component.latestreading.LatestReadingState
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import java.io.File

interface InsightsView : BaseView {

    fun hideLoadingProgressView()

    fun showLoadingProgressView()

    fun showAktQuestionRateDialog()

    fun startInitialization()
    fun showNotesList()
    fun showNotesEmptyState()
    fun hideNotesList()
    fun getSyncComponentState(): SyncComponentState
    /**
     * If batteryLevel is omitted, the implementation receives -1, but a caller can still pass null
     * explicitly, so implementations can see a number, -1 or null.
     */
    fun setSyncComponentState(state: SyncComponentState, batteryLevel: Int? = -1)
    fun setSwipeToRefreshEnabled()
    fun showDialogWhenInitIsNotPossible()
    fun showUiBasedOnFlags()
    fun setBatteryLevelCuff(batteryLevel: Int)
    fun showNoBatteryIndicator()
    fun showOrangeBatteryIndicator()
    fun showRedBatteryIndicator()

    /* first cuff section */
    fun showLowBatteryCuffDialog()
    fun showLowBatteryPodDialog()
    fun hideReinitTrendCard()
    fun showReinitTrendCard()

    fun setReinitBannerState(state: SyncComponentState)

    fun updateStepsCard(stepsDetails: StepsDetails)
    fun updateSleepCard(sleepDetails: SleepDetails)

    /**
     * Every average and count here is nullable and only trendStatus is required, so an
     * implementation has to render a card that may lack current values, last week's values or
     * both.
     */
    fun updateAverageBloodPressureCard(
        sys: Int?,
        dia: Int?,
        lastWeekSys: Int?,
        lastWeekDia: Int?,
        numberOfReadings: Int?,
        trendStatus: TrendStatus
    )

    /**
     * The current percentage arrives as an Int but the previous one as a Double?, so any
     * comparison between them needs a conversion and a null check.
     */
    fun updateTTRCard(
        ttr: TTRRange?,
        normalBPPercentage: Int,
        previousNormalBPPercentage: Double?,
        trendStatus: TrendStatus
    )

    /**
     * Unlike updateTTRCard, the previous TTR percentage here is an Int?, not a Double?.
     */
    fun updateAvgBpAndTtrHiloCoreCard(
        sys: Int?,
        dia: Int?,
        ttrPercentage: Int,
        previousTtrPercentage: Int?,
        trendStatus: TrendStatus
    )

    fun updateWeeklyInsightCard(data: AKTWeeklyInsightData, firstName: String)
    fun showLatestReadingCard(state: LatestReadingState)
    fun hideLatestReadingCard()
    /**
     * Empty default body, so implementations without a walkthrough need not override it.
     */
    fun showWalkthrough() {}

    fun updateAverageHrCard(
        chartData: BpChartData,
        averageHr: Double?,
        previousAverageHr: Double?,
        trendStatus: TrendStatus
    )

    fun showMedicationsTreatmentsSection(numberOfMedications: Int)
    fun hideMedicationsTreatmentsSection()
    fun showTreatmentConfirmationUpdateDialog(treatment: Treatment, treatmentPosition: Int, timePosition: Int)
    fun notifyTreatmentAdapter()
    fun showMedicationLockedDialog()

    // on demand cuff measurement
    fun showOnDemandCuffMeasurementsView()
    fun hideOnDemandCuffMeasurementsView()
    fun showViewAllOnDemandMeasurement()
    fun hideViewAllOnDemandMeasurement()
    fun notifyOnDemandCuffMeasurementAdapter()
    fun isDataOnRefreshEnabled(): Constants.PeriodScreenDataRefresh
    fun isFragmentVisible(): Boolean
    /**
     * Only the firmware file is required; the MAC address and firmware revision may both be null.
     */
    fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?, firmwareRevision: String?)
    fun dismissSubscriptionDialog()

    /* Survey notifications */
    fun openSurveyNotification(url: String)

    /* Notes Section */
    fun notifyNotesAdapter()
    /**
     * The counter arrives as preformatted text, and showSeeAll separately decides whether the
     * see-all control appears.
     */
    fun setValueForNoteCounter(value: String, showSeeAll: Boolean)
    fun setMaxTextForNotesAdapter(text: String)
    fun hideNotesEmptyState()

    /* Tips and Tricks */
    fun showTipAndTrickView(tipAndTrick: ElmetroMediaItem) {}
    fun showTipAndTrickLoading() {}


    /* ABP and HiLo Card */
    fun configureHiloEducationCalibrationCard(step: Int)
    fun setCalibrationReadings(readings: List<CalibrationReading>)

    fun updateABPCard(metricsViewDescriptor: MetricsViewDescriptor)

    fun showPodBlockedDialog(message: String)

    fun showNotificationSettingsDialog() {}
}
