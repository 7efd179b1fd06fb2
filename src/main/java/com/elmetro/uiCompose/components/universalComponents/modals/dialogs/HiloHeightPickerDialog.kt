/*
 * Shows a dialog where the user picks a height and a unit system, and reports the result in
 * centimeters with the chosen system on confirm. The incoming height is clamped, and the chosen
 * value is kept in one centimeter state owned by the dialog. A unit wheel switches between a
 * single centimeter wheel and a pair of feet and inches wheels. Each of these measurement columns
 * reads that state to place its wheels and writes back a new centimeter value whenever a wheel
 * moves. Switching units recreates the measurement column, so its wheels start from the current
 * centimeter value.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.getHeightInCm
import com.elmetro.ui.util.getHeightInFeet
import com.elmetro.ui.util.getHeightInInches

@Composable
fun HiloHeightPickerDialog(
    title: String,
    heightCm: Double,
    measurementSystem: AKTMeasurementSystem,
    textConfirm: String,
    textCancel: String,
    onConfirm: (Double, AKTMeasurementSystem) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val measurementSystems = remember {
        listOf(
            AKTMeasurementSystem.METRIC,
            AKTMeasurementSystem.IMPERIAL
        )
    }
    val unitLabels = remember { listOf("cm", "ft, in") }

    // Keeps the start value inside the wheel range, for example 120.0 becomes 130.0 and 300.0
    // becomes 250.0.
    val initialHeight = heightCm.coerceIn(MIN_HEIGHT_CM.toDouble(), MAX_HEIGHT_CM.toDouble())

    // Remembered without keys, so later changes to the heightCm or measurementSystem arguments do
    // not reset what the user has picked while the dialog stays composed.
    var currentMeasurementSystem by remember { mutableStateOf(measurementSystem) }
    var selectedHeightCm by remember { mutableStateOf(initialHeight) }

    // Confirm always passes centimeters, whichever unit is shown, together with the unit currently
    // selected on the wheel.
    HiloDialog(
        title = title,
        confirmText = textConfirm,
        onConfirm = { onConfirm(selectedHeightCm, currentMeasurementSystem) },
        onCancel = onDismissRequest,
        secondaryText = textCancel,
        isDismissible = true,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(HORIZONTAL_PADDING, HiloTheme.spacing.space16)
        ) {
            // Recreating this block on every unit switch discards the remembered indices inside
            // the columns, so the newly shown wheels are placed from selectedHeightCm again.
            key(currentMeasurementSystem) {
                when (currentMeasurementSystem) {
                    AKTMeasurementSystem.METRIC -> MetricHeightColumn(
                        heightCm = selectedHeightCm,
                        onHeightChange = { selectedHeightCm = it },
                        modifier = Modifier.weight(MEASUREMENT_COLUMN_WEIGHT)
                    )

                    AKTMeasurementSystem.IMPERIAL -> ImperialHeightColumns(
                        heightCm = selectedHeightCm,
                        onHeightChange = { selectedHeightCm = it },
                        modifier = Modifier.weight(MEASUREMENT_COLUMN_WEIGHT)
                    )
                }
            }

            Spacer(Modifier.width(HiloTheme.spacing.space8))

            // Index 0 is METRIC with "cm" and index 1 is IMPERIAL with "ft, in", so
            // measurementSystems and unitLabels must keep the same order.
            WheelPickerColumn(
                items = unitLabels,
                selectedIndex = measurementSystems.indexOf(currentMeasurementSystem),
                onIndexChanged = { newIndex ->
                    val newMeasurementSystem = measurementSystems[newIndex]
                    if (newMeasurementSystem != currentMeasurementSystem) {
                        currentMeasurementSystem = newMeasurementSystem
                    }
                },
                modifier = Modifier.weight(UNIT_COLUMN_WEIGHT),
                false
            )
        }
    }
}

@Composable
private fun MetricHeightColumn(
    heightCm: Double,
    onHeightChange: (Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // Lists "130" through "250", 121 entries, where index i stands for 130 + i centimeters.
    val options = remember { (MIN_HEIGHT_CM..MAX_HEIGHT_CM).map { it.toString() } }
    // Truncates and then converts to an index, for example 175.9 gives 175 and then index 45, so a
    // fractional height from the imperial wheels shows as the whole centimeter below it.
    val initialIndex = heightCm.toInt().coerceIn(MIN_HEIGHT_CM, MAX_HEIGHT_CM) - MIN_HEIGHT_CM

    // A metric pick always reports a whole number of centimeters, MIN_HEIGHT_CM plus the wheel
    // index.
    WheelPickerColumn(
        items = options,
        selectedIndex = initialIndex,
        onIndexChanged = { index -> onHeightChange((MIN_HEIGHT_CM + index).toDouble()) },
        modifier = modifier
    )
}

@Composable
private fun ImperialHeightColumns(
    heightCm: Double,
    onHeightChange: (Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // Feet run from 4 to 8 (5 entries) and inches from 0 to 11 (12 entries), so index 0 maps to
    // the minimum on each wheel.
    val feetOptions = remember { (MIN_HEIGHT_FT..MAX_HEIGHT_FT).map { it.toString() } }
    val inchesOptions = remember { (MIN_INCHES..MAX_INCHES).map { it.toString() } }

    // Whatever the helpers return is truncated and clamped to the wheel range, so a result of 5.9
    // feet would select 5.
    val initialFeet = getHeightInFeet(heightCm).toInt().coerceIn(MIN_HEIGHT_FT, MAX_HEIGHT_FT)
    val initialInches = getHeightInInches(heightCm).toInt().coerceIn(MIN_INCHES, MAX_INCHES)

    // Both indices are held here because each wheel callback needs the other wheel's current
    // position to rebuild the total height.
    var feetIndex by remember { mutableIntStateOf(initialFeet - MIN_HEIGHT_FT) }
    var inchesIndex by remember { mutableIntStateOf(initialInches - MIN_INCHES) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index is stored before the total is computed, so getHeightInCm receives the new feet
        // value and the current inches value, and the result reaches the parent without clamping
        // to the centimeter range.
        WheelPickerColumn(
            items = feetOptions,
            selectedIndex = feetIndex,
            onIndexChanged = { newIndex ->
                feetIndex = newIndex
                onHeightChange(getHeightInCm((feetIndex + MIN_HEIGHT_FT).toDouble(), (inchesIndex + MIN_INCHES).toDouble()))
            },
            modifier = Modifier.weight(1f)
        )
        // Mirrors the feet wheel: the inches index is updated first and then combined with the
        // current feet index.
        WheelPickerColumn(
            items = inchesOptions,
            selectedIndex = inchesIndex,
            onIndexChanged = { newIndex ->
                inchesIndex = newIndex
                onHeightChange(getHeightInCm((feetIndex + MIN_HEIGHT_FT).toDouble(), (inchesIndex + MIN_INCHES).toDouble()))
            },
            modifier = Modifier.weight(1f)
        )
    }
}

// --------------------------------------------------------------------------------
// Previews
// --------------------------------------------------------------------------------

@Composable
@PreviewLightDark
fun HiloHeightPickerDialogMetricPreview() {
    HiloTheme {
        HiloHeightPickerDialog(
            title = "Hello, World!",
            heightCm = 175.0,
            measurementSystem = AKTMeasurementSystem.METRIC,
            textConfirm = "Confirm",
            textCancel = "Cancel",
            onConfirm = { _, _ -> },
            onDismissRequest = {},
        )
    }
}

/**
 * Renders the same 175.0 cm height as the metric preview, starting on the imperial wheels, in both
 * light and dark themes.
 */
