package com.elmetro.uiCompose.screens.settings.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloButtonStackingDirection
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuGroup
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuRow
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    state: SettingsState,
    events: Flow<UiEvent>,
    onBackClick: () -> Unit,
    onNavigateToChangePassword: () -> Unit,
    onUnitsClick: () -> Unit,
    onDeleteAccount: () -> Unit,
    onNavigateToWelcome: () -> Unit,
    onAction: (SettingsActions) -> Unit,
    modifier: Modifier = Modifier
) {
    val uriHandler = LocalUriHandler.current

    // Keyed on the flow, so collection restarts only when a different Flow instance is passed in
    // and stops when the screen leaves composition; events of any other type match no branch and
    // are ignored.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is SettingsEvent.NavigateToChangePassword -> onNavigateToChangePassword()
                is SettingsEvent.NavigateToWelcome -> onNavigateToWelcome()
            }
        }
    }

    // Dismissing only reports ErrorDismissed, so the dialog's visibility relies on the state
    // holder updating state.error in response.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(SettingsActions.ErrorDismissed) }
    )

    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Each dialog is shown only while its flag is true, and its buttons only report actions, so
    // closing it depends on the state holder clearing that flag.
    if (state.showLogoutDialog) {
        HiloTextDialog(
            title = stringResource(R.string.settings_logout_confirm_title),
            description = stringResource(R.string.settings_logout_confirm_description),
            primaryButtonText = stringResource(R.string.Common_log_out),
            onPrimaryClick = { onAction(SettingsActions.LogoutConfirmed) },
            secondaryButtonText = stringResource(R.string.Common_cancel),
            onSecondaryClick = { onAction(SettingsActions.LogoutDismissed) }
        )
    }

    // Both callbacks send SsoDialogDismissed, so whichever way the dialog is closed the result is
    // the same.
    if (state.showSsoPasswordDialog) {
        HiloTextDialog(
            title = stringResource(R.string.settings_change_sso_password_popup_title),
            description = stringResource(R.string.settings_change_sso_password_popup_text),
            primaryButtonText = stringResource(R.string.Common_ok_got_it),
            onPrimaryClick = { onAction(SettingsActions.SsoDialogDismissed) },
            onSecondaryClick = { onAction(SettingsActions.SsoDialogDismissed) }
        )
    }

    // The primary button confirms the skip, and its action is the one that can lead to the saving
    // modal's skipping-onboarding texts further down; buttons are stacked vertically here, unlike
    // the other dialogs.
    if (state.showCalibrationDialog) {
        HiloTextDialog(
            title = stringResource(R.string.settings_callibration_settings),
            description = stringResource(R.string.settings_callibration_text),
            primaryButtonText = stringResource(R.string.settings_callibration_cta_skip),
            onPrimaryClick = { onAction(SettingsActions.CalibrationDialogConfirmed) },
            secondaryButtonText = stringResource(R.string.Common_cancel),
            onSecondaryClick = { onAction(SettingsActions.CalibrationDialogDismissed) },
            stackingDirection = HiloButtonStackingDirection.Vertical
        )
    }

    // The Box lets HiloSavingModal, composed after the Scaffold, be drawn on top of the whole
    // screen including the top bar.
    Box(modifier = modifier.fillMaxSize()) {
        // The nestedScroll connection feeds the column's scroll into the top app bar's pinned
        // behaviour, which is the same scrollBehavior passed to HiloTopAppBar.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                HiloTopAppBar(
                    onBackClick = onBackClick,
                    title = stringResource(R.string.profile_settings),
                    scrollState = scrollBehavior
                )
            },
            containerColor = HiloTheme.colors.backgroundAlt
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = HiloTheme.spacing.space16,
                        vertical = HiloTheme.spacing.space16
                    )
            ) {
                // Inside the column, the scaffold padding is applied before verticalScroll so
                // content stays clear of the top bar, and the 16 spacing padding is applied after
                // it so that margin scrolls along with the content.
                HiloMenuGroup(titleRes = R.string.Common_account) {
                    HiloMenuRow(
                        title = stringResource(R.string.settings_units_of_measurement),
                        icon = com.elmetro.R.drawable.ic_settings_units,
                        onClick = onUnitsClick,
                        showDivider = true
                    )
                    // When change password is disabled, the locked icon is shown and enabled is
                    // false, but clickable stays true.
                    HiloMenuRow(
                        title = stringResource(R.string.settings_change_password),
                        icon = if (state.isChangePasswordEnabled) {
                            com.elmetro.R.drawable.ic_settings_password
                        } else {
                            com.elmetro.R.drawable.ic_settings_password_locked
                        },
                        onClick = { onAction(SettingsActions.ChangePasswordClicked) },
                        enabled = state.isChangePasswordEnabled,
                        clickable = true,
                        showDivider = state.showCalibrationSettings
                    )
                    if (state.showCalibrationSettings) {
                        HiloMenuRow(
                            title = stringResource(R.string.settings_callibration_settings),
                            icon = com.elmetro.resources.R.drawable.ic_settings_cuff,
                            onClick = { onAction(SettingsActions.CalibrationSettingsClicked) }
                        )
                    }
                }
                // The legal rows open external pages through the platform URI handler instead of
                // going through onAction.
                HiloMenuGroup(titleRes = R.string.Common_legal) {
                    HiloMenuRow(
                        title = stringResource(R.string.Common_privacy_policy),
                        icon = com.elmetro.R.drawable.ic_privacy_policy,
                        onClick = { uriHandler.openUri("https://vendor.example/policies/privacy-policy") },
                        showDivider = true
                    )
                    HiloMenuRow(
                        title = stringResource(R.string.Common_terms_and_conditions),
                        icon = com.elmetro.R.drawable.ic_privacy_policy,
                        onClick = { uriHandler.openUri("https://vendor.example/policies/terms-of-service") }
                    )
                }
                // This group has no title, unlike the two above it.
                HiloMenuGroup {
                    HiloMenuRow(
                        title = stringResource(R.string.Common_log_out),
                        icon = com.elmetro.R.drawable.ic_settings_logout,
                        onClick = { onAction(SettingsActions.LogoutClicked) },
                        showDivider = true
                    )
                    HiloMenuRow(
                        title = stringResource(R.string.settings_delete_account),
                        icon = com.elmetro.R.drawable.ic_settings_delete,
                        onClick = onDeleteAccount
                    )
                }
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
                // The footer's help link reuses the same URI handler as the legal rows.
                SettingsFooter(
                    state = state,
                    onClick = { uriHandler.openUri("https://help.vendor.example/") }
                )
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
            }
        }

        // Always composed; the current savingStep from state is passed in every time, and when the
        // modal reports it has finished, SavingModalFinished is sent so the state holder can move
        // on.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.settings_skipping_onboarding),
            textSaved = stringResource(R.string.settings_onboarding_skipped),
            onFinished = { onAction(SettingsActions.SavingModalFinished) }
        )
    }
}

