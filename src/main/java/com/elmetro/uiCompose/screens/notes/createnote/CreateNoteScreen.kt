/*
 * Renders a note-creation form with a date field, a time field and a text field, driven entirely
 * by the CreateNoteState passed in. Every user input is reported back through onAction as a
 * CreateNoteActions value rather than changing state here. One-shot UiEvents from the flow trigger
 * navigation. API errors, common errors and the saving progress are shown as overlays chosen by
 * state fields. The date and time picker dialogs are opened by local flags that the two picker
 * fields set.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.HiloPickerField
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.DateBound
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloAlertDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollDatePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollTimePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate

/**
 * Upper bound on note length. The text field enforces it by rejecting longer edits, and the
 * counter shows it as the denominator.
 */
private const val NOTE_MAX_LENGTH = 240

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateNoteScreen(
    state: CreateNoteState,
    events: Flow<UiEvent>,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (CreateNoteActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // manage navigation when redirectToLogin is received
    LaunchedEffect(events) {
        // Collection runs while this effect stays in composition and restarts if a different
        // events flow is passed; any event other than these two is ignored.
        events.collect { event ->
            when (event) {
                is CreateNoteEvent.NavigateBack -> onNavigateBack()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                else -> {}
            }
        }
    }

    // ApiError native android translated message
    when (state.showNoteApiError) {
        // Confirm and dismiss send the same action, so the dialog only goes away once the action
        // handler sets showNoteApiError back to false.
        true ->
            HiloAlertDialog(
                title = stringResource(R.string.noteError_problem_title),
                description = stringResource(R.string.noteError_problem_description),
                confirmText = stringResource(R.string.noteError_button_ok),
                onConfirm = { onAction(CreateNoteActions.NoteApiErrorDismissed) },
                onDismiss = { onAction(CreateNoteActions.NoteApiErrorDismissed) },
            )

        false -> {}
    }


    // Dismissal is reported as ErrorDismissed, and clearing state.error is left to the action
    // handler.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(CreateNoteActions.ErrorDismissed) }
    )

    // date and time
    val context = LocalContext.current
    // Read on each recomposition and shared by the time picker dialog and the time field's
    // formatting, so both use the same 12/24-hour style.
    val is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    // Remembered so the date picker's upper bound stays at the date first read for as long as this
    // composition lives, even if the screen stays open past midnight.
    val today = remember { LocalDate.now() }

    // Picker visibility is local UI state, not part of CreateNoteState, so it resets whenever the
    // screen leaves composition.
    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }



    if (showDatePicker) {
        // DateBound takes day, month, year, so the range runs from 1 January 1970 up to today, and
        // future dates cannot be picked. On selection, the date is replaced first and the old hour
        // and minute are reapplied with seconds and millis zeroed, so a prior time of 14:37:22
        // becomes 14:37:00 on the new day.
        HiloDrumrollDatePickerDialog(
            title = stringResource(R.string.Common_date_title),
            subtitle = stringResource(R.string.Common_done),
            confirmText = stringResource(R.string.Common_cancel),
            defaultDay = state.selectedDateTime.dayOfMonth,
            defaultMonth = state.selectedDateTime.monthOfYear,
            defaultYear = state.selectedDateTime.year,
            minBound = DateBound(1, 1, 1970),
            maxBound = DateBound(today.dayOfMonth, today.monthOfYear, today.year),
            onDateSelected = { day, month, year ->

                val updatedDate = state.selectedDateTime.withDate(year, month, day)
                    .withTime(state.selectedDateTime.hourOfDay, state.selectedDateTime.minuteOfHour, 0, 0)
                onAction(
                    CreateNoteActions.DateChanged(
                        updatedDate
                    )
                )
                showDatePicker = false
            },
            onDismiss = { showDatePicker = false }
        )
    }

    if (showTimePicker) {

        // Only the hour and minute are sent, and combining them with the selected date is left to
        // the handler of TimeChanged.
        HiloDrumrollTimePickerDialog(
            title = stringResource(R.string.Common_time_title),
            subtitle = stringResource(R.string.Common_done),
            buttonText = stringResource(R.string.Common_cancel),
            initialHour = state.selectedDateTime.hourOfDay,
            initialMinute = state.selectedDateTime.minuteOfHour,
            is24Hour = is24HourFormat,
            onConfirm = { hour, minute ->
                onAction(CreateNoteActions.TimeChanged(hour, minute))
                showTimePicker = false
            },
            onDismiss = { showTimePicker = false }
        )
    }

    // The Box lets HiloSavingModal, declared after HiloScreen, draw on top of the form.
    Box(modifier = modifier.fillMaxSize()) {
        HiloScreen(
            topBar = { scrollBehavior ->
                HiloTopAppBar(
                    onBackClick = onNavigateBack,
                    title = stringResource(R.string.note_add_note_title),
                    backgroundColor = HiloTheme.colors.backgroundPrimary,
                    subtitle = stringResource(R.string.Common_save),
                    actionClick = { onAction(CreateNoteActions.SaveClicked) },
                    scrollState = scrollBehavior,
                )
            },
            // clears the focus when tapping outside of the fields
            modifier = Modifier.composed {
                // The focus manager is read inside composed because a plain Modifier chain cannot
                // read composition locals.
                val focusManager = LocalFocusManager.current
                // Keying on Unit keeps one gesture detector across recompositions. Clearing focus
                // here makes the note field lose focus, which can fire NoteTextFocusLost.
                Modifier.pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
            },
            backgroundColor = HiloTheme.colors.backgroundPrimary,
            isScrollable = false,
        ) {

            // HiloScreen is told not to scroll, and this Column scrolls instead. That gives the
            // note field's bringIntoView a scrollable parent to move.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(HiloTheme.spacing.space16)
            ) {
                // The date is formatted with the device's first configured locale, so month names
                // follow the user's language.
                HiloPickerField(
                    label = stringResource(R.string.note_date),
                    text = AKTDateTimeUtil.formatDateTime(
                        state.selectedDateTime,
                        AKTDateTimeUtil.DTF_NOTES_DATE_CARD.withLocale(LocalConfiguration.current.locales[0])
                    ),
                    onClick = { showDatePicker = true }
                )
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))
                HiloPickerField(
                    label = stringResource(R.string.note_time),
                    text = AKTDateTimeUtil.formatTimePicker(state.selectedDateTime, is24HourFormat),
                    onClick = { showTimePicker = true }
                )
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
                // error is non-null exactly when state.noteTextError is true. The field uses that
                // null check to pick its border colour, set isError and show the error row.
                NoteMultilineTextField(
                    text = state.noteText,
                    error = if (state.noteTextError) {
                        stringResource(R.string.note_note_required_error)
                    } else {
                        null
                    },
                    onValueChange = { onAction(CreateNoteActions.NoteTextChanged(it)) },
                    onFocusLost = { onAction(CreateNoteActions.NoteTextFocusLost) }
                )
            }
        }
        // The modal's appearance is driven by state.savingStep, and when it finishes it reports
        // SavingModalFinished so the handler can move on.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.note_note_saved),
            onFinished = { onAction(CreateNoteActions.SavingModalFinished) }
        )
    }
}

