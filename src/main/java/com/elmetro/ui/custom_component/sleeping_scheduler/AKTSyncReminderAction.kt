/*
 * Single callback a day view fires with its weekday when clicked.
 */
package com.elmetro.ui.custom_component.sleeping_scheduler

import com.elmetro.domain.enums.AKTWeekday

interface AKTSyncReminderAction {
    fun weekdayClicked(weekday: AKTWeekday)
}
