/*
 * The callback the presenter uses to hand chart entries, chart type and classification to the
 * screen.
 */
package com.elmetro.ui.initialization.cuffmeasurements

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType

interface CuffMeasurementsView {

    fun showChart(
        chartEntries: ArrayList<BPChartEntry>,
        type: BPChartType,
        classification: BPChartClassification
    )

}
