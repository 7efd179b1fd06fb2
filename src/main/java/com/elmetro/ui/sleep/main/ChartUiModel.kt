/*
 * Bundles chart data, its classification and the unformatted float average for rendering.
 */
package com.elmetro.ui.sleep.main

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData

data class ChartUiModel(
    val data: BpChartData,
    val classification: BPChartClassification,
    val displayAverage: Float
)
