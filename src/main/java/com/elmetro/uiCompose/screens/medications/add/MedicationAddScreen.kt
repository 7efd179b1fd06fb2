/*
 * Renders a form for adding a medication and sends user input to the caller as
 * MedicationAddActions values through onAction. What the screen shows comes entirely from
 * MedicationAddState: dialogs, error texts, the top bar title and the list of time rows. A
 * separate flow of one-shot UiEvents triggers navigation after a successful save or a redirect to
 * login. The only state held locally is the index of the therapy time being edited; a non-null
 * index opens the time picker. Adding a slot sets that index to the new slot's position, so the
 * picker opens at once. Enabling reminders first asks for exact-alarm permission in a coroutine
 * and reports the result before turning reminders on.
 */
package com.elmetro.uiCompose.screens.medications.add

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.permissions.systemServicePermissions.flow.compose.ComposeSystemServicePermissionFlow
import com.elmetro.permissions.systemServicePermissions.flow.compose.rememberSystemServicePermissionFlow
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.HiloInfoCard
import com.elmetro.uiCompose.components.universalComponents.HiloTextInputField
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollTimePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MedicationAddScreen(
    state: MedicationAddState,
    events: Flow<UiEvent>,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (MedicationAddActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the events flow, so collection restarts only when a different flow instance is
    // passed in. The when is a statement, so any event other than these two is ignored.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is MedicationAddEvent.SavedSuccessfully -> onSaved()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
            }
        }
    }

    // Remembered with an empty callback. The flow is started only from onReminderToggled, and its
    // result comes back as the return value of start.
    val alarmPermissionFlow = rememberSystemServicePermissionFlow { }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // A null value means the time picker is closed. Any other value is the position in
    // state.therapyTimes being edited. It can point one past the current list right after a slot
    // is added.
    var selectedTimeIndex by remember { mutableStateOf<Int?>(null) }

    // While the flag is set, Save sends ConfirmSave and Cancel sends ConfirmDialogDismissed. The
    // flag itself is cleared only by whoever updates the state.
    if (state.showConfirmDialog) {
        HiloTextDialog(
            title = stringResource(R.string.Medications_confirm_add_medication),
            description = stringResource(R.string.help_self_diagnosis_warning),
            primaryButtonText = stringResource(R.string.Common_save),
            onPrimaryClick = { onConfirmSave(onAction) },
            secondaryButtonText = stringResource(R.string.Common_cancel),
            onSecondaryClick = { onConfirmDialogDismissed(onAction) },
        )
    }

    // A non-null message shows an info dialog. Confirming and dismissing both end up sending the
    // same InfoMessageDismissed action.
    state.infoMessage?.let { message ->
        HiloTextDialog(
            title = stringResource(R.string.Medications_newTreatmentTitle),
            description = message,
            primaryButtonText = stringResource(R.string.Common_confirm),
            onPrimaryClick = { onInfoMessageAcknowledged(onAction) },
            onSecondaryClick = { onInfoMessageDismissed(onAction) },
        )
    }

    CommonErrorDialog(state.error, onDismiss = { onErrorDismissed(onAction) })

    selectedTimeIndex?.let { index ->
        val currentTime = state.therapyTimes.getOrNull(index) ?: DateTime()
        val is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
        // Confirming sends TimeSet for this index and then closes the picker. Dismissing only
        // closes it and leaves the slot as it was.
        HiloDrumrollTimePickerDialog(
            title = stringResource(R.string.Common_time_title),
            subtitle = stringResource(R.string.Common_done),
            buttonText = stringResource(R.string.Common_cancel),
            initialHour = currentTime.hourOfDay,
            initialMinute = currentTime.minuteOfHour,
            is24Hour = is24HourFormat,
            onConfirm = { hour, minute -> onTimeSet(onAction, index, { selectedTimeIndex = it }, hour, minute) },
            onDismiss = { clearTimePicker { selectedTimeIndex = it } },
        )
    }

    // The pinned behaviour is linked to the Scaffold through nestedScroll, so the top bar reacts
    // to the scrolling of the form below it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Box(modifier = modifier.fillMaxSize()) {
        // When the name came from search, the top bar shows the medication name; otherwise it
        // shows a generic title. The bar's Save action routes through onSaveClicked.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                val topBarTitle = if (state.isNameFromSearch) state.medicationName else stringResource(R.string.Medications_new_medication)
                HiloTopAppBar(
                    onBackClick = onBack,
                    title = topBarTitle,
                    backgroundColor = HiloTheme.colors.backgroundPrimary,
                    subtitle = stringResource(R.string.Common_save),
                    actionClick = { onSaveClicked(focusManager, onAction) },
                    scrollState = scrollBehavior,
                )
            },
            containerColor = HiloTheme.colors.backgroundPrimary,
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = HiloTheme.spacing.space16, vertical = HiloTheme.spacing.space16),
            ) {
                // The name field is hidden when the name came from search, so that name cannot be
                // edited on this screen.
                if (!state.isNameFromSearch) {
                    // Maps each MedicationNameError case to its message; a null error shows no
                    // message.
                    val nameErrorText = when (state.nameError) {
                        null -> null
                        MedicationNameError.Empty -> stringResource(R.string.Validation_cannot_be_empty)
                        MedicationNameError.InvalidPattern -> stringResource(R.string.Medications_Validation_Error_medication)
                    }
                    HiloTextInputField(
                        value = state.medicationName,
                        label = stringResource(R.string.Medications_medication_name),
                        onChange = { onNameChanged(it, onAction) },
                        onDone = { },
                        placeholderText = stringResource(R.string.Medications_medication),
                        errorMsg = nameErrorText,
                    )
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
                }

                // dosageError is a plain flag, so the only message it can produce is the
                // empty-field text.
                val dosageErrorText = if (state.dosageError) stringResource(R.string.Validation_cannot_be_empty) else null
                // The decimal keyboard type only picks the keypad layout. The characters that
                // reach state are filtered in onDosageChanged.
                HiloTextInputField(
                    value = state.dosage,
                    label = stringResource(R.string.Medications_dose_strength),
                    onChange = { onDosageChanged(it, onAction) },
                    onDone = { },
                    placeholderText = "0 mg",
                    errorMsg = dosageErrorText,
                    keyboardType = KeyboardType.Decimal,
                )

                // This scope belongs to the composition, so a permission request still in progress
                // is cancelled if the screen leaves the composition.
                val scope = rememberCoroutineScope()
                HiloInfoCard(
                    title = stringResource(R.string.Medications_reminder_title),
                    subtitle = stringResource(R.string.Medications_reminder_description),
                    modifier = Modifier.padding(top = 24.dp),
                ) {
                    // checked is read from state, not from the switch, so the switch only moves
                    // once state changes. Turning it on therefore shows no change until permission
                    // is granted and ReminderToggled(true) has been applied.
                    Switch(
                        checked = state.isReminderEnabled,
                        onCheckedChange = { enabled -> onReminderToggled(scope, alarmPermissionFlow, onAction, enabled) },
                    )
                }

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))
                Text(
                    text = stringResource(R.string.Medications_when_do_you_take_medication),
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.paragraph2Medium,
                )

                // Shown while state.timesError is set, as an icon and message above the time slot
                // list.
                if (state.timesError) {
                    Row(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(com.elmetro.R.drawable.ic_error_info),
                            contentDescription = null,
                            tint = HiloTheme.colors.textNegative,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.Validation_atleast_one_medication_time_slot),
                            color = HiloTheme.colors.textNegative,
                            style = HiloTheme.typography.paragraph3,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))

                // The bordered card is left out entirely when there are no slots, so the add
                // button follows the heading directly.
                if (state.therapyTimes.isNotEmpty()) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = HiloTheme.colors.backgroundPrimary,
                        border = BorderStroke(1.dp, HiloTheme.colors.borderMedium),
                    ) {
                        Column {
                            state.therapyTimes.forEachIndexed { index, time ->
                                val is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = HiloTheme.spacing.space8),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    IconButton(onClick = { onTimeRemoved(onAction, index) }) {
                                        Icon(Icons.Default.Delete, contentDescription = null)
                                    }
                                    // A null entry is a slot that was added but has no time yet.
                                    // It shows a prompt instead of a formatted time.
                                    val timeText = if (time != null) {
                                        AKTDateTimeUtil.formatTime(time, is24HourFormat)
                                    } else {
                                        stringResource(R.string.Medications_setup_time)
                                    }
                                    Text(
                                        text = timeText,
                                        modifier = Modifier.weight(1f),
                                        color = HiloTheme.colors.textPrimary,
                                        fontWeight = FontWeight.Medium,
                                        style = HiloTheme.typography.paragraph2,
                                    )
                                    // Opens the picker for this row by setting the local index;
                                    // nothing is sent to onAction until a time is confirmed.
                                    TextButton(onClick = { selectTimeIndex(index) { selectedTimeIndex = it } }) {
                                        Icon(Icons.Default.Edit, contentDescription = null)
                                    }
                                }
                                // Draws a divider between rows but not after the last one. With
                                // three slots, rows 0 and 1 get a divider.
                                if (index < state.therapyTimes.size - 1) {
                                    HorizontalDivider(
                                        modifier = Modifier.padding(start = HiloTheme.spacing.space32),
                                        color = HiloTheme.colors.borderLight,
                                    )
                                }
                            }
                        }
                    }
                }

                // The add button disappears once three slots exist, so this screen never offers
                // more than three times.
                if (state.therapyTimes.size < 3) {
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))
                    HiloFilledButton(
                        text = stringResource(R.string.Medications_add_time_slot),
                        onClick = { onAddTimeSlot(state, onAction) { selectedTimeIndex = it } },
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }

        // Placed after the Scaffold inside the Box, so it is drawn on top of the form. Its display
        // is driven by state.savingStep.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.Medications_medication_saved),
            onFinished = { onSavingModalFinished(onAction) },
        )
    }
}

