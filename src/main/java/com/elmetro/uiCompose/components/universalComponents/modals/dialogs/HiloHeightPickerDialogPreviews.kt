package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.util.AKTMeasurementSystem

/**
 * Both height previews start from 175 cm, and only initialUnit differs. The pair shows the same
 * centimetre value in each measurement system.
 */
@Preview(showBackground = true)
@Composable
private fun metricHeightPickerPreview() {
    HiloHeightPickerDialog(
        title = "Height",
        initialCm = 175.0,
        initialUnit = AKTMeasurementSystem.METRIC,
        doneButtonText = "Done",
        cancelButtonText = "Cancel",
        onDone = { _, _ -> },
        onCancel = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun imperialHeightPickerPreview() {
    HiloHeightPickerDialog(
        title = "Height",
        initialCm = 175.0,
        initialUnit = AKTMeasurementSystem.IMPERIAL,
        doneButtonText = "Done",
        cancelButtonText = "Cancel",
        onDone = { _, _ -> },
        onCancel = {},
    )
}
