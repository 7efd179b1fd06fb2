/*
 * Holds one group's sys, dia and hr averages for conversion.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.DayNightMeasurementAverage
import com.google.gson.annotations.SerializedName

class DayNightMeasurementAverageDto {
    /**
     * The JSON key _id fills id, which stays "DAY" when the payload omits it.
     */
    @SerializedName("_id")
    var id: String = "DAY"
    var sysAvg: Double = 0.0
    var diaAvg: Double = 0.0
    var hrAvg: Double = 0.0


    fun toDayNightMeasurementAverage(): DayNightMeasurementAverage {
        return DayNightMeasurementAverage(id, sysAvg, diaAvg, hrAvg)
    }
}
