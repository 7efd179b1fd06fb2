/*
 * Renders the medication list screen: a top bar, a body that shows a spinner, an empty-state
 * prompt or a scrollable list of treatment cards, and an error dialog. All data arrives through
 * the read-only state, and every user intent leaves through the callbacks or onAction. From the
 * event flow, only redirect-to-login is acted on. A few seconds after the screen enters
 * composition, it starts a notification permission flow. That flow's denied handler chooses
 * between asking again, opening system settings or doing nothing, based on what already happened
 * in the flow and on a stored last-request timestamp.
 */
package com.elmetro.uiCompose.screens.medications.list

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLocale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentTime
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.createTimeDateFromStringISO8601
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.flow.actions.permissionDenied
import com.elmetro.permissions.runtimePermissions.flow.compose.rememberRuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction
import com.elmetro.sharedPreference.getString
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.toPrettyString
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import org.joda.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MedicationListScreen(
    state: MedicationListState,
    events: Flow<UiEvent>,
    onBack: () -> Unit,
    onAdd: () -> Unit,
    onNavigateToEdit: (treatmentName: String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (MedicationListActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect is keyed on the flow object, so collection restarts if a different Flow instance
    // is passed, and it is cancelled when the screen leaves composition. Every event type other
    // than RedirectToLogin is consumed and dropped here.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                else -> Unit
            }
        }
    }

    val context = LocalContext.current

    // The flow is remembered across recompositions. Its configuration lambda captures the
    // composition's Context, because the denied handler needs it to read shared preferences.
    val permissionFlow = rememberRuntimePermissionFlow(
        permission = RuntimePermission.PostNotifications,
        saveKey = "NOTIFICATION_REQUEST_DATE_MEDICATION_SCREEN",
        flowConfiguration = {
            configurePermissionFlow(context, it)
        }
    )

    val dateFormatter = AKTDateTimeUtil.DTF_SHORT_DATE_DAY_MONTH_YEAR

    // Ask for the notification permission 3 seconds after the screen is shown
    LaunchedEffect("notification_permission") {
        // The constant effect key means this runs once per entry into composition, not on
        // recomposition. If the screen is left before the delay ends, the coroutine is cancelled
        // and the flow is never started.
        delay(3000L)
        permissionFlow.start()
    }

    // Dismissal only emits ErrorDismissed; whether the dialog disappears depends on the handler of
    // onAction clearing state.error.
    CommonErrorDialog(state.error) { onAction(MedicationListActions.ErrorDismissed) }

    // The same scroll behavior is attached to the Scaffold's nested scroll and to the top app bar,
    // so the bar reacts to scrolling in the list.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            medicationListTopAppBar(
                state = state,
                onBack = onBack,
                onAdd = onAdd,
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = HiloTheme.colors.backgroundPrimary
    ) { paddingValues ->
        medicationListContent(
            state = state,
            onAdd = onAdd,
            dateFormatter = dateFormatter,
            onNavigateToEdit = onNavigateToEdit,
            paddingValues = paddingValues
        )
    }
}
/**
 * Shown when loading is done and there are no treatments. Its button calls the same onAdd as the
 * top-bar action.
 */
@Composable
private fun MedicationListEmptyState(
    onAdd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(HiloTheme.spacing.space20),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.Medications_add_first_medication),
            color = HiloTheme.colors.textSecondary,
            style = HiloTheme.typography.paragraph1,
        )
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))
        HiloFilledButton(
            text = stringResource(R.string.Medications_add),
            onClick = onAdd,
            leadingContent = {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            },
        )
    }
}

/**
 * Installs only a denied handler on the flow configuration; other outcomes use whatever the flow
 * defines by default.
 */
private fun configurePermissionFlow(
    context: Context,
    configuration: PermissionFlowConfiguration<RuntimePermissionFlow>,
) {
    configuration.define {
        onPermissionDenied(context, this)
    }
}

/**
 * The checks run in a fixed order and the first match decides. Returning from settings yields null
 * before the in-flow request check is reached, so the user is not sent back to settings in a loop.
 * The cast assumes the flow hands over a RuntimePermissionFlowContext, and it throws if it does
 * not.
 */
