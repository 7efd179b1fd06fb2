/*
 * Fills the shared feature-discovery education template with the report illustration, a title with
 * a separate italic part, and three fixed title and description items. Every text is read with
 * stringResource, which must run during composition, so the strings follow the current locale.
 * Back from the template is wired to onDismiss, so the caller decides what dismissal does, and
 * modifier passes straight through.
 */
package com.elmetro.uiCompose.screens.reports

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elmetro.R
import com.elmetro.translations.R as Res
import com.elmetro.uiCompose.components.templateScreens.FeatureDiscoveryItemUiModel
import com.elmetro.uiCompose.components.templateScreens.HiloFeatureDiscoveryEducationScreen

@Composable
fun ReportsEducationScreen(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title and italicTitlePart are passed as two separate strings, and how they are combined
    // is left to the template. The three items are a fixed list built on each composition.
    HiloFeatureDiscoveryEducationScreen(
        icon = R.drawable.img_report_educational,
        title = stringResource(Res.string.report_your_health_report),
        items = listOf(
            FeatureDiscoveryItemUiModel(
                title = stringResource(Res.string.report_education_share_with_doctor_title),
                description = stringResource(Res.string.report_education_share_with_doctor_description),
            ),
            FeatureDiscoveryItemUiModel(
                title = stringResource(Res.string.report_education_review_progress_title),
                description = stringResource(Res.string.report_education_review_progress_description),
            ),
            FeatureDiscoveryItemUiModel(
                title = stringResource(Res.string.report_education_one_place_title),
                description = stringResource(Res.string.report_education_one_place_description),
            ),
        ),
        buttonText = stringResource(Res.string.Common_ok_got_it),
        onBack = onDismiss,
        modifier = modifier,
        italicTitlePart = stringResource(Res.string.report_your_health_report_altfont),
    )
}
