/*
 * Holds the data the schedule card reads: the selected weekdays and the sync time.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import com.elmetro.domain.enums.AKTWeekday
import org.joda.time.DateTime

data class SyncReminderScheduleUiState(
    val weekdays: Set<AKTWeekday>,
    val syncTime: DateTime
)
