/*
 * Holds one plotted blood-pressure point with its date and slot position. Flags mark fake, empty
 * or inaccurate points, and the mutable fields carry per-slot ranges, counts and side metrics set
 * after construction.
 */
package com.elmetro.chart.model

import com.elmetro.domain.model.GapsReason
import java.util.Date

data class BPChartEntry(
    val sys: Int,
    val dia: Int,
    val hr: Int,
    val date: Date,
    val position: Int,
    val isFakeEntry: Boolean = false,
    val isEmptyEntry: Boolean = false,
    val isInaccurateMeasurement: Boolean = false,
    val dayOrNight: String? = null,
    val bedTime: Boolean = false,
    val wakeUpTime: Boolean = false,
    var chartDetailsViewDescriptor: ChartDetailsViewDescriptor = ChartDetailsViewDescriptor(),
    var maxSys: Int = 0,
    var minSys: Int = 0,
    var maxDia: Int = 0,
    var minDia: Int = 0,
    var count: Int = 0,
    var measurementCount: Int = 0,
    var percentage: Double = 0.0,
    var gapReason: GapsReason? = null,
    var sleep: Double? = null,
    var steps: Int? = null,
) {
    /**
     * Replaces the descriptor in place, with the same effect as assigning the public var directly.
     */
    fun setChartDetailsDescriptor(chartDetailsViewDescriptor: ChartDetailsViewDescriptor) {
        this.chartDetailsViewDescriptor = chartDetailsViewDescriptor
    }
}
