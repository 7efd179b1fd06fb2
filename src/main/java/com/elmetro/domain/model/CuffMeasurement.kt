/*
 * Mutable holder for one cuff reading's systolic, diastolic and mean pressures, heart rate and
 * cuff identifiers.
 */
package com.elmetro.domain.model

class CuffMeasurement(
    var systolic: Int,
    var diastolic: Int,
    var mean: Int,
    var hr: Int,
    var firmwareRevisionCuff: String,
    var serialNumberCuff: String
)
