/*
 * Draws a menu section made of an optional header row and then a white, rounded, full-width column
 * that holds content supplied by the caller. The header appears only when a title resource is
 * given. Its trailing underlined button appears only when a subtitle and a click handler are also
 * both present.
 */
package com.elmetro.uiCompose.components.universalComponents.menu

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloUnderlinedTextButton

/**
 * The modifier parameter goes to the inner content column, not to the outer padded column.
 */
@Composable
fun HiloMenuGroup(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int? = null,
    subtitle: String? = null,
    onButtonClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = HiloTheme.spacing.space8)
    ) {
        titleRes?.let {
            Row(
                modifier = Modifier.padding(vertical = HiloTheme.spacing.space16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1f gives the title all the leftover width, which pushes the button
                // to the end of the row.
                Text(
                    text = stringResource(it),
                    modifier = Modifier.weight(1f),
                    style = HiloTheme.typography.header3,
                    color = HiloTheme.colors.textPrimary,
                )
                // Both values must be non-null, so a subtitle without a handler shows nothing.
                if (subtitle != null && onButtonClick != null) {
                    Spacer(modifier = Modifier.width(HiloTheme.spacing.space8))
                    HiloUnderlinedTextButton(
                        text = subtitle,
                        onClick = onButtonClick
                    )
                }
            }
        }
        // The clip comes before the background so the white fill follows the large rounded shape.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(HiloTheme.shapes.large)
                .background(Color.White)
        ) {
            content()
        }
    }
}
