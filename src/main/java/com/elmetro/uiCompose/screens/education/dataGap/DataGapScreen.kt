/*
 * Fills the shared measurement-education template with a hero image, a localized heading,
 * subheading and description, and a fixed list of reason cards, each pairing a drawable with a
 * localized title and description. DataGapScreen resolves its own strings and gets the cards from
 * dataGapItems. Both run inside composition because stringResource reads the current resources.
 * The caller supplies only the back action, which is passed straight through as onBackClick.
 */
package com.elmetro.uiCompose.screens.education.dataGap

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.R
import com.elmetro.uiCompose.components.templateScreens.HiloMeasurementEducationScreen
import com.elmetro.uiCompose.components.templateScreens.MeasurementEducationUiModel
import com.elmetro.translations.R as TranslationsR

/**
 * The caller decides what going back does, since onClick is forwarded unchanged as onBackClick.
 */
@Composable
fun DataGapScreen(onClick: () -> Unit) {
	// Named arguments mean subtitle and header can sit in any order here without matching the
	// template's parameter order.
	HiloMeasurementEducationScreen(
		iconRes = R.drawable.img_data_gap,
		title = stringResource(TranslationsR.string.aboutMeasurements_bp_not_measured_heading),
		items = dataGapItems(),
		subtitle = stringResource(TranslationsR.string.aboutMeasurements_bp_not_measured_description),
		header = stringResource(TranslationsR.string.aboutMeasurements_bp_not_measured_subheading),
		onBackClick = onClick
	)
}

@Composable
private fun dataGapItems() = listOf(
	MeasurementEducationUiModel(
		icon = R.drawable.ic_ekg,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_physical_activity_title_copy),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_physical_activity_description),
	),
	MeasurementEducationUiModel(
		icon = R.drawable.ic_bracelet_item,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_bracelet_tight_title_copy),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_bracelet_tight_description),
	),
	MeasurementEducationUiModel(
		icon = R.drawable.ic_initialization_missed,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_initialization_missed_title),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_initialization_missed_description),
	),
	MeasurementEducationUiModel(
		icon = R.drawable.ic_cold_hands,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_cold_hands_title_copy),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_cold_hands_description),
	),
	MeasurementEducationUiModel(
		icon = R.drawable.ic_syncing_in_progress,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_still_syncing_title_copy),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_still_syncing_description),
	),
	MeasurementEducationUiModel(
		icon = R.drawable.ic_bracelet_out,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_low_battery_title_copy),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_low_battery_description),
	),
	MeasurementEducationUiModel(
		icon = R.drawable.ic_bracelet_was_not_worn,
		title = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_not_worn_title_copy),
		description = stringResource(TranslationsR.string.aboutMeasurements_gap_reason_not_worn_description),
	),
)
