/*
 * Declares what a month view of blood pressure data must display: the metric cards, a date range
 * label with previous and next controls, the chart and its details card, the reinit-trend card,
 * notes and on-demand cuff measurements. Compared with the day view it has no activity bar, sleep
 * episodes, medication section or flag refresh. Its period comes as one finished range string with
 * no today flag.
 */
package com.elmetro.ui.bloodPressure.periods.month

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.bloodPressure.main.BloodPressureMainListener

interface BPMonthView : BaseView {

    // method to set up view
    fun setUpTTRCard(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setUpHRCard(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setUpAveragePeriodView(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setCurrentDateRange(currentDateRange: String)

    // method to deal with chart
    fun setNavigationPreviousPeriodIcon(isLocked: Boolean)
    fun setIsEnabledRightArrow(isEnabled: Boolean)
    fun showChart(chartData: BpChartData, classification: BPChartClassification)
    fun openDataGapScreen()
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

    fun openOnDemandMeasurementHistory()
    fun notifyOnDemandCuffMeasurementAdapter()
    fun showOnDemandCuffMeasurementsView()
    fun hideOnDemandCuffMeasurementsView()
    fun showViewAllOnDemandMeasurement()
    fun hideViewAllOnDemandMeasurement()
}