/**
 * Focus is cleared before the save request so that no text field keeps focus or the keyboard while
 * the save flow starts.
 */
private fun onSaveClicked(focusManager: FocusManager, onAction: (MedicationAddActions) -> Unit) {
    focusManager.clearFocus()
    onAction(MedicationAddActions.SaveClicked)
}

/**
 * The size is read before AddTimeSlot is sent, so the index is where a slot added at the end will
 * sit. With two existing times it is 2. If the list has not grown yet when the picker draws, the
 * picker falls back to the current time.
 */
private fun onAddTimeSlot(state: MedicationAddState, onAction: (MedicationAddActions) -> Unit, selectTime: (Int) -> Unit) {
    val newSlotIndex = state.therapyTimes.size
    onAction(MedicationAddActions.AddTimeSlot)
    selectTime(newSlotIndex)
}

private fun onSavingModalFinished(onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.SavingModalFinished)
private fun onErrorDismissed(onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.ErrorDismissed)
private fun onNameChanged(name: String, onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.NameChanged(name))

// Keeps digits and at most one decimal point.
private fun onDosageChanged(dosage: String, onAction: (MedicationAddActions) -> Unit) {
    // The first filter drops everything except digits and dots, then only the first dot is kept.
    // For example, "1.2.5a" becomes "1.2.5" and then "1.25". ".5" stays ".5", and empty input
    // gives an empty string.
    val sanitizedDosage = dosage.filter { it.isDigit() || it == '.' }.let { input ->
        buildString {
            var hasDot = false
            input.forEach { ch ->
                when {
                    ch.isDigit() -> append(ch)
                    ch == '.' && !hasDot -> {
                        hasDot = true
                        append(ch)
                    }
                }
            }
        }
    }
    onAction(MedicationAddActions.DosageChanged(sanitizedDosage))
}

