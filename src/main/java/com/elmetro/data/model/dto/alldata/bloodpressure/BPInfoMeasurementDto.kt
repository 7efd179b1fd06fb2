/*
 * Holds one blood-pressure reading (sys, dia, hr and a measurement type) and converts it to the
 * domain BPInfoMeasurement.
 */
package com.elmetro.data.model.dto.alldata.bloodpressure

import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class BPInfoMeasurementDto(
    val dateTime: Long,
    val sys: Int,
    val dia: Int,
    val hr: Int,
    val measurementType: String,
) {
    fun toBPInfoMeasurement(): BPInfoMeasurement
    {
        // Joda reads dateTime as milliseconds since the epoch in UTC, so 60000 becomes one minute
        // past the epoch.
        return BPInfoMeasurement(
            dateTime = DateTime(dateTime, DateTimeZone.UTC),
            sys = sys,
            dia = dia,
            hr = hr,
            measurementType = measurementType
        )
    }
}
