/*
 * Converts a scheduled-treatment DTO into a domain Treatment by parsing each time-of-day string
 * into a checked TreatmentTime and passing the start time and reminder flag through unchanged.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentTime

data class TreatmentDto(
    var medicationName: String,
    var dosage: Double,
    var timesOfDay: List<String>,
    var startTime: String,
    var hasReminder: Boolean
) {
    private fun createTreatmentTimes(): List<TreatmentTime> {
        val treatmentTimes: MutableList<TreatmentTime> = mutableListOf()
        // Input order is kept, since no sort follows, unlike the daily variant.
        for(timeOfDay in timesOfDay) {
            treatmentTimes.add(TreatmentTime.fromString(timeOfDay, checked = true))
        }
        return treatmentTimes
    }
    fun toTreatment(): Treatment {
        return Treatment(medicationName, dosage, createTreatmentTimes(), startTime, hasReminder)
    }
}
