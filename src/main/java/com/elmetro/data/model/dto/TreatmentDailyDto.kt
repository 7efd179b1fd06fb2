/*
 * Converts a daily treatment record, whose times arrive split into checked and unchecked string
 * lists, into a domain Treatment with one merged, time-sorted TreatmentTime list and an empty
 * start time.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentTime

/**
 * Data Transfer Object for a treatment with its checked and unchecked times of day.
 */
data class TreatmentDailyDto(
    var medicationName: String,
    var dosage: Double,
    var checkedTimesOfDay: List<String>,
    var uncheckedTimesOfDay: List<String>
) {
    private fun createTreatmentTimes(): List<TreatmentTime> {
        val treatmentTimes: MutableList<TreatmentTime> = mutableListOf()
        for(checkedString in checkedTimesOfDay) {
            treatmentTimes.add(TreatmentTime.fromString(checkedString, checked = true))
        }
        for(uncheckedString in uncheckedTimesOfDay) {
            treatmentTimes.add(TreatmentTime.fromString(uncheckedString, checked = false))
        }
        // sortBy is stable, so entries with equal dateTime keep checked before unchecked.
        if(treatmentTimes.size > 1) {
            treatmentTimes.sortBy { it.dateTime }
        }
        return treatmentTimes
    }
    fun toTreatment(): Treatment {
        return Treatment(medicationName, dosage, createTreatmentTimes(), "")
    }
}
