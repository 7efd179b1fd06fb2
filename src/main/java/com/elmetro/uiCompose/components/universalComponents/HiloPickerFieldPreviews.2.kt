package com.elmetro.uiCompose.components.universalComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Composable
@Preview
fun HiloOptionPickerEmptyPreview() {
    HiloTheme {
        // Empty options with index -1 fall back to label, drawn in the muted colour.
        HiloOptionPicker(
            text = "",
            options = emptyList(),
            selectedIndex = -1,
            onOptionSelected = { _ -> }
        )
    }
}

@Composable
@Preview
fun HiloOptionPickerWithSelectionPreview() {
    HiloTheme {
        // Index 0 shows "1" in the primary text colour.
        HiloOptionPicker(
            text = "",
            options = listOf("1", "2", "3"),
            selectedIndex = 0,
            onOptionSelected = { _ -> }
        )
    }
}

@Composable
@Preview
fun HiloPickerFieldWithLabelPreview() {
    HiloTheme {
        // Index -1 shows the empty label, muted.
        HiloOptionPicker(
            text = "",
            options = listOf("1", "2", "3"),
            selectedIndex = -1,
            onOptionSelected = { _ -> },
            label = ""
        )
    }
}
