package com.elmetro.uiCompose.screens.settings.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.elmetro.ui.theme.HiloTheme

@PreviewLightDark
@Composable
fun SettingsScreenPreview() = HiloTheme {
    // This is the baseline state: no dialog open, no error, calibration entry hidden. The previews
    // below each change one or two flags from it.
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

/**
 * The error is a literal string rather than a string resource, so it is not localized here.
 */
@PreviewLightDark
@Composable
fun SettingsScreenErrorPreview() = HiloTheme {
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
    // showCalibrationSettings is also set to true here, unlike the logout and SSO dialog previews,
    // which keep it false.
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
