package com.elmetro.uiCompose.components.universalComponents.modals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview(
    name = "Wheel · Two items",
    showBackground = true,
    widthDp = 360,
)
@Composable
fun HiloPickerBottomSheetTwoItemsPreview() {
    HiloTheme {
        // Two items show the wheel with a very short list.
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
        // The range 1..20 yields the labels "1" through "20", enough to show the wheel with a long
        // list.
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
        // This is the only preview of the list style. Its callbacks are empty, so taps move only
        // the local highlight.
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