/**
 * Returns the launched Job. Turning reminders off is reported right away, while turning them on
 * suspends inside permissionFlow.start until a status comes back.
 */
private fun onReminderToggled(
    scope: CoroutineScope,
    permissionFlow: ComposeSystemServicePermissionFlow,
    onAction: (MedicationAddActions) -> Unit,
    enabled: Boolean,
) = scope.launch {
    if (!enabled) {
        onAction(MedicationAddActions.ReminderToggled(false))
    } else {
        val status = permissionFlow.start(SystemServicePermission.ScheduleExactAlarm())
        // Any status other than Granted counts as not granted.
        val granted = status == PermissionStatus.Granted
        // The permission result is sent in both cases. ReminderToggled(true) follows only when
        // permission was granted, so a denial leaves reminders as state has them.
        onAction(MedicationAddActions.AlarmPermissionResult(granted))
        if (granted) {
            onAction(MedicationAddActions.ReminderToggled(true))
        }
    }
}

private fun onTimeRemoved(onAction: (MedicationAddActions) -> Unit, index: Int) = onAction(MedicationAddActions.TimeRemoved(index))
private fun onConfirmSave(onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.ConfirmSave)
private fun onConfirmDialogDismissed(onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.ConfirmDialogDismissed)
private fun onInfoMessageAcknowledged(onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.InfoMessageDismissed)
/**
 * Passing null closes the picker without changing any slot.
 */
private fun clearTimePicker(selectTime: (Int?) -> Unit) {
    selectTime(null)
}
/**
 * Setting an index opens the picker for that slot at the next recomposition.
 */
private fun selectTimeIndex(index: Int, selectTime: (Int) -> Unit) = selectTime(index)
/**
 * TimeSet is sent before the picker is closed. clearPicker receives null, which sets the local
 * index back to closed.
 */
private fun onTimeSet(onAction: (MedicationAddActions) -> Unit, index: Int, clearPicker: (Int?) -> Unit, hour: Int, minute: Int) {
    onAction(MedicationAddActions.TimeSet(index, hour, minute))
    clearPicker(null)
}

/**
 * Sends the same action as onInfoMessageAcknowledged, so closing the info dialog either way has
 * the same effect.
 */
private fun onInfoMessageDismissed(onAction: (MedicationAddActions) -> Unit) = onAction(MedicationAddActions.InfoMessageDismissed)
