package com.elmetro.data.model.dto

import com.elmetro.domain.model.Measurement

import unnamed.DensityUtils

class MeasurementTTRDto {

    var count: Int = 0
    var normalBPPercentage: Double = 0.toDouble()
    var avg: AvgTTRDto? = null

    /**
     * A missing avg gives 0 for sys, dia and hr. Otherwise each average is rounded to an Int
     * through DensityUtils.roundToInt.
     */
    fun toMeasurement(): Measurement {
        val measurement = Measurement()
        measurement.sys = avg?.let { DensityUtils.roundToInt(it.sys) } ?: 0
        measurement.dia = avg?.let { DensityUtils.roundToInt(it.dia) } ?: 0
        measurement.hr = avg?.let { DensityUtils.roundToInt(it.hr) } ?: 0
        measurement.normalBPPercentage = normalBPPercentage
        measurement.count = count
        return measurement
    }
}
