/*
 * Maps a latest-reading payload onto the same domain BPInfoMeasurement that BPInfoMeasurementDto
 * produces, carrying across only dateTime, sys, dia, hr and measurementType.
 */
package com.elmetro.data.model.dto.alldata.bloodpressure

import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class LatestMeasurementDto(
    val dateTime: Long,
    val sys: Int,
    val dia: Int,
    val hr: Int,
    val measurementType: String?,
    val timezone: String? = null,
    val algoVersion: String? = null,
    val date: String? = null,
    val time: String? = null
) {
    fun toBPInfoMeasurement(): BPInfoMeasurement
    {
        // A null measurementType falls back to an empty string, and dateTime is taken as epoch
        // milliseconds in UTC.
        return BPInfoMeasurement(
            dateTime = DateTime(dateTime, DateTimeZone.UTC),
            sys = sys,
            dia = dia,
            hr = hr,
            measurementType = measurementType ?: ""
        )
    }
}
