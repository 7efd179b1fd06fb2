/*
 * Bundles BpChartData with its BPChartClassification and a raw Float average, unlike
 * ChartDetailsUiModel's string average.
 */
package com.elmetro.ui.time_in_target.main

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData

data class ChartUiModel(
    val data: BpChartData,
    val classification: BPChartClassification,
    val displayAverage: Float,
)
