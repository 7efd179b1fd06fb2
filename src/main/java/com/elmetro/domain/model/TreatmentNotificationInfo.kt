/*
 * Groups a medication's name and dose with all its daily time strings in one value.
 */
package com.elmetro.domain.model

data class TreatmentNotificationInfo(
    var medicationName: String,
    var timesOfDay: List<String>,
    var dosage: Double
)
