/*
 * Shows BandReasonScreen in HiloTheme with the system UI frame and a click that does nothing.
 */
package com.elmetro.uiCompose.screens.education.bandReason

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview(showSystemUi = true)
@Composable
fun BandReasonScreenPreview() {
    HiloTheme {
        BandReasonScreen(
            onClick = {},
        )
    }
}
