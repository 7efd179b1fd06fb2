/*
 * Converts a daily treatments payload into a TreatmentsDashboard by mapping each TreatmentDailyDto
 * in medicationList through toTreatment, in order, and passing medicationTaken along as is.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentsDashboard

data class TreatmentsDailyDto(
    var medicationList: ArrayList<TreatmentDailyDto>,
    var medicationTaken: ArrayList<Int> = ArrayList()
) {
    private fun toListOfTreatments(): ArrayList<Treatment> {
        val treatments: ArrayList<Treatment> = arrayListOf()

        medicationList.forEach {
            treatments.add(it.toTreatment())
        }

        return treatments
    }

    fun toTreatmentsDashboard(): TreatmentsDashboard {
        val treatments: ArrayList<Treatment> = toListOfTreatments()
        return TreatmentsDashboard(treatments, medicationTaken)
    }
}
