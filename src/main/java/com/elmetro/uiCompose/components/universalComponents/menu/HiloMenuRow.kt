package com.elmetro.uiCompose.components.universalComponents.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme

/**
 * Menu row with a title, an optional subtitle, an optional leading icon
 * and an optional divider line below.
 *
 * @param modifier Modifier applied to the whole row
 * @param title Primary text for the item
 * @param subtitle Optional secondary description text
 * @param icon Optional drawable resource for leading icon
 * @param iconTint Tint of the icon while enabled; the theme's primary icon colour when null
 * @param onClick Called when row is clicked
 * @param enabled Whether the row is shown as enabled; an enabled row is clickable
 * @param clickable Makes the row clickable even when it is not enabled
 * @param showDivider Whether to show the divider line at the bottom
 * @param isLastRow Whether this is the last row in a group (divider is not indented)
 */
@Composable
fun HiloMenuRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    clickable: Boolean = false,
    showDivider: Boolean = true,
    isLastRow: Boolean = false
) {
    // The divider is outside the clickable Row, so taps and ripple never cover it.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Clickable comes before padding, so the touch and ripple area covers the padded row. The
        // row responds when either enabled or clickable is true, which lets a greyed-out row still
        // be tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled || clickable, onClick = onClick)
                .padding(horizontal = 18.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                // Leading icon
                val iconTintColor = if (enabled) {
                    iconTint ?: HiloTheme.colors.iconPrimary
                } else {
                    // A disabled row ignores iconTint, so a custom tint is never shown while
                    // disabled.
                    HiloTheme.colors.iconDisabled
                }
                // With a null content description, accessibility services skip the icon; the title
                // carries the meaning.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(HiloTheme.spacing.space20),
                    tint = iconTintColor
                )
                Spacer(modifier = Modifier.size(HiloTheme.spacing.space16))
            }

            Column {
                val titleStyle = HiloTheme.typography.header3
                val titleColor = if (enabled) {
                    HiloTheme.colors.textPrimary
                } else {
                    HiloTheme.colors.textQuaternary
                }
                Text(
                    // Title
                    text = title,
                    style = titleStyle,
                    color = titleColor
                )

                // The gap is only added with a subtitle, so a title-only row has no extra space
                // below it.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.size(HiloTheme.spacing.space4))
                    // The subtitle colour does not change when the row is disabled; only the title
                    // and icon are greyed.
                    val subtitleColor = HiloTheme.colors.textSecondary
                    Text(
                        // Subtitle
                        text = subtitle,
                        style = HiloTheme.typography.paragraph3,
                        color = subtitleColor
                    )
                }
            }
        }

        if (showDivider) {
            // Indent the divider to line up with the text, unless this is the last row
            val iconPadding = if (isLastRow) {
                // The last row in a group gets a full-width divider.
                0.dp
            } else if (icon != null) {
                // The indent is the icon width plus the Row's 18.dp start padding plus the spacer
                // after the icon, so the divider starts where the title text starts. Change it if
                // any of those three sizes changes.
                HiloTheme.spacing.space20 + 18.dp + HiloTheme.spacing.space16
            } else {
                // Without an icon the text starts right after the Row's 18.dp horizontal padding.
                18.dp
            }

            HorizontalDivider(
                modifier = Modifier.padding(start = iconPadding),
                color = HiloTheme.colors.borderDivider
            )
        }
    }
}

@Preview(showBackground = true, widthDp = 375)
@Composable
fun HiloSettingsRowPreview() {
    HiloTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp)
        ) {
            HiloMenuRow(
                title = "Account",
                onClick = {},
                showDivider = false
            )
            HiloMenuRow(
                title = "Security",
                subtitle = "Last Updated: 02 January, 2025",
                onClick = {},
                showDivider = false
            )
            HiloMenuRow(
                title = "Device",
                onClick = {},
                showDivider = false
            )
        }
    }
}
