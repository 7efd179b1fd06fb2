package com.elmetro.uiCompose.screens.settings.changePassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Composable
@Preview(device = Devices.NEXUS_5, showSystemUi = true, showBackground = true)
fun ChangePasswordScreenPreview() {
    HiloTheme {
        renderDefaultStatePreview()
    }
}

/**
 * Renders field error states so their layout can be checked without triggering validation.
 */
@Composable
@Preview(device = Devices.NEXUS_5, showSystemUi = true, showBackground = true)
fun ChangePasswordScreenWithErrorsPreview() {
    HiloTheme {
        renderErrorStatesPreview()
    }
}
