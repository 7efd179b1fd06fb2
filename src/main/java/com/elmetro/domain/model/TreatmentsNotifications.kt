/*
 * Turns two lists of treatment notification info into a flat list of TreatmentNotification
 * entries, one per time of day. overrideToday entries never repeat, while repeat entries do repeat
 * but start from today only when no overrideToday entry has the same medication name.
 * createNotificationList picks the case, the private mapper expands the times, and the name check
 * links the two lists.
 */
package com.elmetro.domain.model

import android.text.TextUtils
import com.elmetro.domain.util.AKTDateTimeUtil

data class TreatmentsNotifications(
    var overrideToday: ArrayList<TreatmentNotificationInfo>,
    var repeat: ArrayList<TreatmentNotificationInfo>
) {

    /**
     * Returns false as soon as an overrideToday entry matches the name, and true when
     * overrideToday is empty. TextUtils.equals treats two nulls as equal, so a null name matches a
     * null-named override.
     */
    private fun checkIfTreatmentNotificationStartFromToday(medicationNameRepeatOff: String?): Boolean {
        overrideToday.takeIf { it.isNotEmpty() }?.let {
            it.forEach {
                if (TextUtils.equals(medicationNameRepeatOff, it.medicationName)) return false
            }
        }
        return true
    }

    private fun mapTreatmentNotificationInfoToTreatmentNotifications(
        data: TreatmentNotificationInfo,
        isRepeatable: Boolean,
        startFromToday: Boolean
    ): List<TreatmentNotification> {
        val treatmentNotifications = ArrayList<TreatmentNotification>()
        // Each time string is parsed and only its hour and minute are kept, so two times yield two
        // notifications with the same name and dosage.
        data.timesOfDay.forEach {
            val date = AKTDateTimeUtil.createTime(it)
            treatmentNotifications.add(
                TreatmentNotification(
                    data.medicationName,
                    data.dosage,
                    date.hourOfDay,
                    date.minuteOfHour,
                    isRepeatable,
                    startFromToday
                )
            )
        }
        return treatmentNotifications
    }

    fun createNotificationList(): List<TreatmentNotification> {
        val treatmentNotifications = ArrayList<TreatmentNotification>()
        val isEmpyRepeatOff = overrideToday.isEmpty()
        // With both lists empty the result is empty.
        if (isEmpyRepeatOff && repeat.isEmpty()) {
            repeat.forEach { data ->
                treatmentNotifications.addAll(
                    mapTreatmentNotificationInfoToTreatmentNotifications(
                        data,
                        true,
                        true
                    )
                )
            }
        } else if (repeat.isEmpty() && overrideToday.isNotEmpty()) {
            // Only one-off overrides exist, so each is marked as not repeating and starting today.
            overrideToday.forEach { data ->
                treatmentNotifications.addAll(
                    mapTreatmentNotificationInfoToTreatmentNotifications(
                        data,
                        false,
                        true
                    )
                )
            }
        } else {
            overrideToday.takeIf { it.isNotEmpty() }?.forEach { data ->
                treatmentNotifications.addAll(
                    mapTreatmentNotificationInfoToTreatmentNotifications(
                        data,
                        false,
                        true
                    )
                )
            }
            // For example, if overrideToday has A and repeat has A and B, then A repeats but not
            // from today, while B repeats from today.
            repeat.takeIf { it.isNotEmpty() }?.forEach { data ->
                val startFromToday =
                    checkIfTreatmentNotificationStartFromToday(data.medicationName)
                treatmentNotifications.addAll(
                    mapTreatmentNotificationInfoToTreatmentNotifications(
                        data,
                        true,
                        startFromToday
                    )
                )
            }
        }
        return treatmentNotifications
    }
}
