/*
 * Renders DataGapScreen under HiloTheme for the IDE preview, with a back action that does nothing.
 */
package com.elmetro.uiCompose.screens.education.dataGap

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview
@Composable
fun DataGapScreenPreview() {
	HiloTheme {
		DataGapScreen {}
	}
}
