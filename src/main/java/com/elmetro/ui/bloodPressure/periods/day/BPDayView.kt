/*
 * Declares what a screen showing one day of blood pressure data must be able to do: fill the
 * metric cards, label and navigate the date, draw the chart with its activity bar and details
 * card, and manage notes, medication treatments and on-demand cuff measurements. Most methods push
 * ready values in or toggle a section, often as show/hide pairs.
 * getChartDetailsAverageMeasurements and getChartDetailsDate instead read strings back from the
 * view.
 */
package com.elmetro.ui.bloodPressure.periods.day

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.model.SleepEpisode
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.bloodPressure.main.BloodPressureMainListener

interface BPDayView : BaseView {

    // method to set up general view
    fun setUpTTRCard(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setUpHRCard(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setUpAveragePeriodView(dayMetricsDescriptor: MetricsViewDescriptor)
    /**
     * The date comes as a finished string, so isToday is the only way the view learns whether it
     * is showing the current day.
     */
    fun setCurrentDate(currentDate: String, isToday: Boolean)
    fun setNavigationPreviousPeriodIcon(isLocked: Boolean)
    fun setIsEnabledRightArrow(isEnabled: Boolean)

    // method to deal with chart
    fun showChart(chartData: BpChartData, classification: BPChartClassification)
    fun resetChartActivityBar()
    fun openDataGapScreen()
    /**
     * dayStartMillis is passed with the episodes as the start of the day being drawn.
     */
    fun showSleepEpisodesInChartActivityBar(
        episodes: List<SleepEpisode>, dayStartMillis: Long
    )
    fun updateChartDetailsCard(chartDetailsViewDescriptor: ChartDetailsViewDescriptor)

    // method to deal with reinit trend
    fun showReinitTrendCard()
    fun hideReinitTrendCard()
    // method to deal with notes
    fun dashboardDataListener(): BloodPressureMainListener?
    fun setMaxTextForNotesAdapter(text: String)
    fun notifyNotesAdapter()
    fun hideNotesList()
    fun showNotesList()
    fun hideNotesEmptyState()
    fun showNotesEmptyState()
    fun setValueForNoteCounter(value: String, showSeeAll: Boolean)

    // inject chart details
    fun getChartDetailsAverageMeasurements(): String
    fun getChartDetailsDate(): String

    // method for medications
    fun initializeTreatmentsAdapter()
    fun updateTimeFormatInAdapter(is24hourFormat: Boolean)
    fun notifyTreatmentAdapter()
    fun showMedicationsTreatmentsSection(numberOfMedications: Int)
    fun hideMedicationsTreatmentsSection()
    fun showMedicationLockedDialog()
    /**
     * Two separate indices are passed, one for the treatment and one for its time slot.
     */
    fun showTreatmentConfirmationUpdateDialog(
        treatment: Treatment,
        treatmentPosition: Int,
        timePosition: Int
    )
    fun showDailyPillsInChartArea(pills: Map<Int, Int>)


    // method for ondemand measurements
    fun notifyOnDemandCuffMeasurementAdapter()
    fun showOnDemandCuffMeasurementsView()
    fun hideOnDemandCuffMeasurementsView()
    fun showViewAllOnDemandMeasurement()
    fun hideViewAllOnDemandMeasurement()
    fun openOnDemandMeasurementHistory()

    /**
     * FeatureFlagsUpdateConsumer posts a call to showUiBasedOnFlags on its presenter's view
     * through its Handler for each flags update it accepts.
     */
    fun showUiBasedOnFlags()
}
