/*
 * Renders design-time previews of the text, alert and drumroll time and date picker composables,
 * each wrapped in HiloTheme and given no-op callbacks. The text dialogs read their value from
 * remembered mutable state and write it back through setText, so typed input recomposes the field.
 * One combined preview stacks all five variants in a single full-size Box, while the other
 * previews each show one variant, differing in button stacking direction, numeric input and year
 * bounds.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloButtonStackingDirection

/**
 * Shows every dialog variant at once so they can be compared in a single preview frame.
 */
@Preview
@Composable
fun HiloDialogPreview() = HiloTheme {
    Box(Modifier.fillMaxSize()) {

        // Both text dialogs below read and write this one state, so an edit in either one shows up
        // in both.
        var rememberText by remember { mutableStateOf("test") }

        // Uses numeric input with horizontally stacked buttons; the second text dialog differs
        // only in isNumeric = false.
        HiloTextDialog(
            title = "Example",
            message = "Example",
            onConfirm = {},
            onCancel = {},
            text = rememberText,
            setText = { rememberText = it },
            directionAxe = Alignment.CenterHorizontally,
            arrangement = Arrangement.Center,
            buttonDirection = Alignment.CenterHorizontally,
            direction = HiloButtonStackingDirection.Horizontal,
            isNumeric = true,
            onSecondary = {},
            isDismissible = true,
        )

        HiloAlertDialog(
            title = "04.01.2024",
            message = "11:43",
            onConfirm = {},
            onCancel = {},
            isDismissible = true,
        )

        HiloTextDialog(
            title = "Example",
            message = "Example",
            onConfirm = {},
            onCancel = {},
            text = rememberText,
            setText = { rememberText = it },
            directionAxe = Alignment.CenterHorizontally,
            arrangement = Arrangement.Center,
            buttonDirection = Alignment.CenterHorizontally,
            direction = HiloButtonStackingDirection.Horizontal,
            isNumeric = false,
            onSecondary = {},
            isDismissible = true,
        )

        // Passes null year bounds and a value configuration built from an empty string, an empty
        // list and false.
        HiloDrumrollTimePickerDialog(
            title = "Example",
            selectedValues = listOf("04", "04", "04"),
            onValuesChange = {},
            onConfirm = {},
            onCancel = {},
            yearConfigurationFrom = null,
            yearConfigurationTo = null,
            isDismissible = true,
            shouldSplitValueConfiguration = HiloDrumRollValueConfiguration("", listOf(), false)
        )

        // Unlike the time picker, this sets a 2022 to 2023 year range and forcePrefix, and passes
        // no value configuration.
        HiloDrumrollDatePickerDialog(
            title = "Example",
            selectedValues = listOf("04", "04", "04"),
            onValuesChange = {},
            onConfirm = {},
            onCancel = {},
            yearConfigurationFrom = 2022,
            yearConfigurationTo = 2023,
            isDismissible = true,
            forcePrefix = true,
        )
    }
}

/**
 * Unlike the alert in the combined preview, this passes onSecondary.
 */
@Preview
@Composable
fun HiloAlertDialogPreview() = HiloTheme {
    Box(Modifier.fillMaxSize()) {
        HiloAlertDialog(
            title = "Example title",
            message = "Example message",
            onConfirm = {},
            onCancel = {},
            onSecondary = {},
            isDismissible = true,
        )
    }
}

@Preview
@Composable
fun HiloTextDialogPreview() = HiloTheme {
    Box(Modifier.fillMaxSize()) {

        // Remembered so the value survives recomposition; without remember every recomposition
        // would reset it to "test".
        var rememberText by remember { mutableStateOf("test") }

        HiloTextDialog(
            title = "Example",
            message = "Example",
            onConfirm = {},
            onCancel = {},
            text = rememberText,
            setText = { rememberText = it },
            directionAxe = Alignment.CenterHorizontally,
            arrangement = Arrangement.Center,
            buttonDirection = Alignment.CenterHorizontally,
            direction = HiloButtonStackingDirection.Horizontal,
            isNumeric = true,
            onSecondary = {},
            isDismissible = true,
        )
    }
}

/**
 * Matches HiloTextDialogPreview except for vertical button stacking, so the two previews can be
 * compared side by side.
 */
@Preview
@Composable
fun HiloTextDialogVerticalPreview() = HiloTheme {
    Box(Modifier.fillMaxSize()) {

        var rememberText by remember { mutableStateOf("test") }

        HiloTextDialog(
            title = "Example",
            message = "Example",
            onConfirm = {},
            onCancel = {},
            text = rememberText,
            setText = { rememberText = it },
            directionAxe = Alignment.CenterHorizontally,
            arrangement = Arrangement.Center,
            buttonDirection = Alignment.CenterHorizontally,
            direction = HiloButtonStackingDirection.Vertical,
            isNumeric = true,
            onSecondary = {},
            isDismissible = true,
        )
    }
}

/**
 * Rendered directly inside HiloTheme with no full-size Box around it, unlike the dialog previews
 * above.
 */
@Preview
@Composable
fun HiloDrumrollTimePickerDialogPreview() = HiloTheme {
    // selectedValues holds three equal entries, and onValuesChange ignores them, so the shown
    // selection never changes.
    HiloDrumrollTimePickerDialog(
        title = "Example",
        selectedValues = listOf("04", "04", "04"),
        onValuesChange = {},
        onConfirm = {},
        onCancel = {},
        yearConfigurationFrom = null,
        yearConfigurationTo = null,
        isDismissible = true,
        shouldSplitValueConfiguration = HiloDrumRollValueConfiguration("", listOf(), false)
    )
}

/**
 * Rendered without a Box wrapper; its year range and forcePrefix match the date picker in the
 * combined preview.
 */
@Preview
@Composable
fun HiloDrumrollDatePickerDialogPreview() = HiloTheme {
    HiloDrumrollDatePickerDialog(
        title = "Example",
        selectedValues = listOf("04", "04", "04"),
        onValuesChange = {},
        onConfirm = {},
        onCancel = {},
        yearConfigurationFrom = 2022,
        yearConfigurationTo = 2023,
        isDismissible = true,
        forcePrefix = true,
    )
}
