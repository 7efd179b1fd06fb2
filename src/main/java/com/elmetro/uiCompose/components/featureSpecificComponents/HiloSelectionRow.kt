package com.elmetro.uiCompose.components.featureSpecificComponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme

/**
 * One choice in a single-choice list: the text, with a check mark at the end while selected, and an
 * optional divider below.
 *
 * @param text Label of the choice
 * @param selected Whether this choice is the current one; shows the check mark
 * @param onClick Called when the row is tapped; a disabled row ignores taps
 * @param showDivider Whether to draw the divider line under the row
 * @param enabled Whether the row can be tapped; a disabled row shows its text greyed out
 */
@Composable
fun HiloSelectionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    showDivider: Boolean = false,
    enabled: Boolean = true,
) {
    // The divider is outside the clickable Row, so taps and ripple never cover it.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 18.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = HiloTheme.typography.header3,
                color = if (enabled) HiloTheme.colors.textPrimary else HiloTheme.colors.textQuaternary
            )
            if (selected) {
                Spacer(modifier = Modifier.size(HiloTheme.spacing.space16))
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(HiloTheme.spacing.space20),
                    tint = if (enabled) HiloTheme.colors.brandPrimaryMedium else HiloTheme.colors.iconDisabled
                )
            }
        }

        if (showDivider) {
            // Indented to line up with the text, like HiloMenuRow without an icon.
            HorizontalDivider(
                modifier = Modifier.padding(start = 18.dp),
                color = HiloTheme.colors.borderDivider
            )
        }
    }
}
