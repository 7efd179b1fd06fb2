@file:OptIn(ExperimentalMaterial3Api::class)

package com.elmetro.uiCompose.components.templateScreens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

/**
 * Wrapped in HiloTheme because HiloScreen reads HiloTheme.colors for its default background.
 */
@Preview
@Composable
fun HiloScreenPreview() = HiloTheme {
    HiloScreen(
        topBar = {

        },
        content = {

        }
    )
}
@Preview
@Composable
fun HiloScreenAlwaysCollapsedAppBarPreview() = HiloTheme {
    // Covers the null scroll behavior path.
    HiloScreen(
        topBar = {

        },
        isAppBarAlwaysCollapsed = true,
        content = {

        },

    )
}

@Preview
@Composable
fun HiloScreenNoBottomBarPreview() = HiloTheme {
    // Relies on the default empty bottomBar.
    HiloScreen(
        topBar = {

        },
        content = {  }
    )
}
