/*
 * Shows HiloScreen in the IDE preview in several configurations: with and without a bottom bar,
 * with isScrollable or isAppBarAlwaysCollapsed set, and with empty slots. The topBar slot is a
 * lambda that receives a scroll behavior. The first three previews forward it to HiloTopAppBar's
 * scrollState parameter. The file-level OptIn applies ExperimentalMaterial3Api to every function
 * here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.elmetro.uiCompose.components.templateScreens

import androidx.compose.material3.ExperimentalMaterial3Api
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

// Preview of `HiloScreen` with a top bar, a sticky button container and scrollable content
@Composable
@Preview(showBackground = true, widthDp = 400)
fun hiloScreenFullOptionsPreview() {
    HiloScreen(
        topBar = { scrollBehavior ->
            HiloTopAppBar(title = "Settings", onBackClick = {}, scrollState = scrollBehavior)
        },
        bottomBar = {
            HiloBottomStickyButtonContainer {
                // fillMaxWidth stretches the button across the width that
                // HiloBottomStickyButtonContainer gives it.
                HiloFilledButton(text = "Save", onClick = {}, modifier = Modifier.fillMaxWidth())
            }
        },
        content = {
            Text("Scrollable content goes here")
        }
    )
}

/**
 * Passes no bottomBar, so only the topBar and content slots are filled.
 */
@Composable
@Preview(showBackground = true, widthDp = 400)
fun hiloScreenWithStickyButtonPreview() {
    HiloScreen(
        topBar = { scrollBehavior ->
            HiloTopAppBar(title = "Settings", onBackClick = {}, scrollState = scrollBehavior)
        },
        content = {
            Text("Scrollable content goes here")
        }
    )
}

/**
 * Fills the same slots as the preview above, but sets isScrollable to true explicitly.
 */
@Composable
@Preview(showBackground = true, widthDp = 400)
fun hiloScreenWithNestedSettingsPreview() {
    HiloScreen(
        topBar = { scrollBehavior ->
            HiloTopAppBar(title = "Settings", onBackClick = {}, scrollState = scrollBehavior)
        },
        isScrollable = true,
        content = {
            Text("Scrollable content goes here")
        }
    )
}

/**
 * This preview and the two after it wrap HiloScreen in HiloTheme and pass empty topBar and content
 * lambdas. They ignore the scroll behavior the topBar lambda receives.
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
/**
 * Differs from HiloScreenPreview only by setting isAppBarAlwaysCollapsed to true.
 */
@Preview
@Composable
fun HiloScreenAlwaysCollapsedAppBarPreview() = HiloTheme {
    HiloScreen(
        topBar = {

        },
        isAppBarAlwaysCollapsed = true,
        content = {

        },

    )
}

/**
 * Passes the same arguments as HiloScreenPreview, with no bottomBar.
 */
@Preview
@Composable
fun HiloScreenNoBottomBarPreview() = HiloTheme {
    HiloScreen(
        topBar = {

        },
        content = {  }
    )
}
