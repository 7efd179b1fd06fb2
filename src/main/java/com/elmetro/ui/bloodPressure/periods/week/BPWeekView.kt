/*
 * Declares what a week view of blood pressure data must display. Its contents match the month
 * view: metric cards, a range label with arrows, chart and details card, reinit-trend card, notes
 * and on-demand cuff measurements. It also adds a subscription-driven on-demand cuff visibility
 * call and a flag-driven UI refresh. Most methods push ready values or toggle sections in
 * show/hide pairs.
 */
package com.elmetro.ui.bloodPressure.periods.week

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.bloodPressure.main.BloodPressureMainListener

interface BPWeekView : BaseView {

    // method to set up view
    fun setUpTTRCard(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setUpHRCard(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setUpAveragePeriodView(dayMetricsDescriptor: MetricsViewDescriptor)
    fun setCurrentDateRange(currentDateRange: String)
    fun setNavigationPreviousPeriodIcon(isLocked: Boolean)
    fun setIsEnabledRightArrow(isEnabled: Boolean)

    // method to deal with chart
    fun showChart(chartData: BpChartData, classification: BPChartClassification)
    fun openDataGapScreen()
    fun updateChartDetailsCard(chartDetailsViewDescriptor: ChartDetailsViewDescriptor)

    // method to deal with reinit trend
    fun showReinitTrendCard()
    fun hideReinitTrendCard()

    // method to deal with notes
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
    /**
     * May return null, so callers must handle a view with no listener attached.
     */
    fun dashboardDataListener(): BloodPressureMainListener?

    // method for ondemand measurements
    fun notifyOnDemandCuffMeasurementAdapter()
    fun showOnDemandCuffMeasurementsView()
    fun hideOnDemandCuffMeasurementsView()
    fun showViewAllOnDemandMeasurement()
    fun hideViewAllOnDemandMeasurement()
    fun openOnDemandMeasurementHistory()

    /**
     * Sets cuff visibility from a subscription flag, alongside the plain show/hide pair above.
     */
    fun updateOnDemandCuffVisibility(isSubscriptionActive: Boolean)

    fun showUiBasedOnFlags()
}
