package com.elmetro.uiCompose.components.universalComponents.modals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * HiloPickerBottomSheetPreviews.kt
 *
 * Composable preview functions for HiloPickerBottomSheet in various states
 * (Dates, Duration, and SelectionList variants).
 */

private fun onDurationIndexChangedNoOp(index: Int) {}
/**
 * No-op callbacks fill the required parameters; selectedIndex is a constant here, so taps never
 * change the highlighted option.
 */
private fun onDurationDoneNoOp() {}

private fun onDatesIndexChangedNoOp(index: Int) {}
private fun onDatesDoneNoOp() {}

private fun onSelectionIndexChangedNoOp(index: Int) {}
private fun onSelectionDoneNoOp() {}

/**
 * Preview HiloPickerBottomSheet with Duration picker.
 */
@Preview(showBackground = true)
@Composable
private fun durationPreview() {
    // selectedIndex is a position in options: 1 highlights "Month".
    HiloPickerBottomSheet(
        title = "Duration",
        items = listOf("Week", "Month"),
        selectedIndex = 1,
        buttonText = "Done",
        onSelectionChanged = ::onDurationIndexChangedNoOp,
        onDone = ::onDurationDoneNoOp,
    )
}

/**
 * Preview HiloPickerBottomSheet with Dates picker.
 */
@Preview(showBackground = true)
@Composable
private fun datesPreview() {
    // No style argument, so this renders the sheet's default PickerStyle.
    HiloPickerBottomSheet(
        title = "Dates",
        items = listOf(
            "Jan 1 – Jan 31, 2025",
            "Feb 1 – Feb 28, 2025",
            "Mar 1 – Mar 31, 2025",
            "Apr 1 – Apr 30, 2025"
        ),
        selectedIndex = 0,
        buttonText = "Done",
        onSelectionChanged = ::onDatesIndexChangedNoOp,
        onDone = ::onDatesDoneNoOp
    )
}

/**
 * Preview HiloPickerBottomSheet in SelectionList style.
 */
@Preview(showBackground = true)
@Composable
private fun durationSelectionListPreview() {
    // Four options instead of two show SelectionList with more rows; index 1 is still "Month".
    HiloPickerBottomSheet(
        title = "Duration",
        items = listOf("Week", "Month", "3 Months", "Year"),
        selectedIndex = 1,
        buttonText = "Done",
        onSelectionChanged = ::onSelectionIndexChangedNoOp,
        onDone = ::onSelectionDoneNoOp,
        style = PickerStyle.SelectionList
    )
}
