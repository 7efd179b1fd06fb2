/*
 * Holds one medication treatment: its dose, daily times and start time, plus a reminder flag and
 * an expanded flag, both false by default.
 */
package com.elmetro.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Treatment(
    var name: String,
    var dosage: Double,
    var timesOfDay: List<TreatmentTime>,
    var startTime: String,
    var hasReminder: Boolean = false,
    var isExpanded: Boolean = false
) : Parcelable
