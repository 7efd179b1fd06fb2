/*
 * Shows a scrollable list of notes, with a top bar whose title, action button and icon change with
 * the screen's mode. It also shows a spinner while loading and an empty state when there are no
 * notes. NotesListScreen collects one-off events from a Flow and turns them into navigation
 * callbacks. Note taps, add buttons, the top-bar action and error dismissal go up as
 * NotesListActions through onAction, while back calls onBack directly. Scrolling near the bottom
 * sends LoadMore, and the state's isLoadingMore flag adds a spinner after the last note.
 * NoteListItem draws each note card, and NotesListEmptyState offers an add button when the list is
 * empty.
 */
package com.elmetro.uiCompose.screens.notes.noteslist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.R
import com.elmetro.domain.model.Note
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloButtonStyleType
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import com.elmetro.translations.R as TranslationsR

/**
 * Draws one note as a clickable card showing its time and text, with a date header above it when
 * the note is flagged as first.
 */
@Composable
private fun NoteListItem(
    note: Note,
    is24HourFormat: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The current year is remembered once per item, so it is not read again on recomposition. A
    // note from this year gets the shorter formatter, and a note from any other year gets the one
    // that includes the year.
    val currentYear = remember { DateTime().year }
    val dateFormatter = if (note.dateTime.year != currentYear) {
        AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH_YEAR
    } else {
        AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = HiloTheme.spacing.space16),
    ) {
        // The date header depends only on the isFirst flag set by whoever builds the state. This
        // list never compares a note's date with its neighbours'.
        if (note.isFirst) {
            Text(
                text = AKTDateTimeUtil.formatDateTime(note.dateTime, dateFormatter),
                modifier = Modifier.padding(vertical = HiloTheme.spacing.space16),
                color = HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.header3,
            )
        }
        // The whole card is the click target, and its bottom padding is the only gap between
        // cards.
        Surface(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = HiloTheme.spacing.space16),
            shape = HiloTheme.shapes.medium,
            color = HiloTheme.colors.backgroundPrimary,
            border = BorderStroke(1.dp, HiloTheme.colors.borderMedium),
        ) {
            Column(modifier = Modifier.padding(HiloTheme.spacing.space16)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 12/24-hour choice is passed in from the screen, so the system setting is
                    // read once for the list rather than once per card.
                    Text(
                        text = AKTDateTimeUtil.formatTime(note.dateTime, is24HourFormat),
                        color = HiloTheme.colors.textPrimary,
                        style = HiloTheme.typography.title3,
                    )
                    // The icon is decorative: a null description keeps it out of accessibility,
                    // and Color.Unspecified keeps the drawable's own colours.
                    Icon(
                        painter = painterResource(R.drawable.ic_edit_note),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
                Spacer(Modifier.height(HiloTheme.spacing.space8))
                Text(
                    text = note.text,
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.paragraph2,
                )
            }
        }
    }
}

/**
 * Shown instead of the list when there are no notes. Its button sends the same AddNoteClicked
 * action as the top-bar add button.
 */
