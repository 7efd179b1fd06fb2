/*
 * Carries a medication's name and optional active ingredient, built by copying both fields
 * straight from the domain model.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.MedicationNew

data class MedicationNewDto(
    var name: String,
    var activeIngredient: String?
){
    companion object {
        fun createFromMedicationNew(medicationNew: MedicationNew): MedicationNewDto {
            return MedicationNewDto(medicationNew.name, medicationNew.activeIngredient)
        }
    }
}
