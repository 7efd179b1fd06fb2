/*
 * Renders the measurement education screen in two preview configurations, and @PreviewLightDark
 * draws each in both light and dark themes. The two previews differ only in their drawable and
 * string resources. Both pass the same stub item list and no-op callbacks, so only the layout and
 * text are exercised.
 */
package com.elmetro.uiCompose.components.templateScreens

import com.elmetro.presentation.R
import com.elmetro.ui.theme.HiloTheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
fun HiloMeasurementEducationScreenExerciseReasonPreview() = HiloTheme {
    // Every optional text slot is filled here, including buttonText, so the sticky bottom button
    // is shown in this preview.
    HiloMeasurementEducationScreen(
        iconRes = R.drawable.ill_options,
        title = stringResource(id = R.string.mhr_explanation_title),
        subtitle = stringResource(id = R.string.mhr_explanation_paragraph_1),
        header = stringResource(id = R.string.mhr_explanation_paragraph_2),
        items = stubMeasurementEducationUiModels(),
        buttonText = stringResource(id = R.string.onboarding_unable_to_continue_button),
        onBackClick = {},
        onButtonClick = {},
    )
}

@PreviewLightDark
@Composable
fun HiloMeasurementEducationScreenDataGapPreview() = HiloTheme {
    // Uses the same stub items as the preview above, so any difference between the two previews
    // comes only from the icon and the four string resources.
    HiloMeasurementEducationScreen(
        iconRes = R.drawable.ill_health_score,
        title = stringResource(id = R.string.reduced_precision_explanation_title),
        subtitle = stringResource(id = R.string.reduced_precision_explanation_description),
        header = stringResource(id = R.string.reduced_precision_explanation_header),
        items = stubMeasurementEducationUiModels(),
        buttonText = stringResource(id = R.string.reduced_precision_explanation_cta),
        onBackClick = {},
        onButtonClick = {},
    )
}
