/*
 * Renders the note editing screen without owning the note: it draws everything from an
 * EditNoteState and reports each user input back to the caller as an EditNoteActions value through
 * onAction. One-off UiEvent values from the events flow trigger navigation to login or back. The
 * only state kept here is whether the date and time pickers are open. A chosen date is merged with
 * the current time of day before it is sent, while a chosen time goes out as a raw hour and
 * minute. Confirmation and error dialogs appear whenever their state flags are set, and a saving
 * modal is stacked over the form.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloTextButton
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.HiloPickerField
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.DateBound
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloAlertDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollDatePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollTimePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import com.elmetro.uiCompose.screens.notes.createnote.NoteMultilineTextField
import com.elmetro.translations.R
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate

/**
 * Every visible value comes from state, so the screen changes only when the caller supplies a new
 * state after handling an action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditNoteScreen(
    state: EditNoteState,
    events: Flow<UiEvent>,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (EditNoteActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // Handle navigation events
    LaunchedEffect(events) {
        // LaunchedEffect is keyed on the flow, so collection restarts only if a different flow
        // instance is passed in. Events that are neither RedirectToLogin nor NavigateBack are
        // ignored here.
        events.collect { event ->
            when (event) {
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                is EditNoteEvent.NavigateBack -> onNavigateBack()
                else -> {}
            }
        }
    }

    // Delete confirmation dialog
    if (state.showDeleteConfirmation) {
        // Both buttons only dispatch an action, so the dialog stays on screen until the handler
        // clears showDeleteConfirmation in the state.
        HiloTextDialog(
            title = stringResource(R.string.noteDelete_alert_title),
            description = stringResource(R.string.noteDelete_alert_description),
            primaryButtonText = stringResource(R.string.Common_button_confirm),
            onPrimaryClick = { onAction(EditNoteActions.ConfirmDelete) },
            secondaryButtonText = stringResource(R.string.Common_button_cancel),
            onSecondaryClick = { onAction(EditNoteActions.CancelDelete) },
            primaryButtonColorType = HiloButtonColorType.Destructive
        )
    }

    // API error dialog
    if (state.showNoteApiError) {
        // Tapping the button and dismissing outside it send the same action, so hiding the dialog
        // always depends on the state flag being reset.
        HiloAlertDialog(
            title = stringResource(R.string.noteError_problem_title),
            description = stringResource(R.string.noteError_problem_description),
            confirmText = stringResource(R.string.noteError_button_ok),
            onConfirm = { onAction(EditNoteActions.NoteApiErrorDismissed) },
            onDismiss = { onAction(EditNoteActions.NoteApiErrorDismissed) }
        )
    }

    // Common error dialog
    CommonErrorDialog(state.error) { onAction(EditNoteActions.ErrorDismissed) }

    // Get 24h time format
    val context = LocalContext.current
    // This one flag sets both the picker's 12- or 24-hour mode and the formatting of the time
    // field text, so the two always match.
    val is24HourFormat: Boolean = AKTDateTimeUtil.is24HourFormat(context)

    // For DatePicker max bound
    val today: LocalDate = remember {
        // Remembering the value fixes "today" at the first composition. If the screen stays open
        // past midnight, the picker's upper bound still stops at the earlier day.
        LocalDate.now()
    }
    // Joda's monthOfYear is 1-based, so March gives 3, and it is passed to DateBound unchanged.
    val maxYear: Int = today.year
    val maxMonth: Int = today.monthOfYear
    val maxDay: Int = today.dayOfMonth

    // Modal visibilities
    var showDatePicker: Boolean by remember { mutableStateOf(false) }
    var showTimePicker: Boolean by remember { mutableStateOf(false) }

    // The picker returns a 1-based month, which Joda's withDate accepts as is. The current hour
    // and minute are then re-applied with seconds and milliseconds set to zero. For example,
    // picking day 5, month 1 while the note is at 14:35:27 produces 5 January at 14:35:00. The
    // picker closes only after DateChanged has been dispatched.
    if (showDatePicker) {
        HiloDrumrollDatePickerDialog(
            title = stringResource(R.string.Common_date_title),
            subtitle = stringResource(R.string.Common_done),
            onDateSelected = { day, month, year ->
                // Joda Time uses 1-based months, no conversion needed
                val newDate = state.selectedDateTime
                    .withDate(year, month, day)
                    .withTime(
                        state.selectedDateTime.hourOfDay,
                        state.selectedDateTime.minuteOfHour,
                        0,
                        0
                    )
                onAction(EditNoteActions.DateChanged(newDate))
                showDatePicker = false
            },
            onDismiss = { showDatePicker = false },
            confirmText = stringResource(R.string.Common_cancel),
            defaultDay = state.selectedDateTime.dayOfMonth,
            defaultMonth = state.selectedDateTime.monthOfYear, // Joda Time uses 1-based months
            defaultYear = state.selectedDateTime.year,
            minBound = DateBound(day = 1, month = 1, year = 1970),
            maxBound = DateBound(day = maxDay, month = maxMonth, year = maxYear)
        )
    }

    // Unlike the date picker, this sends only the hour and minute. Merging them into
    // selectedDateTime is left to whatever handles TimeChanged. The wheels start at the note's
    // current hour and minute.
    if (showTimePicker) {
        HiloDrumrollTimePickerDialog(
            title = stringResource(R.string.Common_time_title),
            subtitle = stringResource(R.string.Common_done),
            onConfirm = { hour, minute ->
                onAction(EditNoteActions.TimeChanged(hour, minute))
                showTimePicker = false
            },
            onDismiss = { showTimePicker = false },
            buttonText = stringResource(R.string.Common_cancel),
            initialHour = state.selectedDateTime.hourOfDay,
            initialMinute = state.selectedDateTime.minuteOfHour,
            is24Hour = is24HourFormat
        )
    }

    // Children of the Box are drawn in order: the form, then the bottom button pinned over it,
    // then the saving modal on top of both. HiloScreen is told not to scroll, and the inner Column
    // adds its own verticalScroll. imePadding shrinks the form when the keyboard is open.
    Box(modifier = modifier.fillMaxSize()) {
        // Main UI
        HiloScreen(
            modifier = Modifier.imePadding(),
            backgroundColor = HiloTheme.colors.backgroundPrimary,
            isScrollable = false,
            topBar = { scrollBehavior ->
                HiloTopAppBar(
                    onBackClick = onNavigateBack,
                    title = stringResource(R.string.note_edit_note_title),
                    backgroundColor = HiloTheme.colors.backgroundPrimary,
                    subtitle = stringResource(R.string.Common_save),
                    actionClick = { onAction(EditNoteActions.SaveClicked) },
                    scrollState = scrollBehavior
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(HiloTheme.spacing.space16),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Date picker field
                    HiloPickerField(
                        text = AKTDateTimeUtil.formatDateTime(
                            state.selectedDateTime,
                            AKTDateTimeUtil.DTF_NOTES_DATE_CARD.withLocale(
                                LocalConfiguration.current.locales[0]
                            )
                        ),
                        onClick = { showDatePicker = true },
                        label = stringResource(R.string.note_date)
                    )

                    // This smaller gap separates the date and time fields, and a larger one
                    // follows before the note text.
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))

                    // Time picker field
                    HiloPickerField(
                        text = AKTDateTimeUtil.formatTimePicker(state.selectedDateTime, is24HourFormat),
                        onClick = { showTimePicker = true },
                        label = stringResource(R.string.note_time)
                    )

                    // The error text is shown only while state.noteTextError is true and is null
                    // otherwise. Losing focus sends its own action, separate from text changes, so
                    // the handler sees both every edit and the moment the user leaves the field.
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))

                    // Note text field
                    NoteMultilineTextField(
                        text = state.noteText,
                        error = if (state.noteTextError) stringResource(R.string.note_note_required_error) else null,
                        onValueChange = { onAction(EditNoteActions.NoteTextChanged(it)) },
                        onFocusLost = { onAction(EditNoteActions.NoteTextFocusLost) }
                    )
                }
            }
        )

        // The delete button is aligned to the bottom and lifted above the system navigation bar.
        // It only sends DeleteClicked, and the confirmation appears only if the state then sets
        // showDeleteConfirmation.
        HiloBottomStickyButtonContainer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            content = {
                HiloTextButton(
                    text = stringResource(R.string.note_delete_button),
                    onClick = { onAction(EditNoteActions.DeleteClicked) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    type = HiloButtonColorType.Destructive,
                    leadingContent = { deleteNoteIcon() }
                )
            }
        )

        // The modal is composed on every pass and receives state.savingStep along with the saving
        // and saved texts. Once it reports it has finished, SavingModalFinished is sent, and any
        // follow-up such as a NavigateBack event is left to the handler.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.note_note_saved),
            onFinished = { onAction(EditNoteActions.SavingModalFinished) }
        )
    }
}
