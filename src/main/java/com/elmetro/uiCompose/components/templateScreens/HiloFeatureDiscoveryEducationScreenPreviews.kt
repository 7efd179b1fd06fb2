/*
 * Shows HiloFeatureDiscoveryEducationScreen in the IDE preview with two sets of sample data: a
 * blood pressure report with three items, and a generic two-item layout. Each preview builds a
 * list of FeatureDiscoveryItemUiModel title and description pairs and passes a no-op onBack, so
 * pressing back does nothing.
 */
package com.elmetro.uiCompose.components.templateScreens

import com.elmetro.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

/**
 * Sets italicTitlePart to "blood pressure", which is a substring of the title. Unlike the preview
 * below, this one is not wrapped in HiloTheme.
 */
@Composable
@Preview
fun bloodPressureReportPreview() {
    HiloFeatureDiscoveryEducationScreen(
        icon = R.drawable.img_report_educational,
        title = "Your blood pressure report",
        items = listOf(
            FeatureDiscoveryItemUiModel(
                title = "Share your results",
                description = "Send your report digitally to your doctor or loved ones, or download and print it to bring to your next medical appointment."
            ),
            FeatureDiscoveryItemUiModel(
                title = "Review your progress",
                description = "Generate your report to see how your lifestyle or medication changes have impacted your blood pressure."
            ),
            FeatureDiscoveryItemUiModel(
                title = "A comprehensive snapshot",
                description = "In a single document, view every measurement taken by Hilo and every note you’ve entered."
            ),
        ),
        buttonText = "Ok, got it",
        italicTitlePart = "blood pressure",
        onBack = {},
    )
}

@Preview
@Composable
fun HiloFeatureDiscoveryEducationScreenPreview() {
    HiloTheme {
        // Takes its icon from the platform's android.R rather than an app resource. It leaves
        // italicTitlePart unset, so the screen's default for that parameter applies.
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
