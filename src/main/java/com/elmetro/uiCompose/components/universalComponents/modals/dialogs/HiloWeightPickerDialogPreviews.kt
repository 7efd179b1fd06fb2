package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.util.AKTMeasurementSystem

/**
 * 75.4 kg has a fractional part, so the metric picker's handling of decimals is visible.
 */
@Preview(showBackground = true)
@Composable
private fun metricWeightPickerPreview() {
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
    // 75.0 rather than 75.4, so this preview is not a direct unit comparison with the metric one.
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
