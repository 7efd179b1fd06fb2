/*
 * One timestamped measurement: a Joda DateTime, the Int readings sys, dia and hr, and a type
 * string.
 */
package com.elmetro.domain.model.alldata.bloodpressure

import org.joda.time.DateTime

data class BPInfoMeasurement(
    val dateTime: DateTime,
    val sys: Int,
    val dia: Int,
    val hr: Int,
    val measurementType: String
)
