/*
 * Holds minimum and maximum systolic, diastolic and heart-rate values, a count, and trend
 * comparisons; numeric fields default to 0, and comparingBP may be null.
 */
package com.elmetro.domain.model

data class MeasurementSummary(
    var maxSys: Int = 0,
    var minSys: Int = 0,
    var maxDia: Int = 0,
    var minDia: Int = 0,
    var count: Int = 0,
    var minHr: Int = 0,
    var maxHr: Int = 0,
    var comparing: String?,
    val previousPeriod: PreviousPeriod,
    val comparingHr: TrendStatus = TrendStatus.UNKNOWN,
    val comparingNormalBPPercentage: TrendStatus = TrendStatus.UNKNOWN,
    val comparingBP: TrendStatus?
)
