/*
 * Holds a medication reminder's dose, hour and minute; @Keep stops code shrinking from removing or
 * renaming it, and by default it repeats and starts today.
 */
package com.elmetro.domain.model

import androidx.annotation.Keep

@Keep
data class TreatmentNotification(
    var medicationName: String,
    val dosage: Double,
    val hour: Int,
    val minute: Int,
    val isRepeatable: Boolean = true,
    val startFromToday: Boolean = true
)
