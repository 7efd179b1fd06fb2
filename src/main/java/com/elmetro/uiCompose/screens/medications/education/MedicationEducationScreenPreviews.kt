/*
 * Shows MedicationEducationScreen in the IDE preview inside HiloTheme, so theme values resolve,
 * and ignores back clicks.
 */
package com.elmetro.uiCompose.screens.medications.education

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview
@Composable
fun MedicationEducationScreenPreview() {
    HiloTheme {
        MedicationEducationScreen(
            onBackClick = { }
        )
    }
}
