/*
 * Builds a scrolling education screen on top of HiloScreen. HiloScreen hands its scroll behavior
 * to the top bar lambda, so the image bar collapses as the body scrolls. The body stacks the
 * title, the optional subtitle and header, and then one divider plus one MeasurementEducationItem
 * row for each entry in items. A fixed spacer closes the list. The bottom bar slot is always
 * supplied but draws a button only when text for it exists.
 */
package com.elmetro.uiCompose.components.templateScreens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloCollapsingImageTopBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer

/**
 * Every item icon is drawn at this fixed size whatever the drawable's own size, so each row's text
 * column starts at the same horizontal offset.
 */
private val IconSize = 24.dp

/**
 * Measurement education screen: a collapsing image top bar, the screen title,
 * an optional subtitle paragraph, an optional section header, a list of
 * measurement items and an optional sticky bottom button.
 * When no button action is given, the button uses [onBackClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiloMeasurementEducationScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    items: List<MeasurementEducationUiModel>,
    subtitle: String? = null,
    header: String? = null,
    buttonText: String? = null,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit = onBackClick,
) = HiloScreen(
    modifier = modifier,
    backgroundColor = HiloTheme.colors.backgroundPrimary,
    topBar = { scrollBehavior ->
        HiloCollapsingImageTopBar(
            icon = iconRes,
            onClick = onBackClick,
            collapsingState = scrollBehavior,
        )
    },
    bottomBar = {
        buttonText?.let {
            // When buttonText is null, let is skipped and the bottom bar lambda emits nothing, so
            // no empty sticky container is drawn.
            HiloBottomStickyButtonContainer {
                HiloFilledButton(text = it, onClick = onButtonClick, modifier = Modifier.fillMaxWidth())
            }
        }
    },
) {
    // The theme is read once and reused for the spacing, colors and typography of the title,
    // subtitle and header below.
    val theme = HiloTheme
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = theme.spacing.space16,
                vertical = theme.spacing.space16,
            ),
        color = theme.colors.textPrimary,
        style = theme.typography.header1Lato,
    )

    // The subtitle has only horizontal padding, so it sits directly under the title's 16 bottom
    // padding.
    if (subtitle != null) {
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = theme.spacing.space16,
                ),
            color = theme.colors.textPrimary,
            style = theme.typography.paragraph2,
        )
    }

    // The 24 top padding is the only gap between the header and whatever sits above it, either the
    // subtitle or the title.
    if (header != null) {
        Text(
            text = header,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = theme.spacing.space16,
                    top = theme.spacing.space24,
                    end = theme.spacing.space16,
                ),
            color = theme.colors.textPrimary,
            style = theme.typography.header3,
        )
    }

    // A divider is emitted before each row, so there is one divider above the first row and one
    // between each pair of rows, but none after the last row. An empty list draws no dividers at
    // all.
    items.forEachIndexed { index, item ->
        val theme = HiloTheme
        // Example with three items: the first divider gets 24 top padding to separate the list
        // from the header. The second and third get none, because the previous row's 16 vertical
        // padding already spaces them.
        val dividerTopPadding = if (index == 0) theme.spacing.space24 else theme.spacing.none
        // Only start padding is set, so each divider is inset from the left edge and runs to the
        // right edge.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    start = theme.spacing.space16,
                    top = dividerTopPadding,
                ),
            color = theme.colors.borderDivider,
        )
        MeasurementEducationItem(
            iconRes = item.icon,
            title = item.title,
            description = item.description,
        )
    }

    // Adds 20 of space after the last row, or after the text above it when items is empty.
    Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))
}

/**
 * Lays out one row: a fixed-size tinted icon, a 24 gap, then a column holding an optional title
 * above the description, with the icon centered vertically against that column.
 */
@Composable
private fun MeasurementEducationItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String? = null,
    description: String,
) {
    val theme = HiloTheme
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                horizontal = theme.spacing.space16,
                vertical = theme.spacing.space16,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every item icon gets the same fixed content description, whatever drawable it shows.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Icon",
            modifier = Modifier.size(IconSize),
            tint = theme.colors.iconPrimary,
        )
        Spacer(
            Modifier.width(theme.spacing.space24),
        )
        // With weight(1f), the column takes all width left after the icon and the spacer, so long
        // text wraps inside the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // When the title is null, both the title text and its 8 spacer are skipped, so the
            // description starts at the top of the column.
            if (title != null) {
                Text(
                    text = title,
                    color = theme.colors.textPrimary,
                    style = theme.typography.header3,
                )
                Spacer(
                    modifier = Modifier.height(theme.spacing.space8),
                )
            }
            Text(
                text = description,
                color = theme.colors.textPrimary,
                style = theme.typography.paragraph2,
            )
        }
    }
}
