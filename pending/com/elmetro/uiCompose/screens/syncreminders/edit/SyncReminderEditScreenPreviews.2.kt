/*
 * Renders SyncReminderEditScreen inside HiloTheme for the Compose preview tool in four fixed
 * states: loading, loaded with no reminder, loaded with one schedule, and loaded with two
 * schedules. Each preview builds its SyncReminderEditState inline and passes emptyFlow() as
 * events, so no event ever reaches the screen while it is shown. No view model or action handler
 * is involved.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.ui.theme.HiloTheme
import kotlinx.coroutines.flow.emptyFlow

/**
 * Only isLoading is set here, so every other SyncReminderEditState field keeps its default value.
 */
@Preview
@Composable
fun SyncReminderEditLoadingPreview() {
    HiloTheme {
        SyncReminderEditScreen(
            state = SyncReminderEditState(isLoading = true),
            events = emptyFlow()
        )
    }
}

/**
 * isLoading false with syncReminder null shows the loaded state when there is no reminder, which
 * the loading preview does not cover.
 */
@Preview
@Composable
fun SyncReminderEditEmptyPreview() {
    HiloTheme {
        SyncReminderEditScreen(
            state = SyncReminderEditState(
                isLoading = false,
                syncReminder = null
            ),
            events = emptyFlow()
        )
    }
}

/**
 * A single schedule at 8:30 on three days is the smallest non-empty schedules list.
 */
@Preview
@Composable
fun SyncReminderEditSingleSchedulePreview() {
    HiloTheme {
        SyncReminderEditScreen(
            state = SyncReminderEditState(
                isLoading = false,
                syncReminder = SyncReminder(
                    deviceAddress = "AA:BB:CC:DD:EE:FF",
                    deviceUuid = "preview-device",
                    schedules = listOf(
                        SyncReminderSchedule(
                            hour = 8,
                            minute = 30,
                            daysOfWeek = listOf(
                                AKTWeekday.MONDAY,
                                AKTWeekday.WEDNESDAY,
                                AKTWeekday.FRIDAY
                            )
                        )
                    )
                )
            ),
            events = emptyFlow()
        )
    }
}

/**
 * Two schedules with no day in common, weekdays at 8:30 and weekend at 20:00. Hour 20 shows that
 * hours are given in 24-hour form.
 */
@Preview
@Composable
fun SyncReminderEditMultipleSchedulesPreview() {
    HiloTheme {
        SyncReminderEditScreen(
            state = SyncReminderEditState(
                isLoading = false,
                syncReminder = SyncReminder(
                    deviceAddress = "AA:BB:CC:DD:EE:FF",
                    deviceUuid = "preview-device",
                    schedules = listOf(
                        SyncReminderSchedule(
                            hour = 8,
                            minute = 30,
                            daysOfWeek = listOf(
                                AKTWeekday.MONDAY,
                                AKTWeekday.TUESDAY,
                                AKTWeekday.WEDNESDAY,
                                AKTWeekday.THURSDAY,
                                AKTWeekday.FRIDAY
                            )
                        ),
                        SyncReminderSchedule(
                            hour = 20,
                            minute = 0,
                            daysOfWeek = listOf(AKTWeekday.SATURDAY, AKTWeekday.SUNDAY)
                        )
                    )
                )
            ),
            events = emptyFlow()
        )
    }
}
