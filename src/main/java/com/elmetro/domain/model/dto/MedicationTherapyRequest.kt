/*
 * Bundles a medication name, dosage, reminder flag and times of day.
 */
package com.elmetro.domain.model.dto

import java.util.ArrayList

data class MedicationTherapyRequest(
    val medicationName: String,
    val dosage: Double,
    val hasReminder: Boolean,
    val timesOfDay: ArrayList<String>
)
