/*
 * Maps a Gson-deserialized details payload onto a domain Measurements object, converting the chart
 * entries, the range and the average heart rate.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.Measurements
import java.util.HashMap
import com.google.gson.annotations.SerializedName

class TTRDetailsDto {
    @SerializedName("chartInfo")
    var chartInfo: ChartInfoTTRDto? = null

    var averageHr: Double = 0.0
    var ttr: TTRRangeTTRDto? = null
    var comparingHr: String? = null
    var count: Int = 0
    var normalBPPercentage: Double = -1.0

    fun toMeasurements(): Measurements {
        var measurements = Measurements()

        // Each key is cast to Number and truncated to Int, so 3.0 becomes 3. Each value is cast to
        // MeasurementTTRDto, and any other type throws ClassCastException. If chartInfo or its
        // measurements is null, the Measurements default map is kept.
        chartInfo?.measurements?.let { it ->
            val measurementMap: HashMap<Int, Measurement> = HashMap()
            it.iterator().forEach {
                measurementMap.put(
                    (it.key as Number).toInt(),
                    (it.value as MeasurementTTRDto).toMeasurement()
                )
            }
            measurements.measurements = measurementMap
        }

        // toInt truncates toward zero, so 87.9 becomes 87, and the -1.0 default becomes -1.
        measurements.normalBPPercentage = normalBPPercentage.toInt()
        measurements.ttr = ttr?.toTTRRange()
        measurements.count = count
        // A fresh MeasurementAverage is assigned first so that the safe-call assignment of hr on
        // the next line takes effect.
        measurements.average = MeasurementAverage()
        measurements.average?.hr = averageHr
        measurements.comparingHr = comparingHr
        return measurements
    }
}
