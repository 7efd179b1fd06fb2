/*
 * Holds averaged sys, dia and hr values with an optional time and copies them into the domain
 * MeasurementAverage.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.MeasurementAverage

import java.util.Date

class MeasurementAverageDto {
    var time: Date? = null
    var sys: Double = 0.toDouble()
    var dia: Double = 0.toDouble()
    var hr: Double = 0.toDouble()

    fun toMeasurementAverage(): MeasurementAverage {
        return MeasurementAverage(sys, dia, hr, time)
    }
}
