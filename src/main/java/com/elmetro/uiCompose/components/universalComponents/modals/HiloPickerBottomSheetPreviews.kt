/*
 * Renders HiloPickerBottomSheet in design-time previews with fixed titles, item lists, selected
 * indices and button text. Each preview passes callbacks that do nothing, either as named no-op
 * functions or as empty lambdas, so taps in a preview change no state. The first three previews
 * draw the sheet without a theme wrapper, while the last three wrap it in HiloTheme and fix the
 * width at 360 dp. Previews that pass PickerStyle.SelectionList show the list style, and the rest
 * leave style unset so it takes the parameter's default.
 */
package com.elmetro.uiCompose.components.universalComponents.modals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

/**
 * HiloPickerBottomSheetPreviews.kt
 *
 * Composable preview functions for HiloPickerBottomSheet in various states
 * (Dates, Duration, and SelectionList variants).
 */

private fun onDurationIndexChangedNoOp(index: Int) {}
private fun onDurationDoneNoOp() {}

/**
 * Named functions let the previews pass callbacks as function references, and the index argument
 * is ignored.
 */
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
    // selectedIndex 1 marks "Month", the second of the two items, as the current choice.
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
    // Index 0 selects the January range, the first of the four items.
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

/**
 * widthDp 360 fixes the preview canvas width, so these previews render at the same width.
 */
@Preview(
    name = "Wheel · Two items",
    showBackground = true,
    widthDp = 360,
)
@Composable
fun HiloPickerBottomSheetTwoItemsPreview() {
    HiloTheme {
        HiloPickerBottomSheet(
            title = "Select",
            items = listOf("Option 1", "Option 2"),
            selectedIndex = 0,
            buttonText = "Done",
            onSelectionChanged = {},
            onDone = {},
        )
    }
}

@Preview(
    name = "Wheel · Many items",
    showBackground = true,
    widthDp = 360,
)
@Composable
fun HiloPickerBottomSheetManyItemsPreview() {
    HiloTheme {
        HiloPickerBottomSheet(
            title = "Select",
            items = (1..20).map { it.toString() },
            selectedIndex = 0,
            buttonText = "Done",
            onSelectionChanged = {},
            onDone = {},
        )
    }
}

/**
 * List selection (inside a Bottom Sheet)
 */
@Preview(
    name = "Selection list",
    showBackground = true,
    widthDp = 360,
)
@Composable
fun HiloPickerBottomSheetSelectionListPreview() {
    HiloTheme {
        HiloPickerBottomSheet(
            title = "Select",
            items = listOf("Option 1", "Option 2", "Option 3"),
            selectedIndex = 0,
            buttonText = "Done",
            onSelectionChanged = {},
            onDone = {},
            style = PickerStyle.SelectionList,
        )
    }
}
