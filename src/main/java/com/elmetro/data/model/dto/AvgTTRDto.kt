/*
 * Holds sys, dia and hr averages, defaulting to 0.0, and passes them positionally to
 * MeasurementAverage.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.MeasurementAverage

class AvgTTRDto {
    var sys: Double = 0.0
    var dia: Double = 0.0
    var hr: Double = 0.0


    fun toMeasurementAverage(): MeasurementAverage {
        return MeasurementAverage(sys, dia, hr)
    }

}
