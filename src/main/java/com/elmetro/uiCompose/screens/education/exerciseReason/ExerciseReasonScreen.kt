/*
 * Fills the shared education template with one card whose description merges three localized
 * paragraphs into a single string. The caller's onClick becomes the back action.
 */
package com.elmetro.uiCompose.screens.education.exerciseReason

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.resources.R
import com.elmetro.uiCompose.components.templateScreens.HiloMeasurementEducationScreen
import com.elmetro.uiCompose.components.templateScreens.MeasurementEducationUiModel
import com.elmetro.translations.R as TranslationsR

@Composable
fun ExerciseReasonScreen(
	onClick: () -> Unit
) {
	HiloMeasurementEducationScreen(
		iconRes = R.drawable.img_exerice_gap,
		title = stringResource(TranslationsR.string.Title_Readings_exercise),
		items = listOf(
			MeasurementEducationUiModel(
				icon = R.drawable.ic_chart_movement,
				title = "",
				description = exerciseReasonDescription()
			)
		),
		onBackClick = onClick
	)
}

/**
 * Joins the three strings with a blank line between them, so A, B and C become A\n\nB\n\nC. It is
 * composable because stringResource needs composition.
 */
@Composable
private fun exerciseReasonDescription() = listOf(
	stringResource(TranslationsR.string.Readings_Exercise_text1),
	stringResource(TranslationsR.string.Readings_Exercise_text2),
	stringResource(TranslationsR.string.Readings_Exercise_text3)
).joinToString("\n\n")
