package com.elmetro.chart.hrchart

import com.elmetro.chart.ChartUtil
import com.elmetro.chart.formatter.BPXAxisFormatter
import com.elmetro.chart.formatter.BPXAxisLabelsFormatter
import com.elmetro.chart.model.BPChartType

/**
 * Clamps incoming positions to the range of labels the delegate has, then asks the delegate
 * for the label. Without dates, week and month positions are passed on unchanged.
 */
class ClampedBPXAxisLabelsFormatter(
    private val delegate: BPXAxisFormatter
) : BPXAxisLabelsFormatter {
    override fun getSuffixFor(position: Int): String? {
        // Out of range positions map to the nearest end label: with 7 dates, 9 reads label 6 and
        // -2 reads label 0.
        val clamped = when (delegate.chartType) {
            BPChartType.DAY -> {
                val size = ChartUtil.getxAxisDayValues(delegate.context).size
                position.coerceIn(0, size - 1)
            }

            BPChartType.WEEK -> {
                // Without dates there is nothing to clamp against. The delegate returns null for
                // positions it has no label for.
                if (delegate.dates.isEmpty()) {
                    position
                } else {
                    position.coerceIn(0, delegate.dates.lastIndex)
                }
            }

            BPChartType.MONTH -> {
                if (delegate.dates.isEmpty()) {
                    position
                } else {
                    position.coerceIn(0, delegate.dates.lastIndex)
                }
            }

            else -> position
        }
        return delegate.getSuffixFor(clamped)
    }
}
