/*
 * Makes highlighting on a line chart pick the point that is closest horizontally.
 */
package com.elmetro.chart.highlighter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.ChartHighlighter
import kotlin.math.abs

class BPLineChartHighlighter(chart: LineChart) :
    ChartHighlighter<LineChart>(chart) {
    /**
     * Y coordinates are ignored, so points in the same column tie.
     */
    public override fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return abs(x1 - x2)
    }
}
