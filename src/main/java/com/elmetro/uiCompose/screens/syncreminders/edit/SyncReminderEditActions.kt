/*
 * Declares each user action the sync reminder edit screen can send as a UiAction. Because the
 * interface is sealed, a handler can match every case in an exhaustive when. Actions that target
 * one schedule carry scheduleIndex to pick it.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.uiCompose.base.UiAction

sealed interface SyncReminderEditActions : UiAction {

    data object AddSchedule : SyncReminderEditActions

    data class TimePickerOpened(val scheduleIndex: Int) : SyncReminderEditActions
    data object TimePickerDismissed : SyncReminderEditActions

    /**
     * hour and minute arrive as separate Ints, the same split as the hour and minute fields of
     * SyncReminderSchedule.
     */
    data class TimeSet(val scheduleIndex: Int, val hour: Int, val minute: Int) : SyncReminderEditActions
    data class ScheduleRemoved(val scheduleIndex: Int) : SyncReminderEditActions

    data class DayClicked(val scheduleIndex: Int, val weekday: AKTWeekday) : SyncReminderEditActions

    data object SaveClicked : SyncReminderEditActions
    data object SavingModalFinished : SyncReminderEditActions
    data object ErrorDismissed : SyncReminderEditActions
    data object ErrorDialogDismissed : SyncReminderEditActions

    data class AlarmPermissionResult(val granted: Boolean) : SyncReminderEditActions
    data object AlarmPermissionDialogDismissed : SyncReminderEditActions
    data object ShowAlarmPermissionDialog : SyncReminderEditActions
}
