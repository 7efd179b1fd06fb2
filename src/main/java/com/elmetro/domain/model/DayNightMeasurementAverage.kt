/*
 * Systolic, diastolic and heart rate averages under an id, defaulting to "DAY" and zeros.
 */
package com.elmetro.domain.model

data class DayNightMeasurementAverage(
    var id: String = "DAY",
    var sysAvg: Double = 0.0,
    var diaAvg: Double = 0.0,
    var hrAvg: Double = 0.0
)
