/*
 * Shows the reports education screen on a Nexus 5 preview with system UI, inside HiloTheme, with a
 * dismiss that does nothing.
 */
package com.elmetro.uiCompose.screens.reports

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Composable
@Preview(device = Devices.NEXUS_5, showSystemUi = true, showBackground = true,)
fun ReportsEducationScreenPreview() {
    HiloTheme {
        ReportsEducationScreen(onDismiss = {})
    }
}
