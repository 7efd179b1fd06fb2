/*
 * Previews the guidelines screen inside HiloTheme with empty back and help-center callbacks. This
 * lets the theme values resolve while clicks do nothing.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview(showBackground = true)
@Composable
fun BloodPressureGuidelinesScreenPreview() {
    HiloTheme {
        BloodPressureGuidelinesScreen(
            onBackClick = {},
            onHelpCenterClick = {}
        )
    }
}
