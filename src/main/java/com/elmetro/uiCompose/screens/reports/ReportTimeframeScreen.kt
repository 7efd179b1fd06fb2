/*
 * Renders the screen where a user picks a report duration and a date range and then asks for a
 * report to be generated. ReportTimeframeScreen is the entry point: it collects one-off events to
 * drive navigation, shows an error dialog from state.error and hands all layout to
 * ReportTimeframeContent. The content holds no state of its own: every picker choice, the generate
 * button and error dismissal go upward as ReportTimeframeActions through onAction, and the UI
 * changes only when a new ReportTimeframeState is passed back in. A fixed card below the pickers
 * lists what the report includes.
 */
package com.elmetro.uiCompose.screens.reports

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.HiloOptionPicker
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import kotlinx.coroutines.flow.Flow

/**
 * Draws the pickers, the included-items card and the sticky button purely from the given state, so
 * it can be shown with any state value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun ReportTimeframeContent(
    state: ReportTimeframeState,
    onBackClick: () -> Unit,
    onAction: (ReportTimeframeActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The index sent through DurationSelected is a position in this list, so 0 means week and 1
    // means month; reordering the entries changes what each index means to whoever handles the
    // action.
    val durationOptions =
        listOf(
            stringResource(R.string.Common_week),
            stringResource(R.string.Common_month),
        )

    HiloScreen(
        topBar = {
            HiloTopAppBar(
                onBackClick = onBackClick,
                title = stringResource(R.string.report_your_health_report),
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                scrollState = it,
            )
        },
        modifier = modifier,
        bottomBar = {
            HiloBottomStickyButtonContainer {
                // The button is enabled only when nothing is loading and at least one date range
                // exists. For example, an empty dateRangeItems keeps it disabled. The spinner
                // comes from isGenerating, a separate flag from the isLoading value that gates
                // enabled.
                HiloFilledButton(
                    text = stringResource(R.string.Common_generate_report),
                    onClick = { onAction(ReportTimeframeActions.GenerateReportsClicked) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading && state.dateRangeItems.isNotEmpty(),
                    loading = state.isGenerating,
                )
            }
        },
        backgroundColor = HiloTheme.colors.backgroundPrimary,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HiloTheme.spacing.space16),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(HiloTheme.spacing.space24))

            HiloOptionPicker(
                text = stringResource(R.string.Common_duration),
                options = durationOptions,
                selectedIndex = state.selectedDurationIndex,
                onOptionSelected = { onAction(ReportTimeframeActions.DurationSelected(it)) },
            )

            Spacer(Modifier.height(HiloTheme.spacing.space24))

            // The picker gets two lists from state, dateRangeItems as options and
            // dateRangeFieldItems as displayOptions. The index sent through DateRangeSelected is a
            // position in dateRangeItems.
            HiloOptionPicker(
                text = stringResource(R.string.Common_dates),
                options = state.dateRangeItems,
                selectedIndex = state.selectedDateRangeIndex,
                onOptionSelected = { onAction(ReportTimeframeActions.DateRangeSelected(it)) },
                displayOptions = state.dateRangeFieldItems,
            )

            Spacer(Modifier.height(HiloTheme.spacing.space24))

            // This card does not read state, so it looks the same for every duration and date
            // range.
            ReportElementsList()

            Spacer(Modifier.height(HiloTheme.spacing.space24))
        }
    }
}

/**
 * Wires one-off events and error display around the stateless content. Navigation and state
 * changes are left to the caller's callbacks.
 */
@Composable
fun ReportTimeframeScreen(
    state: ReportTimeframeState,
    events: Flow<UiEvent>,
    onBackClick: () -> Unit,
    onNavigateToPreview: (String, String) -> Unit,
    onNavigateToEducation: () -> Unit,
    onAction: (ReportTimeframeActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the events Flow, so the collector restarts only when a different Flow instance is
    // passed. Recompositions caused by state changes leave it running, and it is cancelled when
    // the screen leaves composition.
    LaunchedEffect(events) {
        // The when is used as a statement, so any UiEvent that is not one of these two types is
        // ignored. NavigateToPreview passes fileName first and period second.
        events.collect { event ->
            when (event) {
                is ReportTimeframeEvent.NavigateToPreview ->
                    onNavigateToPreview(event.fileName, event.period)
                is ReportTimeframeEvent.NavigateToEducation -> onNavigateToEducation()
            }
        }
    }

    // Dismissal is reported as ErrorDismissed rather than cleared here, because this composable
    // does not own the state that holds the error.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(ReportTimeframeActions.ErrorDismissed) },
    )

    ReportTimeframeContent(
        state = state,
        onBackClick = onBackClick,
        onAction = onAction,
        modifier = modifier,
    )
}

/**
 * A fixed card of four included items built only from string resources, with 6dp gaps between
 * rows.
 */
@Composable
private fun ReportElementsList(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(HiloTheme.shapes.medium)
                .background(HiloTheme.colors.backgroundAlt)
                .padding(
                    horizontal = HiloTheme.spacing.space16,
                    vertical = HiloTheme.spacing.space12,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.report_included_title),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.header3,
        )
        Spacer(Modifier.height(HiloTheme.spacing.space16))

        ReportElement(text = stringResource(R.string.report_included_all_measurements))
        Spacer(Modifier.height(6.dp))
        ReportElement(text = stringResource(R.string.report_included_night_and_day))
        Spacer(Modifier.height(6.dp))
        ReportElement(text = stringResource(R.string.report_included_notes))
        Spacer(Modifier.height(6.dp))
        ReportElement(text = stringResource(R.string.report_included_time_target_range))

        Spacer(Modifier.height(HiloTheme.spacing.space12))
    }
}

/**
 * One row with a 14dp check icon followed by the text.
 */
@Composable
private fun ReportElement(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon comes from com.elmetro.R, while all text comes from com.elmetro.translations.R.
        // A null contentDescription leaves the icon out of accessibility output, so only the text
        // is read.
        Image(
            painter = painterResource(com.elmetro.R.drawable.ic_selected_green),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = text,
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.paragraph3,
        )
    }
}
