/*
 * Pairs chart data with its classification and a float average value for display.
 */
package com.elmetro.ui.steps.main

import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData

data class ChartUiModel(val data: BpChartData, val classification : BPChartClassification, val displayAverage : Float)
