/*
 * Collects overall, weekday and weekend averages, a map of measurements keyed by Int, a normal-BP
 * percentage, a summary and a TTR range. toMeasurements converts each nested DTO to its domain
 * type. toHealthConnectMeasurements turns each map value into a paired Health Connect record.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement

import com.google.gson.annotations.SerializedName

class MeasurementsDto {
    @SerializedName("avg")
    var average: MeasurementAverageDto? = null
    var weekDaysAvg: MeasurementAverageDto? = null
    var weekEndsAvg: MeasurementAverageDto? = null
    var measurements: HashMap<Int, MeasurementDto>? = null
    /**
     * Stays -1.0 unless the parsed data sets it. toMeasurements truncates it toward zero, so 87.9
     * becomes 87 and -1.0 becomes -1.
     */
    var normalBPPercentage = -1.0
    var summary: MeasurementSummaryDTO? = null
    var ttr: TTRRangeDto? = null

    fun toHealthConnectMeasurements(userId: String): List<HealthConnectMeasurement> {
        // Map keys are dropped, list order follows HashMap iteration, and a null map gives an
        // empty list.
        return this.measurements?.values?.map { it.toHealthConnectMeasurement(userId) } ?: emptyList()
    }

    fun toMeasurements(): Measurements {
        val result = Measurements()
        // Keys are kept while values are converted. When the map is null, result.measurements
        // keeps whatever Measurements() starts with.
        measurements?.mapValues { (_, v) ->
            v.toMeasurement()
        }?.let {
            result.measurements = HashMap(it)
        }
        result.average = average?.toMeasurementAverage()
        result.weekDaysAvg = weekDaysAvg?.toMeasurementAverage()
        result.weekEndsAvg = weekEndsAvg?.toMeasurementAverage()
        result.normalBPPercentage = normalBPPercentage.toInt()
        result.summary = summary?.toMeasurementSummary()
        result.ttr = ttr?.toTTRRange()
        return result
    }
}