@Composable
private fun NotesListEmptyState(onAddNoteClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(HiloTheme.spacing.space20),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(HiloTheme.spacing.space20))
        Image(
            painter = painterResource(R.drawable.ic_note_circle),
            contentDescription = null,
        )
        Spacer(Modifier.height(HiloTheme.spacing.space20))
        Text(
            text = stringResource(TranslationsR.string.notes_notes_can_help_title),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.header3,
        )
        Spacer(Modifier.height(HiloTheme.spacing.space8))
        Text(
            text = stringResource(TranslationsR.string.note_all_description),
            color = HiloTheme.colors.textSecondary,
            style = HiloTheme.typography.paragraph2,
        )
        Spacer(Modifier.height(HiloTheme.spacing.space20))
        HiloFilledButton(text = stringResource(TranslationsR.string.note_button_add_note), onClick = onAddNoteClicked) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotesListScreen(
    state: NotesListState,
    events: Flow<UiEvent>,
    onBack: () -> Unit,
    onNavigateToCreateNote: () -> Unit,
    onNavigateToEditNote: (Note) -> Unit,
    onNavigateToAllNotes: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (NotesListActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the events Flow, so passing a different Flow instance restarts collection. Any
    // UiEvent not matched below is ignored.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is NotesListEvent.NavigateToEditNote -> onNavigateToEditNote(event.note)
                is NotesListEvent.NavigateToCreateNote -> onNavigateToCreateNote()
                is NotesListEvent.NavigateToAllNotes -> onNavigateToAllNotes()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                else -> Unit
            }
        }
    }

    // The dialog is driven by state.error. Dismissing it only reports ErrorDismissed, and the
    // state's owner must clear the error.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(NotesListActions.ErrorDismissed) },
    )

    val listState = rememberLazyListState()

    // True once the last visible item is within the final three items of the list.
    val endReached by remember {
        // derivedStateOf lets readers recompose only when the Boolean flips, not on every scroll
        // frame. With 20 items, a last visible index of 17 gives 17 >= 17, which is true, while 16
        // gives false. While isLoadingMore is set, the trailing spinner counts toward
        // totalItemsCount.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val totalItems = listState.layoutInfo.totalItemsCount
            lastVisibleItem != null && totalItems > 0 && lastVisibleItem.index >= totalItems - 3
        }
    }

    // The effect re-runs only when endReached changes, so LoadMore is sent once each time it turns
    // true. If a load adds nothing, the value stays true and no further LoadMore is sent until the
    // user scrolls away from the end and back.
    LaunchedEffect(endReached) {
        if (endReached) {
            onAction(NotesListActions.LoadMore)
        }
    }

    // Outside period mode the title is fixed. In period mode, while loading it shows a generic
    // label, and after loading it shows the count followed by a label, for example 5 gives "5 "
    // plus that label.
    val title = when {
        !state.isPeriodMode -> stringResource(TranslationsR.string.note_all_notes_title)
        !state.isLoading -> "${state.totalNotesCount} ${stringResource(TranslationsR.string.notesCard_multiple_notes_title)}"
        else -> stringResource(TranslationsR.string.notesCard_notes)
    }
    HiloScreen(
        topBar = { scrollBehavior ->
            HiloTopAppBar(
                title = title,
                onBackClick = onBack,
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                subtitle = when {
                    // The subtitle is the action button's label, and these branches match the
                    // actionClick branches so the label and handler agree. With no match there is
                    // no action: in the empty case the empty state's own button adds a note.
                    !state.isPeriodMode && state.notes.isNotEmpty() -> {
                        stringResource(TranslationsR.string.Common_add)
                    }

                    state.isPeriodMode && !state.isLoading -> {
                        stringResource(TranslationsR.string.profile_all_notes)
                    }

                    else -> {
                        null
                    }
                },
                icon = if (!state.isPeriodMode && state.notes.isNotEmpty()) {
                    Icons.Default.Add
                } else {
                    null
                },
                buttonStyle = if (state.isPeriodMode) {
                    HiloButtonStyleType.Outlined
                } else {
                    HiloButtonStyleType.Filled
                },
                actionClick = when {
                    !state.isPeriodMode && state.notes.isNotEmpty() -> {
                        { onAction(NotesListActions.AddNoteClicked) }
                    }

                    state.isPeriodMode && !state.isLoading -> {
                        { onAction(NotesListActions.ViewAllNotesClicked) }
                    }

                    else -> {
                        null
                    }
                },
                scrollState = scrollBehavior,
                iconRes = if (state.isPeriodMode) {
                    R.drawable.ic_x_close
                } else {
                    null
                },
            )
        },
        modifier = modifier,
        backgroundColor = HiloTheme.colors.backgroundPrimary,
        isScrollable = false,
    ) {
        Box(Modifier.fillMaxSize()) {
            when {
                // Loading is checked first, so the spinner replaces both the empty state and the
                // list. An empty list during loading therefore does not flash the empty state.
                state.isLoading -> {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }

                state.notes.isEmpty() -> {
                    NotesListEmptyState(
                        onAddNoteClicked = { onAction(NotesListActions.AddNoteClicked) },
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }

                else -> {
                    // This reads the device's 12/24-hour setting from the current context once,
                    // each time this branch composes.
                    val is24HourFormat = AKTDateTimeUtil.is24HourFormat(LocalContext.current)
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        // Keying by note.id keeps each item's identity stable when more notes are
                        // appended. LazyColumn throws if two notes share an id.
                        items(
                            items = state.notes,
                            key = { note -> note.id },
                        ) { note ->
                            NoteListItem(
                                note = note,
                                is24HourFormat = is24HourFormat,
                                onClick = { onAction(NotesListActions.NoteClicked(note)) },
                            )
                        }
                        // This spinner is a list item, so it scrolls with the notes and sits after
                        // the last one.
                        if (state.isLoadingMore) {
                            item {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}
