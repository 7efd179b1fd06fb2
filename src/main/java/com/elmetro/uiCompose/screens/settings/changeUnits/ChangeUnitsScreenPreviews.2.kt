package com.elmetro.uiCompose.screens.settings.changeUnits

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.emptyFlow

/**
 * Lowercase values match what selectSystem stores. The three empty lambdas ignore the callbacks.
 */
@Preview
@Composable
private fun previewMetricScreen() {
    ChangeUnitsScreen(
        ChangeUnitsState(selectedSystem = "metric"),
        emptyFlow(),
        {},
        {},
        {}
    )
}

@Preview
@Composable
private fun previewImperialScreen() {
    ChangeUnitsScreen(
        ChangeUnitsState(selectedSystem = "imperial"),
        emptyFlow(),
        {},
        {},
        {}
    )
}
