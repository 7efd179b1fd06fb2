/*
 * Preview composables render the picker components under several inputs: a labelled and an
 * unlabelled HiloPickerField, and HiloOptionPicker with index 0 or 1, no selection (-1) with a
 * placeholder, an empty option list and an empty label. The first three previews are private and
 * use no theme wrapper. The last three are public and wrap HiloOptionPicker in HiloTheme.
 */
package com.elmetro.uiCompose.components.universalComponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme

@Preview
@Composable
private fun HiloPickerFieldPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        HiloPickerField("Saturday, Jun 15", {}, label = "Date")

        Spacer(Modifier.height(16.dp))

        // Omits label, so that parameter's default applies. This contrasts with the labelled field
        // above.
        HiloPickerField("10:30 AM", {})
    }
}

@Preview
@Composable
private fun HiloOptionPickerPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        // Index 0 selects "Week", the first option.
        HiloOptionPicker("Duration", listOf("Week", "Month"), 0, {})

        Spacer(Modifier.height(16.dp))

        HiloOptionPicker(
            "Dates",
            listOf("Jan 1 \u2013 Jan 31, 2025", "Feb 1 \u2013 Feb 28, 2025", "Mar 1 \u2013 Mar 31, 2025"),
            1,
            {},
        )
    }
}

@Preview
@Composable
private fun HiloOptionPickerPlaceholderPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        // No selection (-1): the placeholder is shown instead of a value.
        HiloOptionPicker(
            "Duration",
            listOf("Week", "Month"),
            -1,
            {},
            placeholder = "Select duration",
        )
    }
}

@Composable
@Preview
fun HiloOptionPickerEmptyPreview() {
    // Empty text, an empty option list and index -1 together check the picker with nothing that
    // could be selected.
    HiloTheme {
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
        // Passes an explicit empty label instead of leaving out the argument, so the label path
        // gets an empty string.
        HiloOptionPicker(
            text = "",
            options = listOf("1", "2", "3"),
            selectedIndex = -1,
            onOptionSelected = { _ -> },
            label = ""
        )
    }
}
