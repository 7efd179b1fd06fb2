/*
 * Draws the sync reminder edit screen from a SyncReminderEditState and reports user input upward
 * as SyncReminderEditActions values passed to onAction, so it keeps no editable data of its own. A
 * LaunchedEffect collects the one-off events flow and routes the two navigation events to their
 * callbacks. The error dialogs and the time picker are composed first, each shown only while its
 * state field asks for it. The body then shows a spinner, an empty-state add button or one card
 * per schedule. Saving with schedules present first runs the exact-alarm permission flow, and a
 * saving modal covers the whole screen.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.permissions.systemServicePermissions.flow.compose.rememberSystemServicePermissionFlow
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloOutlinedButton
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollTimePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SyncReminderEditScreen(
    state: SyncReminderEditState,
    events: Flow<UiEvent>,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (SyncReminderEditActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context: Context = LocalContext.current
    // Read once per composition and passed to both the time picker and every schedule card, so the
    // dialog and the cards show times in the same 12- or 24-hour style.
    val is24HourFormat: Boolean = AKTDateTimeUtil.is24HourFormat(context)

    // Handle events
    LaunchedEffect(events) {
        // Collection runs while the screen is in composition and restarts only if a different
        // events instance is passed in. Events other than NavigateBack and RedirectToLogin fall
        // into the empty branch and are ignored here.
        events.collect { event ->
            when (event) {
                is SyncReminderEditEvent.NavigateBack -> onNavigateBack()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                else -> {}
            }
        }
    }

    //Alarm permission flow
    val permissionFlow = rememberSystemServicePermissionFlow { status ->
    }

    // Error dialog
    if (state.showErrorDialog) {
        // Stays visible as long as showErrorDialog is true. Both buttons send the same
        // ErrorDialogDismissed action, so the dialog closes only once the state clears that flag.
        HiloTextDialog(
            title = stringResource(R.string.Common_something_went_wrong),
            description = state.errorMessage,
            primaryButtonText = stringResource(R.string.Common_ok_got_it),
            onPrimaryClick = { onAction(SyncReminderEditActions.ErrorDialogDismissed) },
            onSecondaryClick = { onAction(SyncReminderEditActions.ErrorDialogDismissed) }
        )
    }

    // Common error dialog
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(SyncReminderEditActions.ErrorDismissed) }
    )

    // Time picker
    state.activeTimePickerIndex?.let { activeIndex ->
        val currentTime = state.schedules.getOrNull(activeIndex)?.syncTime ?: DateTime()
        // Opens whenever activeTimePickerIndex is non-null. The initial time comes from that
        // schedule, or from the current time if getOrNull finds no schedule at that index.
        // Confirming sends the index captured when the dialog opened. For example, picking 07:30
        // for the second card sends TimeSet(1, 7, 30). Cancelling sends a separate
        // TimePickerDismissed action.
        HiloDrumrollTimePickerDialog(
            title = stringResource(R.string.Common_time_title),
            subtitle = stringResource(R.string.Common_done),
            onConfirm = { hour, minute ->
                onAction(SyncReminderEditActions.TimeSet(activeIndex, hour, minute))
            },
            onDismiss = { onAction(SyncReminderEditActions.TimePickerDismissed) },
            buttonText = stringResource(R.string.Common_cancel),
            initialHour = currentTime.hourOfDay,
            initialMinute = currentTime.minuteOfHour,
            is24Hour = is24HourFormat
        )
    }

    // Tied to this composition, this scope lets the save click run the permission request as a
    // coroutine. The request is dropped if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The Box stacks HiloSavingModal, composed last, above HiloScreen, so the modal overlays the
    // screen content.
    Box(modifier = modifier.fillMaxSize()) {
        // The top bar's Save text (subtitle) acts as the save button through actionClick. Back
        // goes straight to onNavigateBack without passing through onAction.
        HiloScreen(
            backgroundColor = HiloTheme.colors.backgroundPrimary,
            topBar = { scrollBehavior ->
                HiloTopAppBar(
                    onBackClick = onNavigateBack,
                    title = stringResource(R.string.Onboarding_Goals_sync_header),
                    backgroundColor = HiloTheme.colors.backgroundPrimary,
                    subtitle = stringResource(R.string.Common_save),
                    actionClick = {
                        if (state.schedules.isNotEmpty()) {
                            coroutineScope.launch {
                                // Reminders with schedules need exact alarms, so the permission is
                                // requested before anything is saved.
                                val result = permissionFlow.start(SystemServicePermission.ScheduleExactAlarm())
                                // For any result other than Granted, no action is sent and the
                                // screen stays as it is.
                                if (result == PermissionStatus.Granted) {
                                    onAction(SyncReminderEditActions.SaveClicked)
                                }
                            }
                        } else {
                            // With an empty list there is nothing to schedule, so save goes ahead
                            // without asking for the alarm permission.
                            onAction(SyncReminderEditActions.SaveClicked)
                        }
                    },
                    scrollState = scrollBehavior,
                )
            }
        ) {
            // This header row is drawn in every state, including while loading.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(HiloTheme.spacing.space16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tint Unspecified keeps the drawable's own colors. The null content description
                // marks the icon as decorative next to the text.
                Icon(
                    painter = painterResource(com.elmetro.R.drawable.ic_reminder_band_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(HiloTheme.spacing.space8))
                Text(
                    text = stringResource(R.string.Onboarding_Goals_sync_description),
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.paragraph2
                )
            }
            when {
                // The when checks isLoading first, so a list that is empty while still loading
                // shows the spinner and not the add button.
                state.isLoading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = HiloTheme.spacing.space20),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = HiloTheme.colors.textLink
                        )
                    }
                }
                // With no schedules, a single filled add button replaces the list and sends
                // AddSchedule.
                state.schedules.isEmpty() -> {
                    HiloFilledButton(
                        text = stringResource(R.string.SleepingSchedule_addSchedule),
                        onClick = { onAction(SyncReminderEditActions.AddSchedule) },
                        modifier = Modifier.padding(
                            start = HiloTheme.spacing.space16,
                            top = HiloTheme.spacing.space24,
                            end = HiloTheme.spacing.space16
                        ),
                        leadingContent = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) }
                    )
                }
                else -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = HiloTheme.spacing.space16,
                                top = HiloTheme.spacing.space24,
                                end = HiloTheme.spacing.space16,
                                bottom = HiloTheme.spacing.space20
                            )
                    ) {
                        // Every callback carries the card's list position, so actions refer to
                        // schedules by index. Removing one shifts the indices of the cards after
                        // it.
                        state.schedules.forEachIndexed { index, schedule ->
                            if (index > 0) {
                                // The spacer goes only between cards, never above the first one.
                                Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
                            }
                            SyncReminderScheduleCard(
                                state = schedule,
                                is24Hour = is24HourFormat,
                                onWeekdaySelected = { weekday ->
                                    onAction(
                                        SyncReminderEditActions.DayClicked(
                                            index,
                                            weekday
                                        )
                                    )
                                },
                                onTimeClick = { onAction(SyncReminderEditActions.TimePickerOpened(index)) },
                                onDeleteClick = { onAction(SyncReminderEditActions.ScheduleRemoved(index)) }
                            )
                        }

                        // The outlined add button appears only below seven schedules. With six
                        // cards it is shown, and once the seventh exists it disappears.
                        if (state.schedules.size < 7) {
                            Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
                            HiloOutlinedButton(
                                text = stringResource(R.string.sleepSchedule_add_another_schedule),
                                onClick = { onAction(SyncReminderEditActions.AddSchedule) },
                                leadingContent = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) }
                            )
                        }
                    }
                }
            }
        }

        // The modal's appearance is driven by state.savingStep. When its animation completes, it
        // reports SavingModalFinished so the state can move on, for example to the NavigateBack
        // event handled above.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.confirmation_schedule_saved),
            onFinished = { onAction(SyncReminderEditActions.SavingModalFinished) }
        )
    }
}