@Composable
@PreviewLightDark
fun HiloHeightPickerDialogImperialPreview() {
    HiloTheme {
        HiloHeightPickerDialog(
            title = "Hello, World!",
            heightCm = 175.0,
            measurementSystem = AKTMeasurementSystem.IMPERIAL,
            textConfirm = "Confirm",
            textCancel = "Cancel",
            onConfirm = { _, _ -> },
            onDismissRequest = {},
        )
    }
}

// --------------------------------------------------------------------------------
// Constants
// --------------------------------------------------------------------------------


private const val MIN_HEIGHT_CM = 130
/**
 * Bounds both the clamp of the incoming height and the centimeter wheel entries.
 */
private const val MAX_HEIGHT_CM = 250
/**
 * Bounds the feet wheel and the clamp of the converted feet value.
 */
private const val MIN_HEIGHT_FT = 4
private const val MAX_HEIGHT_FT = 8
/**
 * Twelve steps, 0 to 11, for the inches within one foot.
 */
private const val MIN_INCHES = 0
private const val MAX_INCHES = 11

private val HORIZONTAL_PADDING = 16.dp
/**
 * Within the row, the measurement area gets 2 parts of the remaining width and the unit wheel gets
 * 1.2 parts, after the fixed spacer.
 */
private const val MEASUREMENT_COLUMN_WEIGHT = 2f
private const val UNIT_COLUMN_WEIGHT = 1.2f
