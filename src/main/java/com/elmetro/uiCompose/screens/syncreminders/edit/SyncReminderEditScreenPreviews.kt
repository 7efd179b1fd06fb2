/*
 * Compose previews that render SyncReminderEditScreen from fixed SyncReminderEditState values:
 * default, one schedule, two schedules and loading. Each one passes an empty flow and three no-op
 * lambdas, so nothing is emitted to the screen and any callback it fires does nothing.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.domain.enums.AKTWeekday
import org.joda.time.DateTime
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow

@Preview(showBackground = true)
@Composable
fun renderDefaultStatePreview() {
    val state = SyncReminderEditState(
        isLoading = false
    )
    SyncReminderEditScreen(state, emptyFlow(), {}, {}, {})
}

@Preview(showBackground = true)
@Composable
fun renderSingleSchedulePreview() {
    // DateTime() starts from the current instant and only hour and minute are replaced, so the
    // date, seconds and milliseconds follow when the preview renders, e.g. 08:30 on today's date.
    val state = SyncReminderEditState(
        schedules = listOf(SyncReminderScheduleUiState(
            weekdays = setOf(AKTWeekday.MONDAY, AKTWeekday.WEDNESDAY, AKTWeekday.FRIDAY),
            syncTime = DateTime().withHourOfDay(8).withMinuteOfHour(30)
        )),
        isLoading = false
    )
    SyncReminderEditScreen(state, emptyFlow(), {}, {}, {})
}

@Preview(showBackground = true)
@Composable
fun renderTwoSchedulesPreview() {
    // Two schedules with disjoint weekdays, Mon/Wed/Fri at 08:30 and Tue/Thu at 20:00, give a list
    // with more than one entry.
    val state = SyncReminderEditState(
        schedules = listOf(
            SyncReminderScheduleUiState(
                weekdays = setOf(AKTWeekday.MONDAY, AKTWeekday.WEDNESDAY, AKTWeekday.FRIDAY),
                syncTime = DateTime().withHourOfDay(8).withMinuteOfHour(30)
            ),
            SyncReminderScheduleUiState(
                weekdays = setOf(AKTWeekday.TUESDAY, AKTWeekday.THURSDAY),
                syncTime = DateTime().withHourOfDay(20).withMinuteOfHour(0)
            )
        ),
        isLoading = false
    )
    SyncReminderEditScreen(state, emptyFlow(), {}, {}, {})
}

@Preview(showBackground = true)
@Composable
fun renderLoadingPreview() {
    // Only isLoading differs from the default-state preview, so comparing the two shows the
    // loading rendering alone.
    val state = SyncReminderEditState(
        isLoading = true
    )
    SyncReminderEditScreen(state, emptyFlow(), {}, {}, {})
}
