/*
 * Previews ExerciseReasonScreen inside HiloTheme with an empty back action for IDE rendering.
 */
package com.elmetro.uiCompose.screens.education.exerciseReason

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview
@Composable
fun ExerciseReasonScreenPreview() {
	HiloTheme {
		ExerciseReasonScreen {}
	}
}
