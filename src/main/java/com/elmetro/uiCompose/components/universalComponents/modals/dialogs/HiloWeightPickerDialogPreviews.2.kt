package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.AKTMeasurementSystem

@Preview
@Composable
fun HiloWeightPickerDialogImperialPreview() {
    // Same 70 kg input as the metric preview, so the two show one weight in each unit.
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
    // The 70 kg input should open on 70 in the kilogram column.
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
