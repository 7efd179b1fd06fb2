/*
 * Builds the band-signal education screen by resolving a title, a subtitle and two reason entries
 * from string resources, each reason pairing an icon with a title and a description. It then hands
 * them, with fixed artwork, to HiloMeasurementEducationScreen. The single onClick callback is
 * wired to that template's back action, so the caller decides what leaving the screen does.
 */
package com.elmetro.uiCompose.screens.education.bandReason

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elmetro.uiCompose.components.templateScreens.HiloMeasurementEducationScreen
import com.elmetro.uiCompose.components.templateScreens.MeasurementEducationUiModel

@Composable
fun BandReasonScreen(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(com.elmetro.translations.R.string.Title_band_signal)
    val subtitle = stringResource(com.elmetro.translations.R.string.Subtitle_band_signal)
    // The list is built inside composition because stringResource is composable, and its order is
    // the order in which the reasons reach the template.
    val reasons = listOf(
        MeasurementEducationUiModel(
            icon = com.elmetro.resources.R.drawable.ic_infinity,
            title = stringResource(com.elmetro.translations.R.string.Title_band_fit),
            description = stringResource(com.elmetro.translations.R.string.Content_band_fit),
        ),
        MeasurementEducationUiModel(
            icon = com.elmetro.resources.R.drawable.ic_snow,
            title = stringResource(com.elmetro.translations.R.string.Title_cold_hands),
            description = stringResource(com.elmetro.translations.R.string.Content_cold_hands),
        ),
    )

    // Artwork is referenced through com.elmetro.R, while icons use com.elmetro.resources.R, so
    // moving either drawable means updating its reference.
    HiloMeasurementEducationScreen(
        modifier = modifier,
        iconRes = com.elmetro.R.drawable.img_data_gap,
        title = title,
        items = reasons,
        subtitle = subtitle,
        onBackClick = onClick,
    )
}
