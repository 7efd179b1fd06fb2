/*
 * Shows a dialog for picking a body weight, with the value always kept in kilograms and a separate
 * wheel for the display unit. HiloWeightPickerDialog holds the current kg value and the chosen
 * system as state. It renders either ImperialColumns (one pound wheel) or MetricColumns (whole-kg
 * and tenths wheels), and each converts wheel positions back to kg through onWeightChanged.
 * Confirm hands the kg value and the system to onConfirm, and cancel calls onDismiss.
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
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.formatGramsForPicker
import com.elmetro.ui.util.kgToLbs
import com.elmetro.ui.util.lbsToKg
import kotlin.math.roundToInt

/**
 * A dual-picker dialog.
 * Left section: value picker(s) based on selected measurement system.
 * Right section: measurement system selector (kg / lbs).
 */
@Suppress("LongMethod")
@Composable
fun HiloWeightPickerDialog(
    title: String,
    weight: Double,
    system: AKTMeasurementSystem,
    confirmText: String,
    cancelText: String,
    onConfirm: (weight: Double, system: AKTMeasurementSystem) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val measurements = remember { listOf(AKTMeasurementSystem.METRIC, AKTMeasurementSystem.IMPERIAL) }
    val measurementText = remember { listOf("kg", "lbs") }
    var measurementSystem by remember { mutableStateOf(system) }
    // The starting weight is clamped to the metric wheel range of 40..300 kg, so 25.0 starts at
    // 40.0. Because remember has no key, later changes to the weight parameter are ignored while
    // the dialog stays composed.
    var currentWeight by remember { mutableStateOf(weight.coerceIn(40.0, 300.0)) }

    HiloDialog(
        title = title,
        confirmText = confirmText,
        onConfirm = {
            onConfirm(currentWeight, measurementSystem)
        },
        onCancel = onDismiss,
        modifier = modifier,
        secondaryText = cancelText,
        isDismissible = true
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = HiloTheme.spacing.space16),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight pickers
            key(measurementSystem) {
                // The surrounding key(measurementSystem) drops the child's remembered state
                // whenever the unit changes. MetricColumns then rebuilds kgIndex and decimalIndex
                // from currentWeight instead of keeping indices from an earlier visit.
                when (measurementSystem) {
                    AKTMeasurementSystem.IMPERIAL -> ImperialColumns(
                        weight = currentWeight,
                        onWeightChanged = { currentWeight = it },
                        modifier = Modifier.weight(2f)
                    )

                    AKTMeasurementSystem.METRIC -> MetricColumns(
                        weight = currentWeight,
                        onWeightChanged = { currentWeight = it },
                        modifier = Modifier.weight(2f)
                    )
                }
            }

            Spacer(Modifier.width(HiloTheme.spacing.space8))

            // The unit wheel's index maps through measurements, where index 0 is METRIC ("kg") and
            // index 1 is IMPERIAL ("lbs"). It has isCircular set to false, so it does not wrap
            // between the two entries.
            WheelPickerColumn(
                items = measurementText,
                selectedIndex = measurements.indexOf(measurementSystem),
                onIndexChanged = { index ->
                    val newMeasurementSystem = measurements[index]
                    if (newMeasurementSystem != measurementSystem) measurementSystem = newMeasurementSystem
                },
                modifier = Modifier.weight(1f),
                isCircular = false
            )
        }
    }
}

@Composable
private fun ImperialColumns(
    weight: Double, // weight in kg
    onWeightChanged: (Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list holds 576 entries for 88..663 lbs, so a wheel index is always the pound value minus
    // 88.
    val lbsValues = remember { (88..663).map { it.toString() } }

    // Compute selected index by converting kg to pounds
    // Initial index = (weight in lbs) - 88
    val selectedLbsIndex = weight.kgToLbs()
        .roundToInt()
        .coerceIn(88, 663) - 88

    // Example: 70 kg converts to about 154.3 lbs, rounds to 154 and gives index 66. Picking a
    // pound value stores its lbsToKg equivalent, so switching to lbs and scrolling replaces the
    // exact kg value with a whole-pound conversion.
    WheelPickerColumn(
        items = lbsValues,
        selectedIndex = selectedLbsIndex,
        onIndexChanged = { selectedIndex ->
            // Convert displayed lbs value back to kg and report
            val lbs = 88 + selectedIndex
            val kg = lbs.toDouble().lbsToKg()
            onWeightChanged(kg)
        },
        modifier = modifier
    )
}

@Composable
private fun MetricColumns(
    weight: Double, // weight in kg
    onWeightChanged: (Double) -> Unit,
    modifier: Modifier = Modifier
) {
    val kgValues = remember { (40..300).map { it.toString() } }
    val decimalValues = remember { (0..9).map { ".$it" } }

    // toInt truncates toward zero, so 72.56 kg gives 72 and kg index 32.
    val initialKg = weight.toInt().coerceIn(40, 300)
    // The result is clamped so it is always a valid index into the ten decimal entries.
    val initialDecimalDigit = weight.formatGramsForPicker().coerceIn(0, 9)

    // Both indices are set only when this composable first enters composition. After that, the
    // wheels drive them rather than the weight parameter.
    var kgIndex by remember { mutableIntStateOf(initialKg - 40) }
    var decimalIndex by remember { mutableIntStateOf(initialDecimalDigit) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The new whole-kg index is combined with the current tenths index, so index 32 with
        // decimalIndex 5 reports 72.5 kg.
        WheelPickerColumn(
            items = kgValues,
            selectedIndex = kgIndex,
            onIndexChanged = { index ->
                kgIndex = index
                val kg = index + 40
                val kgValue = kg + (decimalIndex / 10.0)
                onWeightChanged(kgValue)
            },
            modifier = Modifier.weight(1f)
        )

        // The new tenths digit is combined with the stored kgIndex, so kgIndex 32 with index 7
        // reports 72.7 kg.
        WheelPickerColumn(
            items = decimalValues,
            selectedIndex = decimalIndex,
            onIndexChanged = { index ->
                decimalIndex = index
                val kg = kgIndex + 40
                val kgValue = kg + (index / 10.0)
                onWeightChanged(kgValue)
            },
            modifier = Modifier.weight(1f)
        )
    }
}
