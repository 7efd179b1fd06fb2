/*
 * Renders three previews of the Health Connect manage screen. Each wraps HealthConnectManageScreen
 * in HiloTheme with a different HealthConnectManageState and no-op callbacks, so only the state
 * decides what is drawn, and omitted state fields keep their declared defaults.
 */
package com.elmetro.uiCompose.screens.healthconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

/**
 * Preview for the not-connected state.
 *
 * Callbacks are intentionally empty — previews cannot drive real state.
 */
@Preview
@Composable
fun HealthConnectManageNotConnectedPreview() {
    HiloTheme {
        // Only isConnected is set here, so every other state field falls back to its default.
        HealthConnectManageScreen(
            state = HealthConnectManageState(
                isConnected = false,
            ),
            modifier = Modifier,
            onDismiss = {},
            onOpenStore = {},
            onAction = {},
        )
    }
}

/** Preview for the connected state. */
@Preview
@Composable
fun HealthConnectManageConnectedPreview() {
    HiloTheme {
        // Sets isHealthConnectInstalled as well as isConnected, so the connected layout shows with
        // the app reported as installed.
        HealthConnectManageScreen(
            state = HealthConnectManageState(
                isHealthConnectInstalled = true,
                isConnected = true,
            ),
            modifier = Modifier,
            onDismiss = {},
            onOpenStore = {},
            onAction = {},
        )
    }
}

/** Preview for the "not installed" dialog state. */
@Preview
@Composable
fun HealthConnectManageNotInstalledDialogPreview() {
    HiloTheme {
        // Only currentDialog is set, so the NotInstalled dialog renders over otherwise default
        // state.
        HealthConnectManageScreen(
            state = HealthConnectManageState(
                currentDialog = HealthConnectManageDialog.NotInstalled,
            ),
            modifier = Modifier,
            onDismiss = {},
            onOpenStore = {},
            onAction = {},
        )
    }
}
