/*
 * Fixed y-axis limits for a chart with no data, plus top padding.
 */
package com.elmetro.chart.model

object BPChartConstants {

    const val emptyYAxisMax = 130f
    const val emptyYAxisMin = 70f
    const val yAxisTopOffset = 3f
}
