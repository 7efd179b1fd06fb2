/*
 * Previews the height picker in metric and imperial modes. Both previews pass the same heightCm of
 * 175.0 and differ only in measurementSystem, so any difference between them comes from how the
 * picker handles that one value per system.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.util.AKTMeasurementSystem

@Preview(showBackground = true)
@Composable
private fun metricHeightPickerPreview() {
    HiloHeightPickerDialog(
        title = "Height",
        heightCm = 175.0,
        measurementSystem = AKTMeasurementSystem.METRIC,
        textConfirm = "Done",
        textCancel = "Cancel",
        onConfirm = { _, _ -> },
        onDismissRequest = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun imperialHeightPickerPreview() {
    HiloHeightPickerDialog(
        title = "Height",
        heightCm = 175.0,
        measurementSystem = AKTMeasurementSystem.IMPERIAL,
        textConfirm = "Done",
        textCancel = "Cancel",
        onConfirm = { _, _ -> },
        onDismissRequest = {},
    )
}
