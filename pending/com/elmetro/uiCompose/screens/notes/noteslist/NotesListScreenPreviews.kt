/*
 * Sets up fixed sample notes and renders the stateless notes list screen in several states: with
 * notes, in period mode, empty, loading and loading more. Each preview wraps the screen in
 * HiloTheme and passes a hand-built NotesListState with no-op callbacks, so only the state decides
 * what is drawn. The mock notes carry an ISO observation date, a Joda DateTime built from year,
 * month, day, hour and minute in the default zone, and a preformatted day label that matches it.
 */
package com.elmetro.uiCompose.screens.notes.noteslist

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.domain.model.Note
import com.elmetro.ui.theme.HiloTheme
import org.joda.time.DateTime

//region Mock Data
private val previewNote1 = Note(
    id = "1",
    note = "Feeling a bit tired today, had a headache in the morning but it passed after lunch.",
    obsDate = "2024-06-15",
    timeStamp = DateTime(2024, 6, 15, 10, 30),
    formattedTime = "Jun 15",
    isSymptom = true
)

/**
 * The second note leaves isSymptom out, so it takes whatever default Note declares; this puts one
 * note next to the flagged ones.
 */
private val previewNote2 = Note(
    id = "2",
    note = "Good energy levels, went for a walk in the evening.",
    obsDate = "2024-06-15",
    timeStamp = DateTime(2024, 6, 15, 18, 0),
    formattedTime = "Jun 15"
)

/**
 * The first two notes share one observation day and this note falls on the day before, so the
 * three-note preview spans two different days.
 */
private val previewNote3 = Note(
    id = "3",
    note = "Noticed some dizziness after standing up quickly.",
    obsDate = "2024-06-14",
    timeStamp = DateTime(2024, 6, 14, 9, 15),
    formattedTime = "Jun 14",
    isSymptom = true
)
//endregion

//region With Notes Previews
@Composable
@Preview(device = Devices.TABLET)
fun NotesListScreenWithNotesPreview() = HiloTheme {
    // totalNotesCount is set to 2 to match the two notes passed in, and the period selector is
    // hidden; the next preview shows it instead.
    NotesListScreenStateless(
        state = NotesListState(
            notes = listOf(previewNote1, previewNote2),
            totalNotesCount = 2
        ),
        showPeriodSelector = false,
        onNavigateToCreateNote = {},
        onNavigateToEditNote = {},
        onNavigateToAllNotes = {},
        onLoadMore = {},
        onPreviousPeriod = {},
        onNextPeriod = {}
    )
}

@Composable
@Preview(device = Devices.TABLET)
fun NotesListScreenPeriodModePreview() = HiloTheme {
    NotesListScreenStateless(
        state = NotesListState(
            notes = listOf(previewNote1, previewNote2, previewNote3),
            totalNotesCount = 3
        ),
        showPeriodSelector = true,
        onNavigateToCreateNote = {},
        onNavigateToEditNote = {},
        onNavigateToAllNotes = {},
        onLoadMore = {},
        onPreviousPeriod = {},
        onNextPeriod = {}
    )
}
//endregion

//region Empty State Previews
@Preview(
    name = "1.1 Empty - Phone",
    showBackground = true,
    device = Devices.PHONE,
    showSystemUi = true
)
@Composable
fun NotesListScreenEmptyPreview() = HiloTheme {
    // Only notes is given, so totalNotesCount stays 0 and both loading flags stay false; this is
    // the settled empty case, not a loading one.
    NotesListScreenStateless(
        state = NotesListState(notes = emptyList()),
        showPeriodSelector = true,
        onNavigateToCreateNote = {},
        onNavigateToEditNote = {},
        onNavigateToAllNotes = {},
        onLoadMore = {},
        onPreviousPeriod = {},
        onNextPeriod = {}
    )
}
//endregion

//region Loading State Previews
@Preview(
    name = "2.1 Loading - Phone",
    showBackground = true,
    device = Devices.PHONE,
    showSystemUi = true
)
@Composable
fun NotesListScreenLoadingPreview() = HiloTheme {
    NotesListScreenStateless(
        state = NotesListState(isLoading = true),
        showPeriodSelector = true,
        onNavigateToCreateNote = {},
        onNavigateToEditNote = {},
        onNavigateToAllNotes = {},
        onLoadMore = {},
        onPreviousPeriod = {},
        onNextPeriod = {}
    )
}

@Preview(
    name = "2.2 Loading More - Phone",
    showBackground = true,
    device = Devices.PHONE,
    showSystemUi = true
)
@Composable
fun NotesListScreenLoadingMorePreview() = HiloTheme {
    // isLoadingMore is set while notes keeps its empty default, so this preview pairs the paging
    // flag with an empty list.
    NotesListScreenStateless(
        state = NotesListState(isLoadingMore = true),
        showPeriodSelector = true,
        onNavigateToCreateNote = {},
        onNavigateToEditNote = {},
        onNavigateToAllNotes = {},
        onLoadMore = {},
        onPreviousPeriod = {},
        onNextPeriod = {}
    )
}
//endregion
