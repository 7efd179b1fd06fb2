/*
 * Renders a picker body for a bottom sheet, stacking a header, a divider, a wheel or list picker
 * and a confirm button. The choice lives in a local index that the picker changes on each scroll
 * or tap. Only the button reports that index to the caller. Because the local state is keyed on
 * selectedIndex, a new value from the parent discards any unconfirmed choice and starts again from
 * that value.
 */
package com.elmetro.uiCompose.components.universalComponents.modals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.featureSpecificComponents.HiloSelectionRow
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.WheelPickerColumn

/**
 * Reusable picker body for bottom sheets.
 *
 * Includes:
 * - header with title (and a close action for the wheel style)
 * - the selected picker style body
 * - primary action button
 */
@Composable
fun HiloPickerBottomSheet(
    title: String,
    items: List<String>,
    selectedIndex: Int,
    buttonText: String,
    onSelectionChanged: (Int) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    style: PickerStyle = PickerStyle.Wheel,
) {
    // Keep local state in sync with provided selection, but allow user interaction.
    var currentIndex by remember(selectedIndex) { mutableIntStateOf(selectedIndex) }
    Column(modifier = modifier.fillMaxWidth()) {
        // PickerStyle has only two variants, so the else branch here and at the picker below
        // always means Wheel.
        if (style == PickerStyle.SelectionList) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 18.dp),
                color = HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.header3,
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The close button calls onDone without reporting currentIndex, so a choice made
                // but not confirmed is dropped.
                IconButton(
                    onClick = onDone,
                    modifier = Modifier.padding(8.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                    )
                }
                // The weight lets the title take the row's remaining width. The 48dp end padding
                // roughly matches the close button on the left, so the centred text lands near the
                // middle of the sheet.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 18.dp)
                        .padding(end = 48.dp),
                    color = HiloTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = HiloTheme.typography.header3,
                )
            }
        }
        HorizontalDivider(
            color = HiloTheme.colors.borderDivider,
        )

        // The wheel only writes to currentIndex. With isCircular false, scrolling stops at the
        // first and last item instead of wrapping.
        if (style == PickerStyle.Wheel) {
            WheelPickerColumn(
                items = items,
                selectedIndex = currentIndex,
                onIndexChanged = { currentIndex = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                isCircular = false,
            )
        } else {
            LazyColumn {
                // The last row gets no divider, so the list ends cleanly against the button. For
                // example, with three items lastIndex is 2, so rows 0 and 1 show dividers and row
                // 2 does not.
                itemsIndexed(items) { index, item ->
                    HiloSelectionRow(
                        text = item,
                        selected = index == currentIndex,
                        onClick = { currentIndex = index },
                        showDivider = index < items.lastIndex,
                    )
                }
            }
        }

        // The button sends the pending index but does not call onDone. For example, if
        // selectedIndex is 0 and the user taps row 2, this calls onSelectionChanged(2).
        HiloFilledButton(
            text = buttonText,
            onClick = { onSelectionChanged(currentIndex) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}
