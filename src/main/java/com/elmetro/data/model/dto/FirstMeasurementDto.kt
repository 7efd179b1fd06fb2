/*
 * Holds a nullable first-measurement date and copies it, null included, into a new
 * FirstMeasurement.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.FirstMeasurement

class FirstMeasurementDto {
    var date: Long? = null


    fun toFirstMeasurement(): FirstMeasurement {
        val firstMeasurement = FirstMeasurement()
        firstMeasurement.date = date
        return firstMeasurement
    }
}
