/*
 * Builds a Material 3 screen template around a Scaffold. The caller's top bar receives an optional
 * scroll behavior, and the content lambda is placed in a centered Column padded by the scaffold's
 * insets. When the app bar may collapse, the nested-scroll connection of that same behavior is
 * attached to the scaffold, so scrolling the column drives the bar. The whole scaffold is also
 * padded for the on-screen keyboard through imePadding.
 */
package com.elmetro.uiCompose.components.templateScreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.elmetro.ui.theme.HiloTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiloScreen(
    topBar: @Composable (TopAppBarScrollBehavior?) -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    backgroundColor: Color = Color.Unspecified,
    isScrollable: Boolean = true,
    isAppBarAlwaysCollapsed: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {

    // Without a scroll behavior the app bar does not react to content scrolling
    val scrollBehavior = if (isAppBarAlwaysCollapsed) {
        // The topBar lambda also receives this null, so the caller's bar must work without a
        // behavior.
        null
    } else {
        // With exit-until-collapsed, the bar shrinks as content scrolls up and expands again only
        // once the content is back at its top.
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    }
    // Unspecified, the default, means "use the theme's alternate background". Any explicit color,
    // even a transparent one, is used as given.
    val color = if (backgroundColor == Color.Unspecified) {
        HiloTheme.colors.backgroundAlt
    } else {
        backgroundColor
    }
    Scaffold(
        modifier = (
            if (scrollBehavior != null) {
                // This links the column's scroll to the bar. Without it, the behavior would exist
                // but the bar would never collapse.
                modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
            } else {
                modifier
            }
        ).imePadding(),
        topBar = {
            topBar(scrollBehavior)
        },
        bottomBar = bottomBar,
        containerColor = color
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .let {
                    // When scrolling is off, no scroll events come from the column, so the app bar
                    // keeps its current height.
                    if (isScrollable) {
                        it.verticalScroll(rememberScrollState())
                    } else {
                        it
                    }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}
