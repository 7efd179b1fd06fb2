/*
 * Renders SettingsScreen in the IDE preview pane under a set of fixed states, so each visual
 * variant can be checked without running the app. The first group passes a SettingsState built
 * from named flags, plus one empty lambda for each navigation callback, and draws each on a plain
 * background. The second group wraps the screen in HiloTheme and passes SettingsState.Loaded with
 * every dialog flag written out and a single empty onAction. Each of these is drawn once in light
 * and once in dark mode. Every callback is empty, so taps in an interactive preview change
 * nothing.
 */
package com.elmetro.uiCompose.screens.settings.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.uiCompose.base.UiEvent
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.elmetro.ui.theme.HiloTheme

// ------------------------------------------------------------------------
// UI INTERNAL PREVIEWS
// ------------------------------------------------------------------------
@Preview(showBackground = true)
@Composable
private fun previewFirstToggle() {
    // Only isChecked and isEnabled are set beyond the version and year strings. Any field left out
    // takes its default from SettingsState, so each preview below shows the effect of just the
    // fields it names.
    SettingsScreen(
        modifier = Modifier,
        state = SettingsState(
            appVersion = "APP 2.7.0",
            currentYear = "2026",
            isChecked = true,
            isEnabled = true,
        ),
        onBackClick = {},
        onNotificationsClicked = {},
        onFaqClick = {},
        onReportClick = {},
        onPrivacyPolicyClick = {},
        onUserAgreementClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun previewSecondToggle() {
    // Sets isChecked2 alone and leaves isEnabled2 at its default, which contrasts with
    // previewCombined further down, where both are true.
    SettingsScreen(
        modifier = Modifier,
        state = SettingsState(
            appVersion = "APP 2.7.0",
            currentYear = "2026",
            isChecked2 = true,
        ),
        onBackClick = {},
        onNotificationsClicked = {},
        onFaqClick = {},
        onReportClick = {},
        onPrivacyPolicyClick = {},
        onUserAgreementClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun previewNetworkError() {
    // Passes the ShowNetworkError event as error and sets no flags, so the only difference from
    // the defaults is how the screen presents that error.
    SettingsScreen(
        modifier = Modifier,
        state = SettingsState(
            appVersion = "APP 2.7.0",
            currentYear = "2026",
            error = UiEvent.CommonError.ShowNetworkError,
        ),
        onBackClick = {},
        onNotificationsClicked = {},
        onFaqClick = {},
        onReportClick = {},
        onPrivacyPolicyClick = {},
        onUserAgreementClick = {},
    )
}
// ── Preview 4 : Avec versions Algo + Backend ──────────────────────────────
@Preview(showBackground = true)
@Composable
private fun previewVersions() {
    // This is the only preview that fills algoVersion and backendVersion, so it is where those
    // labels can be seen next to appVersion.
    SettingsScreen(
        modifier = Modifier,
        state = SettingsState(
            appVersion = "APP 2.7.0",
            algoVersion = "ALGO 1.0.0",
            backendVersion = "BACKEND 1.0.0",
            currentYear = "2026",
            isChecked = true,
        ),
        onBackClick = {},
        onNotificationsClicked = {},
        onFaqClick = {},
        onReportClick = {},
        onPrivacyPolicyClick = {},
        onUserAgreementClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun previewCombined() {
    // Sets isChecked2 and isEnabled2 together, giving the pair that previewSecondToggle only half
    // sets.
    SettingsScreen(
        modifier = Modifier,
        state = SettingsState(
            appVersion = "APP 2.7.0",
            currentYear = "2026",
            isChecked2 = true,
            isEnabled2 = true,
        ),
        onBackClick = {},
        onNotificationsClicked = {},
        onFaqClick = {},
        onReportClick = {},
        onPrivacyPolicyClick = {},
        onUserAgreementClick = {},
    )
}

// ── Preview 6 : Mode experimental ────────────────────────────────────────
@Preview(showBackground = true)
@Composable
private fun previewAppOnly() {
    // isExperimentalMode is the only flag set here, so any screen difference comes from that field
    // alone.
    SettingsScreen(
        modifier = Modifier,
        state = SettingsState(
            appVersion = "APP 2.7.0",
            currentYear = "2026",
            isExperimentalMode = true,
        ),
        onBackClick = {},
        onNotificationsClicked = {},
        onFaqClick = {},
        onReportClick = {},
        onPrivacyPolicyClick = {},
        onUserAgreementClick = {},
    )
}

@PreviewLightDark
@Composable
fun SettingsScreenPreview() = HiloTheme {
    // This is the baseline for the Loaded group: every dialog flag is false, hasChangePassword is
    // true and error is null. Each preview below changes one or two of these fields.
    SettingsScreen(
        state = SettingsState.Loaded(
            hasChangePassword = true,
            isSsoDialogOpen = false,
            isSavingModalOpen = false,
            isLogoutDialogOpen = false,
            isCalibrationDialogOpen = false,
            showCalibrationSettings = false,
            error = null
        ),
        onAction = {}
    )
}

@PreviewLightDark
@Composable
fun SettingsScreenWithCalibrationPreview() = HiloTheme {
    // Only showCalibrationSettings differs from the baseline.
    SettingsScreen(
        state = SettingsState.Loaded(
            hasChangePassword = true,
            isSsoDialogOpen = false,
            isSavingModalOpen = false,
            isLogoutDialogOpen = false,
            isCalibrationDialogOpen = false,
            showCalibrationSettings = true,
            error = null
        ),
        onAction = {}
    )
}

@PreviewLightDark
@Composable
fun SettingsScreenErrorPreview() = HiloTheme {
    // In this group error is a plain string rather than a UiEvent as in the first group, so the
    // message text comes straight from the state.
    SettingsScreen(
        state = SettingsState.Loaded(
            hasChangePassword = true,
            isSsoDialogOpen = false,
            isSavingModalOpen = false,
            isLogoutDialogOpen = false,
            isCalibrationDialogOpen = false,
            showCalibrationSettings = false,
            error = "Failed to load settings"
        ),
        onAction = {}
    )
}

@PreviewLightDark
@Composable
fun SettingsScreenLogoutDialogPreview() = HiloTheme {
    // Only isLogoutDialogOpen differs from the baseline.
    SettingsScreen(
        state = SettingsState.Loaded(
            hasChangePassword = true,
            isSsoDialogOpen = false,
            isSavingModalOpen = false,
            isLogoutDialogOpen = true,
            isCalibrationDialogOpen = false,
            showCalibrationSettings = false,
            error = null
        ),
        onAction = {}
    )
}

@PreviewLightDark
@Composable
fun SettingsScreenCalibrationDialogPreview() = HiloTheme {
    // Both isCalibrationDialogOpen and showCalibrationSettings are true here, so the dialog is
    // shown over the screen with the calibration settings visible.
    SettingsScreen(
        state = SettingsState.Loaded(
            hasChangePassword = true,
            isSsoDialogOpen = false,
            isSavingModalOpen = false,
            isLogoutDialogOpen = false,
            isCalibrationDialogOpen = true,
            showCalibrationSettings = true,
            error = null
        ),
        onAction = {}
    )
}

@PreviewLightDark
@Composable
fun SettingsScreenSsoPasswordDialogPreview() = HiloTheme {
    // Only isSsoDialogOpen differs from the baseline. hasChangePassword stays true in all six
    // Loaded previews, so the false case is not shown anywhere.
    SettingsScreen(
        state = SettingsState.Loaded(
            hasChangePassword = true,
            isSsoDialogOpen = true,
            isSavingModalOpen = false,
            isLogoutDialogOpen = false,
            isCalibrationDialogOpen = false,
            showCalibrationSettings = false,
            error = null
        ),
        onAction = {}
    )
}