/**
 * Shows a labelled, bordered multiline text field with a live character counter and an optional
 * error row under it. It keeps itself scrolled into view as the text changes. It reports edits
 * only while they stay within NOTE_MAX_LENGTH, and it reports focus loss only after the field has
 * been focused at least once.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteMultilineTextField(
    modifier: Modifier = Modifier,
    text: String,
    error: String?,
    onValueChange: (String) -> Unit,
    onFocusLost: () -> Unit,
) {
    // Attached to the TextField below, so bringIntoView asks the enclosing scroll container to
    // scroll the field into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Guards against reporting focus loss for the unfocused state the field starts in. It is never
    // reset, so after the first focus every later loss of focus is reported.
    var hasBeenFocused by remember { mutableStateOf(false) }

    // keeps the field visible while typing
    LaunchedEffect(text) {
        // Keyed on text, so this runs on first composition and after each accepted edit. Rejected
        // edits leave text unchanged and do not trigger it.
        bringIntoViewRequester.bringIntoView()
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.note_note),
                color = HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.label
            )

            // Counts characters of the current text, so 37 characters shows "37/240".
            Text(
                text = "${text.length}/$NOTE_MAX_LENGTH",
                color = HiloTheme.colors.textSecondary,
                style = HiloTheme.typography.label
            )
        }
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))

        // An edit that would exceed the limit is dropped whole rather than truncated. A paste
        // bringing the text to 250 characters therefore leaves it unchanged. The field shows 4 to
        // 8 lines of text, and longer text scrolls inside it. The default indicator lines are made
        // transparent so the border modifier alone marks the error state.
        TextField(
            value = text,
            onValueChange = {
                if (it.length <= NOTE_MAX_LENGTH) {
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
                .border(
                    1.dp,
                    if (error != null) HiloTheme.colors.borderNegative else HiloTheme.colors.borderMedium,
                    HiloTheme.shapes.medium
                )
                .onFocusChanged { state ->
                    if (state.isFocused) hasBeenFocused = true
                    else if (hasBeenFocused) onFocusLost()
                },
            placeholder = { Text(text = stringResource(R.string.note_note)) },
            isError = error != null,
            maxLines = 8,
            minLines = 4,
            shape = HiloTheme.shapes.medium,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            )
        )

        // The icon has no content description, so screen readers get the message from the text
        // beside it.
        if (error != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(com.elmetro.R.drawable.ic_error_info),
                    contentDescription = null,
                    tint = HiloTheme.colors.textNegative
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = error,
                    color = HiloTheme.colors.textNegative,
                    style = HiloTheme.typography.paragraph3
                )
            }
        }
    }
}
