/*
 * Draws the settings screen where the user picks metric or imperial units for height and weight.
 * It is driven by a ChangeUnitsState snapshot and reports every tap upward as a ChangeUnitsActions
 * value through onAction. One-off navigation arrives separately on the events flow, which is
 * collected while the screen stays composed. A saving modal and an error dialog sit over the form
 * and are fed from state.savingStep and state.error.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.featureSpecificComponents.HiloSelectionRow
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuGroup
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeUnitsScreen(
    state: ChangeUnitsState,
    events: Flow<UiEvent>,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (ChangeUnitsActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the flow instance, so collection restarts only if a different flow is passed in,
    // and it is cancelled when the screen leaves composition.
    LaunchedEffect(events) {
        // Only a back-navigation event and the login redirect for a common error lead to
        // navigation here.
        events.collect { event ->
            when (event) {
                is ChangeUnitsEvent.NavigateBack -> onNavigateBack()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
            }
        }
    }

    // Remembering the dismiss lambda against onAction keeps the same instance across
    // recompositions, so the dialog is not handed a new callback each time; every callback below
    // follows the same pattern.
    CommonErrorDialog(
        state.error,
        onDismiss = remember(onAction) { { onAction(ChangeUnitsActions.ErrorDismissed) } },
    )

    // Only the lowercased word metric counts as metric; any other value, such as imperial, counts
    // as imperial, so exactly one row in each group is selected. For example, selectedSystem of
    // metric gives isMetric true, while Metric with a capital letter would not match.
    val isMetric = state.selectedSystem == "Metric".lowercase(Locale.getDefault())

    // The pinned behaviour keeps the top bar in place, while its nested scroll connection on the
    // Scaffold lets the bar react to scrolling of the column.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The Scaffold padding is applied before verticalScroll, so content stays clear of the
        // bars, while the inner 16 spacing padding comes after it and scrolls with the content.
        // The bar's save action, shown through its subtitle text, dispatches SaveClicked.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .navigationBarsPadding(),
            topBar = {
                HiloTopAppBar(
                    onBackClick = onNavigateBack,
                    title = stringResource(R.string.settings_units),
                    subtitle = stringResource(R.string.Common_save),
                    actionClick = remember(onAction) { { onAction(ChangeUnitsActions.SaveClicked) } },
                    scrollState = scrollBehavior,
                )
            },
            containerColor = HiloTheme.colors.backgroundAlt,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = HiloTheme.spacing.space16,
                        vertical = HiloTheme.spacing.space16,
                    ),
            ) {
                // Both groups dispatch the same SelectMetric and SelectImperial actions, so height
                // and weight cannot be set to different systems.
                HiloMenuGroup(
                    titleRes = R.string.profile_height,
                    content = {
                        HiloSelectionRow(
                            text = stringResource(R.string.Change_Units_Cm),
                            selected = isMetric,
                            onClick = remember(onAction) { { onAction(ChangeUnitsActions.SelectMetric) } },
                            enabled = true,
                        )
                        HiloSelectionRow(
                            text = stringResource(R.string.Change_Units_FtIn),
                            selected = !isMetric,
                            onClick = remember(onAction) { { onAction(ChangeUnitsActions.SelectImperial) } },
                        )
                    },
                )
                Spacer(Modifier.height(HiloTheme.spacing.space24))
                HiloMenuGroup(
                    titleRes = R.string.profile_weight,
                    content = {
                        HiloSelectionRow(
                            text = stringResource(R.string.Change_Units_Kg),
                            selected = isMetric,
                            onClick = remember(onAction) { { onAction(ChangeUnitsActions.SelectMetric) } },
                            enabled = true,
                        )
                        HiloSelectionRow(
                            text = stringResource(R.string.Change_Units_Lbs),
                            selected = !isMetric,
                            onClick = remember(onAction) { { onAction(ChangeUnitsActions.SelectImperial) } },
                        )
                    },
                )
            }
        }

        // Placed after the Scaffold inside the Box, so it is drawn over the form; it reports
        // SavingModalFinished through onFinished.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.settings_units_saved),
            onFinished = remember(onAction) { { onAction(ChangeUnitsActions.SavingModalFinished) } },
        )
    }
}
