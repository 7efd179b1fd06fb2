package com.elmetro.data.model.dto

import com.elmetro.domain.model.Measurement

import kotlin.math.roundToInt

class MeasurementTTRDto {

    var count: Int = 0
    var normalBPPercentage: Double = 0.toDouble()
    var avg: AvgTTRDto? = null

    /**
     * A missing avg gives 0 for sys, dia and hr. Otherwise each average is rounded to an Int
     * through roundToInt.
     */
    fun toMeasurement(): Measurement {
        val measurement = Measurement()
        measurement.sys = avg?.let { it.sys.roundToInt() } ?: 0
        measurement.dia = avg?.let { it.dia.roundToInt() } ?: 0
        measurement.hr = avg?.let { it.hr.roundToInt() } ?: 0
        measurement.normalBPPercentage = normalBPPercentage
        measurement.count = count
        return measurement
    }
}