private fun onPermissionDenied(
    context: Context,
    flow: RuntimePermissionFlow,
) {
    with(flow) {
        permissionDenied { flowContext ->
            flowContext as RuntimePermissionFlowContext
            // if the user opened the settings page, we don't need to do anything
            // when we return to the app
            if (flowContext.wasSettingsOpenedInCurrentFlow) {
                return@permissionDenied null
            }

            // if the permission was already requested in this flow, we open the settings
            if (flowContext.wasPermissionRequestedInCurrentFlow) {
                return@permissionDenied OpenSettingsAppForRuntimePermissionAction
            }

            // Reads the stored value under the key the flow context exposes. A missing entry, or
            // text that is not a number (for example "abc"), becomes null through toLongOrNull and
            // is treated as never requested.
            val lastTimeRequestedString = getString(
                flowContext.lastTimeRequestedTimestampKey,
                context
            )

            val lastTimeRequested = lastTimeRequestedString?.toLongOrNull()

            // never requested: request it; requested on an earlier day: open the settings
            when {
                lastTimeRequested == null -> RequestPermissionAction
                // DateUtils.isToday expects epoch milliseconds. A request made earlier on the same
                // calendar day returns null, so nothing further happens until another day.
                DateUtils.isToday(lastTimeRequested) -> null
                else -> OpenSettingsAppForRuntimePermissionAction
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun medicationListTopAppBar(
    state: MedicationListState,
    onBack: () -> Unit,
    onAdd: () -> Unit,
    backgroundColor: Color,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The title switches on list emptiness only, so while loading with an empty list, the empty
    // title is shown.
    val title = stringResource(
        if (state.treatments.isEmpty()) {
            R.string.profile_medications_empty_title_base
        } else {
            R.string.profile_medications_title_base
        },
    )
    // The add action needs both conditions. With canAddMore true but no treatments, it is hidden
    // because the empty state already offers its own add button. With treatments present but
    // canAddMore false, it is also hidden. The label, icon and click handler all follow this one
    // flag, so they appear or vanish together.
    val showAdd = state.canAddMore && state.treatments.isNotEmpty()
    val actionLabel = if (showAdd) stringResource(R.string.Common_add) else null
    HiloTopAppBar(
        onBackClick = onBack,
        title = title,
        backgroundColor = backgroundColor,
        subtitle = actionLabel,
        icon = if (showAdd) Icons.Default.Add else null,
        actionClick = if (showAdd) onAdd else null,
        scrollState = scrollBehavior,
    )
}

@Composable
private fun medicationListContent(
    state: MedicationListState,
    onAdd: () -> Unit,
    dateFormatter: DateTimeFormatter,
    onNavigateToEdit: (treatmentName: String) -> Unit,
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // Loading takes precedence, so a spinner is shown even if treatments are already present.
        // Otherwise the empty state or the list is chosen by treatments being empty.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (state.treatments.isEmpty()) {
            MedicationListEmptyState(
                modifier = Modifier.align(Alignment.TopCenter),
                onAdd = onAdd,
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Treatment names serve as item keys, so they must be unique within the list,
                // since Compose rejects duplicate keys. The same name is also what gets passed to
                // onNavigateToEdit.
                items(
                    items = state.treatments,
                    key = { it.name },
                ) { treatment ->
                    TreatmentCard(
                        treatment = treatment,
                        formatter = dateFormatter,
                        onClick = { onNavigateToEdit(treatment.name) },
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun TreatmentCard(
    treatment: Treatment,
    formatter: DateTimeFormatter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The 12- or 24-hour preference is read from the device settings once per card composition and
    // applies to every time of day on the card.
    val is24Hour = AKTDateTimeUtil.is24HourFormat(context)
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = HiloTheme.colors.backgroundPrimary,
        border = BorderStroke(1.dp, HiloTheme.colors.borderLight),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = HiloTheme.spacing.space12, vertical = HiloTheme.spacing.space12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(com.elmetro.R.drawable.ic_pill_green),
                contentDescription = null,
                modifier = Modifier.padding(end = HiloTheme.spacing.space12),
                tint = Color.Unspecified,
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = treatment.name,
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.header3,
                )
                // An empty startTime hides the whole "started on" row. Otherwise the string is
                // parsed as ISO 8601 before formatting.
                if (treatment.startTime.isNotEmpty()) {
                    val startDate = createTimeDateFromStringISO8601(treatment.startTime)
                    // The shared short day-month-year formatter is localized to the composition's
                    // current locale on each call, so the date order and month names follow that
                    // locale.
                    val formattedStartdate = AKTDateTimeUtil.formatDateTime(startDate, formatter.withOffsetParsed().withLocale(LocalLocale.current.platformLocale))
                    Row {
                        Text(
                            text = stringResource(R.string.Medications_started_on) + " ",
                            color = HiloTheme.colors.textSecondary,
                            style = HiloTheme.typography.paragraph0,
                        )
                        Text(
                            text = formattedStartdate,
                            color = HiloTheme.colors.textPrimary,
                            style = HiloTheme.typography.paragraph2,
                        )
                    }
                }
                // A dosage of zero or below hides the dose row. The unit " mg" is appended as
                // fixed text after the pretty-printed number, for example " 2.5 mg".
                if (treatment.dosage > 0) {
                    Row {
                        Text(
                            text = stringResource(R.string.Medications_dose),
                            color = HiloTheme.colors.textSecondary,
                            style = HiloTheme.typography.paragraph0,
                        )
                        Text(
                            text = " " + treatment.dosage.toPrettyString() + " mg",
                            color = HiloTheme.colors.textPrimary,
                            style = HiloTheme.typography.paragraph2,
                        )
                    }
                }
                // All times of day are joined on one line with ", ", for example three times give
                // "08:00, 14:00, 20:00" in 24-hour mode. The spacer appears only when this line
                // does.
                if (treatment.timesOfDay.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = treatment.timesOfDay.joinToString(", ") { it.formatTimeOfDay(is24Hour) },
                        color = HiloTheme.colors.textPrimary,
                        style = HiloTheme.typography.paragraph2,
                    )
                }
            }
        }
    }
}

/**
 * Delegates to AKTDateTimeUtil.formatTime with the time's dateTime, passing the card's 12/24-hour
 * flag through unchanged.
 */
private fun TreatmentTime.formatTimeOfDay(is24Hour: Boolean): CharSequence =
    AKTDateTimeUtil.formatTime(this.dateTime, is24Hour)
