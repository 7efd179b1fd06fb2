package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.domain.enums.AKTWeekday
import org.joda.time.DateTime
import unnamed.cb2

@Preview(showBackground = true)
@Composable
fun renderDefaultStatePreview() {
    val state = SyncReminderEditState(
        isLoading = false
    )
    // The empty lambdas make the screen's callbacks do nothing in the preview.
    SyncReminderEditScreen(state, cb2.a, {}, {}, {})
}

@Preview(showBackground = true)
@Composable
fun renderSingleSchedulePreview() {
    // DateTime() starts from the current moment, and only the hour and minute are pinned. The
    // preview always shows 8:30, but its date and seconds vary.
    val state = SyncReminderEditState(
        schedules = listOf(SyncReminderScheduleUiState(
            days = setOf(AKTWeekday.MONDAY, AKTWeekday.WEDNESDAY, AKTWeekday.FRIDAY),
            time = DateTime().withHourOfDay(8).withMinuteOfHour(30)
        )),
        isLoading = false
    )
    SyncReminderEditScreen(state, cb2.a, {}, {}, {})
}

@Preview(showBackground = true)
@Composable
fun renderTwoSchedulesPreview() {
    // Two schedules with separate days and times show the screen with more than one entry.
    val state = SyncReminderEditState(
        schedules = listOf(
            SyncReminderScheduleUiState(
                days = setOf(AKTWeekday.MONDAY, AKTWeekday.WEDNESDAY, AKTWeekday.FRIDAY),
                time = DateTime().withHourOfDay(8).withMinuteOfHour(30)
            ),
            SyncReminderScheduleUiState(
                days = setOf(AKTWeekday.TUESDAY, AKTWeekday.THURSDAY),
                time = DateTime().withHourOfDay(20).withMinuteOfHour(0)
            )
        ),
        isLoading = false
    )
    SyncReminderEditScreen(state, cb2.a, {}, {}, {})
}

@Preview(showBackground = true)
@Composable
fun renderLoadingPreview() {
    val state = SyncReminderEditState(
        isLoading = true
    )
    SyncReminderEditScreen(state, cb2.a, {}, {}, {})
}
