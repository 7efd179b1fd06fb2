/*
 * Bundles chart data with its BP classification and an integer average for display.
 */
package com.elmetro.ui.heart_rate.main

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData

data class ChartUiModel(
    val data: BpChartData,
    val classification: BPChartClassification,
    val displayAverage: Int
)
