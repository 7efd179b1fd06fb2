package com.elmetro.uiCompose.components.templateScreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

/**
 * Uses a platform drawable so the preview needs no app resource; two items show the single divider
 * between them.
 */
@Preview
@Composable
fun HiloFeatureDiscoveryEducationScreenPreview() {
    HiloTheme {
        HiloFeatureDiscoveryEducationScreen(
            icon = android.R.drawable.ic_dialog_info,
            title = "Feature title",
            items =
                listOf(
                    FeatureDiscoveryItemUiModel(title = "First item", description = "This is a description."),
                    FeatureDiscoveryItemUiModel(title = "Second item", description = "This is a description."),
                ),
            buttonText = "Continue",
            onBack = {},
        )
    }
}
