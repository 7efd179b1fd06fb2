/*
 * Renders the edit form for one medication, with a dosage field, a reminder switch and a list of
 * intake times, from a MedicationEditState. Every user intent goes out as a MedicationEditActions
 * value through onAction. Apart from which time slot the picker is editing, everything shown is
 * read from state: dialogs, loading, validation errors and the saving modal. So each flag stays
 * set until whoever handles onAction clears it in answer to the matching dismiss action. One-off
 * results arrive on the events flow and become navigation callbacks. Turning the reminder on first
 * runs the exact-alarm permission flow in a coroutine and reports its outcome before any toggle
 * action is sent.
 */
package com.elmetro.uiCompose.screens.medications.edit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.permissions.systemServicePermissions.flow.compose.rememberSystemServicePermissionFlow
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloTextButton
import com.elmetro.uiCompose.components.universalComponents.HiloInfoCard
import com.elmetro.uiCompose.components.universalComponents.HiloTextInputField
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollTimePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The opt-in is needed for TopAppBarDefaults.pinnedScrollBehavior, which Material 3 marks as
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MedicationEditScreen(
    state: MedicationEditState,
    events: Flow<UiEvent>,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    onDeleted: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (MedicationEditActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Index into state.therapyTimes of the slot whose time picker is open, or null when no picker
    // is shown. It lives in remember, so it survives recomposition but not a configuration change.
    // Right after AddTimeSlot it may point one past the current end of the list.
    var timeDialogIndex by remember { mutableStateOf<Int?>(null) }

    // Keyed on the flow instance, so collection restarts only if a different Flow is passed, and
    // it is cancelled when the screen leaves composition. An event that matches none of the
    // branches does nothing here.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is MedicationEditEvent.SavedSuccessfully -> onSaved()
                is MedicationEditEvent.DeletedSuccessfully -> onDeleted()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
            }
        }
    }

    // The exact-alarm permission is requested when the reminder is enabled. A denied
    // prompt must not enable the reminder, so the toggle stays off.
    val permissionFlow = rememberSystemServicePermissionFlow {}
    // Needed to ask whether the device uses the 24-hour clock, both in the picker and in the time
    // rows.
    val context = LocalContext.current
    // Used by the top-bar save action to take focus off the dosage field before SaveClicked is
    // sent.
    val focusManager = LocalFocusManager.current

    // Save confirmation: ConfirmSave continues and ConfirmDialogDismissed cancels. The dialog
    // stays up as long as showConfirmDialog is true, so each of these actions must clear that
    // flag.
    if (state.showConfirmDialog) {
        HiloTextDialog(
            title = stringResource(R.string.Medications_confirm_change_medication),
            description = stringResource(R.string.help_self_diagnosis_warning),
            primaryButtonText = stringResource(R.string.Common_save),
            onPrimaryClick = { onAction(MedicationEditActions.ConfirmSave) },
            secondaryButtonText = stringResource(R.string.Common_cancel),
            onSecondaryClick = { onAction(MedicationEditActions.ConfirmDialogDismissed) },
        )
    }

    // Same pattern for removal, reached from DeleteRequested in the bottom bar.
    if (state.showDeleteConfirmDialog) {
        HiloTextDialog(
            title = stringResource(R.string.Medications_confirm_remove_medication),
            description = stringResource(R.string.help_self_diagnosis_warning),
            primaryButtonText = stringResource(R.string.Common_remove),
            onPrimaryClick = { onAction(MedicationEditActions.DeleteConfirmed) },
            secondaryButtonText = stringResource(R.string.Common_cancel),
            onSecondaryClick = { onAction(MedicationEditActions.DeleteDialogDismissed) },
        )
    }

    // This dialog has no secondary button text, but both callbacks send the same dismiss action,
    // so every way of closing it clears the same flag.
    if (state.showSavingOrDeletingFailedDialog) {
        HiloTextDialog(
            title = stringResource(R.string.Common_something_went_wrong),
            description = stringResource(R.string.Medications_update_not_possible),
            primaryButtonText = stringResource(R.string.Common_ok_got_it),
            onPrimaryClick = { onAction(MedicationEditActions.SavingOrDeletingFailedDismissed) },
            onSecondaryClick = { onAction(MedicationEditActions.SavingOrDeletingFailedDismissed) },
        )
    }

    // Shown for as long as infoMessage is non-null, with the message as its body text.
    state.infoMessage?.let { message ->
        HiloTextDialog(
            title = stringResource(R.string.Medications_newTreatmentTitle),
            description = message,
            primaryButtonText = stringResource(R.string.Common_confirm),
            onPrimaryClick = { onAction(MedicationEditActions.InfoMessageDismissed) },
            onSecondaryClick = { onAction(MedicationEditActions.InfoMessageDismissed) },
        )
    }

    // Composed on every pass with the current state.error; sending ErrorDismissed is the only way
    // this screen asks for the error to be cleared.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(MedicationEditActions.ErrorDismissed) },
    )

    // getOrNull returns null for an index past the end, and the entry itself may be null. In both
    // cases the picker opens at the current time. For example, with two times and index 2, a
    // freshly added slot starts at now.
    timeDialogIndex?.let { index ->
        val currentTime = state.therapyTimes.getOrNull(index) ?: DateTime()
        // Confirming sends TimeSet with the slot index, hour and minute, then closes the picker.
        // Dismissing closes it without an action, so a newly added slot keeps no time and shows
        // the setup label.
        HiloDrumrollTimePickerDialog(
            title = stringResource(R.string.Common_time_title),
            subtitle = stringResource(R.string.Common_done),
            buttonText = stringResource(R.string.Common_cancel),
            initialHour = currentTime.hourOfDay,
            initialMinute = currentTime.minuteOfHour,
            is24Hour = AKTDateTimeUtil.is24HourFormat(context),
            onConfirm = { hour, minute ->
                onAction(MedicationEditActions.TimeSet(index, hour, minute))
                timeDialogIndex = null
            },
            onDismiss = { timeDialogIndex = null },
        )
    }

    // Hooked into the Scaffold through nestedScroll below, so the top bar can react to the content
    // being scrolled.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // imePadding lifts the whole Scaffold, bottom button included, above the on-screen keyboard
    // while the dosage field is being edited.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .imePadding(),
        topBar = {
            HiloTopAppBar(
                onBack,
                title = state.medicationName,
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                subtitle = stringResource(R.string.Common_save),
                actionClick = {
                    focusManager.clearFocus()
                    onAction(MedicationEditActions.SaveClicked)
                },
                scrollState = scrollBehavior,
            )
        },
        bottomBar = {
            HiloBottomStickyButtonContainer(
                content = {
                    HiloTextButton(
                        text = stringResource(R.string.Medications_remove_medication),
                        onClick = { onAction(MedicationEditActions.DeleteRequested) },
                        modifier = Modifier.fillMaxWidth(),
                        type = HiloButtonColorType.Destructive,
                    )
                },
            )
        },
        containerColor = HiloTheme.colors.backgroundPrimary,
    ) { padding ->
        if (state.isLoading) {
            // While loading, only the spinner is composed; the form and its inputs do not exist
            // yet.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The Scaffold padding is applied before verticalScroll so the scroll area sits
            // between the bars. The spacing padding is applied after it, so it scrolls with the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = HiloTheme.spacing.space16,
                        vertical = HiloTheme.spacing.space16,
                    ),
            ) {
                HiloTextInputField(
                    value = state.dosage,
                    label = stringResource(R.string.Medications_dose_strength),
                    onChange = { value ->
                        // Only digits and a single decimal point are allowed
                        var hasDecimalPoint = false
                        val filtered = value.filter {
                            // hasDecimalPoint is declared inside onChange, so it resets on every
                            // edit. For example, "1.2.3a" becomes "1.23": the first dot is kept,
                            // the second dot and the letter are dropped. A leading dot such as
                            // ".5" passes through unchanged.
                            when {
                                it.isDigit() -> true
                                it == '.' && !hasDecimalPoint -> {
                                    hasDecimalPoint = true
                                    true
                                }
                                else -> false
                            }
                        }
                        onAction(MedicationEditActions.DosageChanged(filtered))
                    },
                    onDone = {},
                    placeholderText = "0 mg",
                    errorMsg = if (state.dosageError) {
                        // The error text is shown only while state.dosageError is true; null
                        // leaves the field without an error.
                        stringResource(R.string.Validation_cannot_be_empty)
                    } else {
                        null
                    },
                    keyboardType = KeyboardType.Decimal,
                )

                // This scope is tied to the screen's composition, so a pending permission request
                // is cancelled if the screen leaves.
                val scope = rememberCoroutineScope()

                HiloInfoCard(
                    title = stringResource(R.string.Medications_reminder_title),
                    subtitle = stringResource(R.string.Medications_reminder_description),
                    modifier = Modifier.padding(top = 24.dp),
                ) {
                    // checked comes only from state, so the switch does not move until a
                    // ReminderToggled action changes isReminderEnabled.
                    Switch(
                        checked = state.isReminderEnabled,
                        onCheckedChange = { isChecked ->
                            scope.launch {
                                // Only switching on needs the permission; switching off skips
                                // straight to ReminderToggled(false).
                                if (isChecked) {
                                    // Suspends until the permission flow returns a status.
                                    val status = permissionFlow.start(SystemServicePermission.ScheduleExactAlarm())
                                    // Any status other than Granted counts as not granted.
                                    val granted = status == PermissionStatus.Granted
                                    // The result is reported whether or not it was granted, and
                                    // always before any toggle action, so the handler can react to
                                    // a refusal.
                                    onAction(MedicationEditActions.AlarmPermissionResult(granted = granted))
                                    // Leaving here means ReminderToggled(true) is never sent and
                                    // the reminder stays off.
                                    if (!granted) return@launch
                                }
                                onAction(MedicationEditActions.ReminderToggled(isChecked))
                            }
                        },
                    )
                }

                Spacer(Modifier.height(HiloTheme.spacing.space20))

                Text(
                    text = stringResource(R.string.Medications_when_do_you_take_medication),
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.paragraph2Medium,
                )

                // Driven by state.timesError, which this screen only reads; it does not check the
                // times itself.
                if (state.timesError) {
                    Row(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon comes from the app module's resources, while the strings on
                        // this screen come from the translations module's R.
                        Icon(
                            painter = painterResource(com.elmetro.R.drawable.ic_error_info),
                            contentDescription = null,
                            tint = HiloTheme.colors.textNegative,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.Validation_atleast_one_medication_time_slot),
                            color = HiloTheme.colors.textNegative,
                            style = HiloTheme.typography.paragraph3,
                        )
                    }
                }

                Spacer(Modifier.height(HiloTheme.spacing.space12))

                // The bordered card is left out entirely when there are no times, so only the add
                // button remains.
                if (state.therapyTimes.isNotEmpty()) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = HiloTheme.colors.backgroundPrimary,
                        border = BorderStroke(1.dp, HiloTheme.colors.borderMedium),
                    ) {
                        Column {
                            // Each row shows a remove button, the time or a placeholder, and an
                            // edit button, all addressed by the row's list index.
                            state.therapyTimes.forEachIndexed { index, time ->
                                val is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = HiloTheme.spacing.space8),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Removal is by position, so the later slots shift down one
                                    // index once state is updated.
                                    IconButton(
                                        onClick = { onAction(MedicationEditActions.TimeRemoved(index)) },
                                    ) {
                                        Icon(Icons.Default.Close, contentDescription = null)
                                    }

                                    // A null entry is a slot without a time yet and shows the
                                    // setup label instead of a formatted time.
                                    Text(
                                        text = time?.let {
                                            AKTDateTimeUtil.formatTime(it, is24HourFormat)
                                        } ?: stringResource(R.string.Medications_setup_time),
                                        modifier = Modifier.weight(1f),
                                        color = HiloTheme.colors.textPrimary,
                                        style = HiloTheme.typography.paragraph2,
                                    )

                                    // Opens the shared time picker above for this row's index.
                                    TextButton(
                                        onClick = { timeDialogIndex = index },
                                    ) {
                                        Icon(Icons.Default.Edit, contentDescription = null)
                                    }
                                }

                                // Dividers go only between rows. With three times, they appear
                                // after index 0 and index 1, and not after the last row.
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

                // At most three slots can be added from here. With two slots the button shows;
                // with three it is hidden.
                if (state.therapyTimes.size < 3) {
                    Spacer(Modifier.height(HiloTheme.spacing.space12))
                    // The size is captured before AddTimeSlot is sent, so it equals the position a
                    // slot added at the end would take. With two slots, the picker opens for index
                    // 2.
                    HiloFilledButton(
                        text = stringResource(R.string.Medications_add_time_slot),
                        onClick = {
                            val newSlotIndex = state.therapyTimes.size
                            onAction(MedicationEditActions.AddTimeSlot)
                            timeDialogIndex = newSlotIndex
                        },
                        leadingContent = {
                            Icon(Icons.Default.Add, contentDescription = null)
                        },
                    )
                }
            }
        }
    }

    // Always composed and driven only by savingStep. SavingModalFinished reports that the modal
    // has run its course, so the handler can move on.
    HiloSavingModal(
        savingStep = state.savingStep,
        textSaving = stringResource(R.string.Common_saving_changes),
        textSaved = stringResource(R.string.Medications_medication_saved),
        onFinished = { onAction(MedicationEditActions.SavingModalFinished) },
    )
}
