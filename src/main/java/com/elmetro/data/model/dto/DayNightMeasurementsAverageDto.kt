/*
 * Collects per-group average DTOs and converts them into one DayNightMeasurementsAverage
 * aggregate.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.DayNightMeasurementsAverage

class DayNightMeasurementsAverageDto {
    var dayNight: ArrayList<DayNightMeasurementAverageDto> = ArrayList()



    /**
     * Creates an empty aggregate and appends each converted entry to its list in order; with no
     * entries it returns the empty aggregate.
     */
    fun toDayNightMeasurementsAverage(): DayNightMeasurementsAverage {
        val dayNightMeasurementsAverage = DayNightMeasurementsAverage()
        if (!dayNight.isEmpty()) {
            for (dayNightMeasurementAverageDto in dayNight) {
                dayNightMeasurementsAverage.dayNightMeasurementsAverage.add(
                    dayNightMeasurementAverageDto
                        .toDayNightMeasurementAverage()
                )
            }
        }
        return dayNightMeasurementsAverage
    }
}