/**
 * Centres a block of small, secondary text lines, showing fixed lines and only those optional
 * lines the state provides.
 */
@Composable
private fun SettingsFooter(
    state: SettingsState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HiloAboutTextLarge(
            "${stringResource(R.string.settings_copyright_description)}, ${state.currentYear}"
        )
        HiloAboutTextLarge("Example Street 1, 1000 Sample Town")

        Spacer(modifier = Modifier.height(44.dp))

        HiloAboutTextSmall(stringResource(R.string.app_name_capitalized))
        // Each version line is skipped when its string is empty, so missing versions leave no
        // blank gap.
        if (state.appVersion.isNotEmpty()) {
            HiloAboutTextSmall(state.appVersion)
        }
        if (state.backendVersion.isNotEmpty()) {
            HiloAboutTextSmall(state.backendVersion)
        }
        if (state.algoVersion.isNotEmpty()) {
            HiloAboutTextSmall(state.algoVersion)
        }
        // The UDI line appears only when showUdi is set; a fixed identifier follows the localized
        // label.
        if (state.showUdi) {
            HiloAboutTextSmall("${stringResource(R.string.settings_UDI_label)} (01)17649998849064")
        }
        HiloAboutTextSmall(stringResource(R.string.settings_ic_id))

        // Help center link
        Text(
            text = "https://help.vendor.example/",
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 0.dp, vertical = HiloTheme.spacing.space8),
            color = HiloTheme.colors.brandPrimaryMedium,
            textAlign = TextAlign.Center,
            style = HiloTheme.typography.paragraph5.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * Shared footer text style: tertiary colour, centred, with small vertical padding, set in the
 * larger paragraph3 type.
 */
@Composable
fun HiloAboutTextLarge(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = HiloTheme.spacing.space4),
        color = HiloTheme.colors.textTertiary,
        textAlign = TextAlign.Center,
        style = HiloTheme.typography.paragraph3
    )
}

/**
 * Same as HiloAboutTextLarge except it uses the smaller paragraph5 type.
 */
@Composable
fun HiloAboutTextSmall(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = HiloTheme.spacing.space4),
        color = HiloTheme.colors.textTertiary,
        textAlign = TextAlign.Center,
        style = HiloTheme.typography.paragraph5
    )
}
