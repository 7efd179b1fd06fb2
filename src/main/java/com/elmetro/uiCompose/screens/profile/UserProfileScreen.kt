/*
 * Renders the user profile screen from a UserProfileState and sends each user interaction back
 * either as a UserProfileActions value passed to onAction or as a direct navigation callback.
 * Three effects tie the screen to outside signals: a lifecycle observer that sends Refresh on each
 * resume, an EventBus subscriber that turns bracelet and calibration events into actions, and a
 * collector that turns the events flow into navigation or a feedback URL. The composables never
 * modify UserProfileState, so hiding a dialog or toggling debug options has to come back as a new
 * state after an action. The menu is built as a share group, an optional feature section whose
 * dividers depend on which later rows are visible, and a settings group.
 */
package com.elmetro.uiCompose.screens.profile

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elmetro.R
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuGroup
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuRow
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.Flow

@Composable
fun UserProfileScreen(
    state: UserProfileState,
    events: Flow<UiEvent>,
    onAction: (UserProfileActions) -> Unit,
    onNavigateToSyncReminder: () -> Unit,
    onNavigateToReport: () -> Unit,
    onNavigateToMedications: () -> Unit,
    onNavigateToAllNotes: () -> Unit,
    onNavigateToHealthConnect: () -> Unit,
    onNavigateToSubscription: () -> Unit,
    onNavigateToAccount: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToCommunity: () -> Unit,
    onNavigateToHelp: () -> Unit,
    onNavigateToBracelet: () -> Unit,
    onNavigateToManageSubscription: () -> Unit,
    onNavigateToFeatures: () -> Unit,
    onNavigateToProfile: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured for the event collector and for starting the share chooser activity.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Refresh every time the screen resumes
    DisposableEffect(lifecycleOwner) {
        // The lambda holds the onAction passed when this effect ran; it is rebuilt only when
        // lifecycleOwner changes.
        val observer = LifecycleEventObserver { source, event ->
            onLifecycleEvent(onAction, source, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Runs once per entry into composition; a fresh subscriber instance is registered each time
    // and unregistered on dispose, so the default EventBus does not keep delivering to a screen
    // that has left.
    DisposableEffect(Unit) {
        val subscriber = UserProfileSubscriber(onAction)
        EventBus.getDefault().register(subscriber)
        onDispose { EventBus.getDefault().unregister(subscriber) }
    }

    // Collection restarts when a different Flow instance is passed and is cancelled when the
    // screen leaves composition; collect suspends here until the flow completes.
    LaunchedEffect(events) {
        val eventCollector = UserProfileEventCollector(
            onNavigateToSyncReminder = onNavigateToSyncReminder,
            onNavigateToReport = onNavigateToReport,
            context = context
        )
        events.collect(eventCollector)
    }

    // Dismissal only sends ErrorDismissed; what the dialog shows is driven entirely by
    // state.error.
    CommonErrorDialog(
        state.error,
        onDismiss = { onErrorDismissed(onAction) }
    )

    // The dialog is not dismissible, and both buttons send the same BraceletDialogDismissed
    // action, so it disappears only once a new state has showBraceletNotPairedDialog set to false.
    if (state.showBraceletNotPairedDialog) {
        HiloTextDialog(
            title = stringResource(TranslationsR.string.Common_Unavailable),
            description = stringResource(TranslationsR.string.Features_bracelet_unavailable_1) +
                    "\n\n" +
                    stringResource(TranslationsR.string.Features_bracelet_unavailable_2),
            primaryButtonText = stringResource(TranslationsR.string.Common_ok_got_it),
            onPrimaryClick = { onBraceletDialogDismissed(onAction) },
            onSecondaryClick = { onBraceletDialogClosed(onAction) },
            isDismissible = false
        )
    }

    // Used for the formatted header, which needs getString with a format argument.
    val resources = LocalResources.current

    // Tap tracking for the hidden debug gesture; remember keeps it across recompositions but it
    // resets when the screen leaves composition.
    var tapCount by remember { mutableIntStateOf(0) }
    var lastTapTime by remember { mutableLongStateOf(0L) }
    // Resolved here because stringResource is composable and cannot be called from the share click
    // callback.
    val shareContent = stringResource(TranslationsR.string.profile_refer_shared_content)
    val shareTitle = stringResource(TranslationsR.string.profile_share_elmetro)

    // Background is applied before padding so it fills the full width, and the horizontal padding
    // sits inside the scrolling content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(HiloTheme.colors.backgroundAlt)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = HiloTheme.spacing.space16)
    ) {
        Spacer(Modifier.height(15.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With an active subscription the name is formatted into the Home_heading string;
            // otherwise the plain full name is shown.
            val headerText = if (state.hasActiveSubscription) {
                resources.getString(TranslationsR.string.Home_heading, state.fullName)
            } else {
                state.fullName
            }

            Text(
                text = headerText,
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Three quick taps on the header toggle the debug options
                        val currentTime = System.currentTimeMillis()
                        // Each gap is measured from the previous tap. Example: taps at 0, 300 and
                        // 600 ms give counts 1, 2, 3 and send DebugToggleVisibility; the very
                        // first tap compares against lastTapTime 0, so it always takes the else
                        // branch and starts at 1.
                        if (currentTime - lastTapTime < 500L) {
                            tapCount++
                            if (tapCount >= 3) {
                                onAction(UserProfileActions.DebugToggleVisibility)
                                // Resetting to 0 means a fourth quick tap only reaches 1, so
                                // another full run of three taps is needed to toggle again.
                                tapCount = 0
                            }
                        } else {
                            tapCount = 1
                        }
                        lastTapTime = currentTime
                    },
                color = HiloTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = HiloTheme.typography.header1Lato
            )
            // The logo badge appears only when the state flag is set, independent of the header
            // text choice.
            if (state.showSubscriptionBadge) {
                Spacer(Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_hilo_button_logo),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            text = state.userEmail,
            color = HiloTheme.colors.textSecondary,
            style = HiloTheme.typography.paragraph3
        )

        // Share sits alone in its own group, so its single row never draws a divider.
        HiloMenuGroup {
            HiloMenuRow(
                title = stringResource(TranslationsR.string.profile_share_title),
                subtitle = stringResource(TranslationsR.string.profile_share_description),
                icon = R.drawable.ic_share,
                onClick = { onShareClicked(onAction, shareContent, shareTitle, context) },
                showDivider = false
            )
        }

        // The whole section group is emitted only when this flag is set; inside it each row still
        // checks its own visibility flag.
        if (state.isFirstSectionVisible) {
            // A row shows a divider only when a later row of the section is visible
            val showSyncReminderDivider = state.isMedicationsVisible || state.isAllNotesVisible ||
                    state.isHealthReportVisible || state.isHealthConnectVisible || state.isSubscriptionUnlockVisible
            val showMedicationsDivider = state.isAllNotesVisible || state.isHealthReportVisible ||
                    state.isHealthConnectVisible || state.isSubscriptionUnlockVisible
            val showAllNotesDivider = state.isHealthReportVisible || state.isHealthConnectVisible ||
                    state.isSubscriptionUnlockVisible
            val showHealthReportDivider = state.isHealthConnectVisible || state.isSubscriptionUnlockVisible
            // The unlock banner is a custom Row rather than a HiloMenuRow, so it takes no divider
            // flag and only decides whether the row above it draws one.
            val showHealthConnectDivider = state.isSubscriptionUnlockVisible
            HiloMenuGroup {
                SectionRows(
                    state = state,
                    onAction = onAction,
                    showSyncReminderDivider = showSyncReminderDivider,
                    onNavigateToMedications = onNavigateToMedications,
                    showMedicationsDivider = showMedicationsDivider,
                    onNavigateToAllNotes = onNavigateToAllNotes,
                    showAllNotesDivider = showAllNotesDivider,
                    showHealthReportDivider = showHealthReportDivider,
                    onNavigateToHealthConnect = onNavigateToHealthConnect,
                    showHealthConnectDivider = showHealthConnectDivider,
                    onNavigateToSubscription = onNavigateToSubscription
                )
            }
        }

        HiloMenuGroup {
            SettingsRows(
                state = state,
                onNavigateToAccount = onNavigateToAccount,
                onNavigateToManageSubscription = onNavigateToManageSubscription,
                onNavigateToSettings = onNavigateToSettings,
                onNavigateToHelp = onNavigateToHelp,
                onAction = onAction,
                onNavigateToCommunity = onNavigateToCommunity
            )
        }

        Spacer(Modifier.height(70.dp))
    }
}

/**
 * Emits up to six rows in a fixed order, each guarded by its own visibility flag, with divider
 * flags supplied by the caller.
 */
@Composable
private fun SectionRows(
    state: UserProfileState,
    onAction: (UserProfileActions) -> Unit,
    showSyncReminderDivider: Boolean,
    onNavigateToMedications: () -> Unit,
    showMedicationsDivider: Boolean,
    onNavigateToAllNotes: () -> Unit,
    showAllNotesDivider: Boolean,
    showHealthReportDivider: Boolean,
    onNavigateToHealthConnect: () -> Unit,
    showHealthConnectDivider: Boolean,
    onNavigateToSubscription: () -> Unit
) {
    // Only sends an action; the screen reaches the sync reminder destination only through a
    // NavigateToSyncReminder event on the events flow.
    if (state.isSyncReminderVisible) {
        HiloMenuRow(
            title = stringResource(TranslationsR.string.profile_Sync_reminder),
            icon = R.drawable.ic_profile_sync,
            onClick = { onSyncReminderClicked(onAction) },
            showDivider = showSyncReminderDivider
        )
    }

    // Without the medications flag the row shows a lock icon, but the click still sends the action
    // and navigates.
    if (state.isMedicationsVisible) {
        HiloMenuRow(
            title = stringResource(TranslationsR.string.profile_medications),
            icon = if (state.hasMedicationsFlag) R.drawable.ic_profile_medications else R.drawable.ic_lock_profile,
            onClick = { onMedicationsClicked(onNavigateToMedications, onAction) },
            showDivider = showMedicationsDivider
        )
    }

    if (state.isAllNotesVisible) {
        // The title and icon switch together on hasNotesFlag; navigation happens whichever way the
        // flag is set.
        HiloMenuRow(
            title = if (state.hasNotesFlag) {
                stringResource(TranslationsR.string.profile_all_notes)
            } else {
                stringResource(TranslationsR.string.notesCard_notes)
            },
            icon = if (state.hasNotesFlag) R.drawable.ic_profile_all_notes else R.drawable.ic_lock_profile,
            onClick = { onAllNotesClicked(onNavigateToAllNotes, onAction) },
            showDivider = showAllNotesDivider
        )
    }

    // Only sends an action; the screen's only path to onNavigateToReport is a NavigateToReport
    // event on the events flow.
    if (state.isHealthReportVisible) {
        HiloMenuRow(
            title = stringResource(TranslationsR.string.Common_health_report),
            icon = if (state.hasHealthReportFlag) R.drawable.ic_heart_health_report else R.drawable.ic_lock_profile,
            onClick = { onHealthReportClicked(onAction) },
            showDivider = showHealthReportDivider
        )
    }

    if (state.isHealthConnectVisible) {
        HiloMenuRow(
            title = stringResource(TranslationsR.string.Common_Health_connect),
            icon = R.drawable.ic_health_connect,
            onClick = onNavigateToHealthConnect,
            showDivider = showHealthConnectDivider
        )
    }

    // The unlock banner navigates straight to the subscription screen without sending an action.
    if (state.isSubscriptionUnlockVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(HiloTheme.colors.brandPrimaryMedium)
                .clickable(onClick = onNavigateToSubscription)
                .padding(horizontal = 18.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_hilo_button_logo),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Spacer(Modifier.width(18.dp))
            Text(
                text = stringResource(TranslationsR.string.Subscribe_Unlock_features),
                modifier = Modifier.weight(1f),
                color = HiloTheme.colors.textPrimaryInverse,
                style = HiloTheme.typography.paragraph2
            )
            Spacer(Modifier.width(10.dp))
            // An unspecified tint draws the arrow drawable in its own colors instead of a single
            // icon tint.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_body),
                contentDescription = null,
                modifier = Modifier.size(HiloTheme.spacing.space20),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Emits the settings group in a fixed order; only manage subscription is conditional, and
 * community is last, with no divider.
 */
@Composable
private fun SettingsRows(
    state: UserProfileState,
    onNavigateToAccount: () -> Unit,
    onNavigateToManageSubscription: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToHelp: () -> Unit,
    onAction: (UserProfileActions) -> Unit,
    onNavigateToCommunity: () -> Unit
) {
    HiloMenuRow(
        title = stringResource(TranslationsR.string.profile_edit_profile),
        subtitle = state.userInfo.ifEmpty { null },
        icon = R.drawable.ic_profile_edit_profile,
        onClick = onNavigateToAccount,
        showDivider = true
    )

    if (state.isManageSubscriptionVisible) {
        HiloMenuRow(
            title = stringResource(TranslationsR.string.Common_Manage_subscription),
            icon = R.drawable.ic_hilo_button_logo,
            iconTint = Color.Unspecified,
            onClick = onNavigateToManageSubscription,
            showDivider = true
        )
    }

    HiloMenuRow(
        title = stringResource(TranslationsR.string.profile_settings),
        icon = R.drawable.ic_profile_settings,
        onClick = onNavigateToSettings,
        showDivider = true
    )

    HiloMenuRow(
        title = stringResource(TranslationsR.string.profile_help_and_guides),
        icon = R.drawable.ic_profile_help_and_guides,
        onClick = onNavigateToHelp,
        showDivider = true
    )

    // Only sends an action; the feedback URL is opened when an OpenFeedbackUrl event arrives on
    // the events flow.
    HiloMenuRow(
        title = stringResource(TranslationsR.string.profile_feedback),
        icon = R.drawable.ic_feedback,
        onClick = { onFeedbackClicked(onAction) },
        showDivider = true
    )

    HiloMenuRow(
        title = stringResource(TranslationsR.string.profile_elmetro_community),
        icon = R.drawable.ic_settings_comunity,
        onClick = onNavigateToCommunity,
        showDivider = false
    )
}

/**
 * Only ON_RESUME produces an action; every other lifecycle event is ignored.
 */
private fun onLifecycleEvent(
    onAction: (UserProfileActions) -> Unit,
    source: LifecycleOwner,
    event: Lifecycle.Event
) {
    if (event == Lifecycle.Event.ON_RESUME) {
        onAction(UserProfileActions.Refresh)
    }
}

private fun onSyncReminderClicked(
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.SyncReminderClicked)
}

/**
 * The action is sent before navigating, and navigation happens unconditionally after it.
 */
private fun onMedicationsClicked(
    onNavigateToMedications: () -> Unit,
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.MedicationsClicked)
    onNavigateToMedications()
}

/**
 * Same order as medications: action first, then navigation.
 */
private fun onAllNotesClicked(
    onNavigateToAllNotes: () -> Unit,
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.AllNotesClicked)
    onNavigateToAllNotes()
}

private fun onHealthReportClicked(
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.HealthReportClicked)
}

private fun onFeedbackClicked(
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.FeedbackClicked)
}

private fun onErrorDismissed(
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.ErrorDismissed)
}

private fun onBraceletDialogDismissed(
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.BraceletDialogDismissed)
}

/**
 * Sends the same action as the primary button, so both dialog buttons are handled the same way.
 */
private fun onBraceletDialogClosed(
    onAction: (UserProfileActions) -> Unit
) {
    onAction(UserProfileActions.BraceletDialogDismissed)
}

/**
 * Sends the share action, then opens a system chooser for a plain-text send intent.
 */
private fun onShareClicked(
    onAction: (UserProfileActions) -> Unit,
    shareContent: String,
    shareTitle: String,
    context: Context
) {
    onAction(UserProfileActions.ShareHiloClicked)
    // Content and title are joined with one space; for example, content "A" and title "B" give "A
    // B".
    val shareMessage = "$shareContent $shareTitle"
    context.startActivity(
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            type = "text/plain"
        }.let { Intent.createChooser(it, null) }
    )
}
