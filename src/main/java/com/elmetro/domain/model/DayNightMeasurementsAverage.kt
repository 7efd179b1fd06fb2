/*
 * Reassignable list of day/night average entries, empty when constructed.
 */
package com.elmetro.domain.model

/**
 * Average day/night measurements
 */
class DayNightMeasurementsAverage {
    var dayNightMeasurementsAverage = ArrayList<DayNightMeasurementAverage>()
}
