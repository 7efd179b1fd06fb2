/*
 * Draws labelled, bordered dropdown rows that end in a down-arrow icon. HiloOptionPicker keeps its
 * own sheet-visibility flag: a tap on the row opens a modal bottom sheet holding
 * HiloPickerBottomSheet, and a selection there closes the sheet and passes the chosen index to the
 * caller. The caller owns selectedIndex and must pass the new value back, or the row keeps its old
 * text. HiloPickerField holds no state and only forwards its click.
 */
package com.elmetro.uiCompose.components.universalComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.universalComponents.modals.HiloPickerBottomSheet
import com.elmetro.uiCompose.components.universalComponents.modals.PickerStyle

/**
 * ModalBottomSheet and rememberModalBottomSheetState are experimental Material3 APIs, so this
 * opt-in is needed for the code to compile.
 */
@OptIn(
    ExperimentalMaterial3Api::class
)
@Composable
fun HiloOptionPicker(
    text: String,
    options: List<String>,
    selectedIndex: Int,
    onOptionSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String? = text,
    displayOptions: List<String>? = null,
    pickerStyle: PickerStyle = PickerStyle.Wheel,
) {
    // The flag is remembered across recompositions but lives only while this composable stays in
    // the composition.
    var isPickerVisible by remember { mutableStateOf(false) }
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The row text comes from displayOptions when it is given, but the sheet always lists options.
    // If the two lists differ in length, an index valid in options can still fall back to label
    // here.
    val labelsToDisplay = displayOptions ?: options

    // Falls back to the label when nothing valid is selected
    val displayText = if (selectedIndex >= 0 && selectedIndex < labelsToDisplay.size) {
        // For example, with three labels an index of -1 or 3 shows label, and an index of 1 shows
        // the second label.
        labelsToDisplay[selectedIndex]
    } else {
        label
    }

    // The sheet is only composed while the flag is true. A dismiss request clears the flag, which
    // removes the sheet again.
    if (isPickerVisible) {
        ModalBottomSheet(
            onDismissRequest = { isPickerVisible = false },
            sheetState = sheetState,
            containerColor = HiloTheme.colors.backgroundPrimary
        ) {
            HiloPickerBottomSheet(
                title = text,
                items = options,
                selectedIndex = selectedIndex,
                buttonText = stringResource(com.elmetro.translations.R.string.Common_done),
                onSelectionChanged = {
                    isPickerVisible = false
                    onOptionSelected(it)
                },
                onDone = { isPickerVisible = false },
                style = pickerStyle
            )
        }
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.label
        )
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = HiloTheme.colors.borderMedium,
                    shape = HiloTheme.shapes.medium
                )
                .clickable {
                    isPickerVisible = true
                }
                .padding(HiloTheme.spacing.space16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = displayText,
                color = if (displayText == label)
                    HiloTheme.colors.textQuaternary
                else
                    HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.paragraph2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * Looks like the option picker but opens nothing itself. The caller decides what a click does.
 */
@Composable
fun HiloPickerField(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    backgroundColor: Color = Color.Transparent
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // With a null label both the heading and its spacer are left out, so the row sits at the
        // top of the column.
        if (label != null) {
            Text(
                text = label,
                color = HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.label
            )
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = HiloTheme.shapes.medium
                )
                .border(
                    width = 1.dp,
                    color = HiloTheme.colors.borderMedium,
                    shape = HiloTheme.shapes.medium
                )
                .clickable(onClick = onClick)
                .padding(HiloTheme.spacing.space16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.paragraph2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
