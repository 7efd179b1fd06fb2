/*
 * Draws a full-width bar in the theme's primary background colour, with an optional divider on top
 * and a padded slot for caller content below it, for use as a screen's bottom bar, as the previews
 * show inside a Scaffold.
 */
package com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elmetro.ui.theme.HiloTheme

/**
 * The body is the Column itself as an expression; the caller's modifier comes first, so
 * fillMaxWidth and the background are chained after whatever the caller passes.
 */
@Composable
fun HiloBottomStickyButtonContainer(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(HiloTheme.colors.backgroundPrimary),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Column stacks children in order, so the divider lies above the padded content; with
    // showDivider false only the content box is drawn.
    if (showDivider) HorizontalDivider(color = HiloTheme.colors.borderDivider)
    // Content runs in BoxScope so callers can use align; otherwise it sits at CenterStart unless
    // it fills the width itself.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HiloTheme.spacing.space16,
                top = HiloTheme.spacing.space8,
                end = HiloTheme.spacing.space16,
                bottom = HiloTheme.spacing.space8
            ),
        contentAlignment = Alignment.CenterStart
    ) { content(this) }
}
