/*
 * Previews the weight picker in metric and imperial modes, each with no-op callbacks. The first
 * two are private, draw a background and call the dialog bare. The last two are public, have no
 * background, wrap the dialog in HiloTheme and pass 70.0 for both systems.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.theme.HiloTheme

@Preview(showBackground = true)
@Composable
private fun metricWeightPickerPreview() {
    // 75.4 gives this preview a non-whole starting weight, unlike the other three previews, which
    // all pass whole values.
    HiloWeightPickerDialog(
        title = "Weight",
        weight = 75.4,
        system = AKTMeasurementSystem.METRIC,
        confirmText = "Done",
        cancelText = "Cancel",
        onConfirm = { _, _ -> },
        onDismiss = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun imperialWeightPickerPreview() {
    HiloWeightPickerDialog(
        title = "Weight",
        weight = 75.0,
        system = AKTMeasurementSystem.IMPERIAL,
        confirmText = "Done",
        cancelText = "Cancel",
        onConfirm = { _, _ -> },
        onDismiss = {},
    )
}

@Preview
@Composable
fun HiloWeightPickerDialogImperialPreview() {
    // HiloTheme supplies the theme around the dialog here, unlike the two private previews above.
    HiloTheme {
        HiloWeightPickerDialog(
            title = "Weight",
            weight = 70.0,
            system = AKTMeasurementSystem.IMPERIAL,
            confirmText = "OK",
            cancelText = "Cancel",
            onConfirm = { _, _ -> },
            onDismiss = {}
        )
    }
}

@Preview
@Composable
fun HiloWeightPickerDialogMetricPreview() {
    HiloTheme {
        HiloWeightPickerDialog(
            title = "Weight",
            weight = 70.0,
            system = AKTMeasurementSystem.METRIC,
            confirmText = "OK",
            cancelText = "Cancel",
            onConfirm = { _, _ -> },
            onDismiss = {}
        )
    }
}
