/*
 * Carries one medication's name, times of day and dosage, and copies them unchanged into the
 * domain TreatmentNotificationInfo.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TreatmentNotificationInfo

data class TreatmentNotificationInfoDto(
    var medicationName: String,
    var timesOfDay: List<String>,
    var dosage: Double
) {
    fun toTreatmentNotificationInfo(): TreatmentNotificationInfo{
        return TreatmentNotificationInfo(medicationName, timesOfDay, dosage)
    }
}
