/*
 * Maps a notifications payload into the domain TreatmentsNotifications by converting the
 * overrideToday and repeat entries separately, keeping each list's order and length.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TreatmentNotificationInfo
import com.elmetro.domain.model.TreatmentsNotifications

data class TreatmentsNotificationsDto(
    var overrideToday: ArrayList<TreatmentNotificationInfoDto>,
    var repeat: ArrayList<TreatmentNotificationInfoDto>
) {
    fun toTreatmentsNotifications(): TreatmentsNotifications {
        // These local lists shadow the properties of the same name, which is why the loops below
        // read from this.overrideToday and this.repeat.
        val overrideToday = arrayListOf<TreatmentNotificationInfo>()
        val repeat = arrayListOf<TreatmentNotificationInfo>()

        this.overrideToday.forEach {
            overrideToday.add(it.toTreatmentNotificationInfo())
        }

        this.repeat.forEach {
            repeat.add(it.toTreatmentNotificationInfo())
        }

        return TreatmentsNotifications(overrideToday, repeat)
    }
}
