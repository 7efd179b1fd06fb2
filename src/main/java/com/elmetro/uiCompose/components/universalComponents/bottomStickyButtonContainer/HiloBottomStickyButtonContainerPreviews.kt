/*
 * Shows two sample screens, each wrapping a Scaffold in HiloTheme and putting one full-width
 * button inside HiloBottomStickyButtonContainer as the bottom bar: a filled button in one, a
 * destructive text button in the other. The top bar is HiloTopAppBar with a no-op back action and
 * the body is empty, so the bottom container is the only thing to look at. The file-level opt-in
 * allows APIs marked ExperimentalMaterial3Api.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloTextButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar

@Composable
fun HiloBottomStickyButtonContainerPrimaryPreview() = HiloTheme {
    Scaffold(
        topBar = { HiloTopAppBar(onBackClick = { }) },
        bottomBar = {
            HiloBottomStickyButtonContainer {
                // fillMaxWidth makes the button span the container's padded width, so the Box's
                // CenterStart alignment has no visible effect here.
                HiloFilledButton(text = "Continue", modifier = Modifier.fillMaxWidth(), onClick = { })
            }
        },
        content = { }
    )
}

@Composable
fun HiloBottomStickyButtonContainerDestructivePreview() = HiloTheme {
    Scaffold(
        topBar = { HiloTopAppBar(onBackClick = { }) },
        bottomBar = {
            HiloBottomStickyButtonContainer {
                // The container keeps its default showDivider, so the divider appears above this
                // button as well.
                HiloTextButton(
                    text = "Delete medication",
                    modifier = Modifier.fillMaxWidth(),
                    type = HiloButtonColorType.Destructive,
                    onClick = { }
                )
            }
        },
        content = { }
    )
}
