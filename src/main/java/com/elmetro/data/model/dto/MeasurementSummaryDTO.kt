/*
 * Holds min and max pressure and heart rate values, a count and trend statuses against a previous
 * period. toMeasurementSummary copies the numbers and converts previousPeriod through its own
 * mapper. It also replaces any null trend with TrendStatus.UNKNOWN, so the domain summary never
 * receives a null trend.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.MeasurementSummary
import com.elmetro.domain.model.TrendStatus

data class MeasurementSummaryDTO(
    var maxSys: Int = 0,
    var minSys: Int = 0,
    var maxDia: Int = 0,
    var minDia: Int = 0,
    var count: Int = 0,
    var minHr: Int = 0,
    var maxHr: Int = 0,
    var comparing: String?,
    val previousPeriod: PreviousPeriodDto,
    val comparingHr: TrendStatus?,
    val comparingNormalBPPercentage: TrendStatus?,
    val comparingBP: TrendStatus?
) {
    fun toMeasurementSummary(): MeasurementSummary {
        return MeasurementSummary(
            maxSys = maxSys,
            minSys = minSys,
            maxDia = maxDia,
            minDia = minDia,
            count = count,
            minHr = minHr,
            maxHr = maxHr,
            comparing = comparing,
            previousPeriod = previousPeriod.toPreviousPeriod(),
            comparingHr = comparingHr ?: TrendStatus.UNKNOWN,
            comparingNormalBPPercentage = comparingNormalBPPercentage ?: TrendStatus.UNKNOWN,
            comparingBP = comparingBP ?: TrendStatus.UNKNOWN,
        )
    }
}
