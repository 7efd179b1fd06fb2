/*
 * Renders ChangeUnitsScreen for the IDE preview twice, once with each unit system, so both
 * selection states can be checked.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import kotlinx.coroutines.flow.emptyFlow

@Preview
@Composable
fun ChangeUnitsScreenMetricPreview() {
    HiloTheme {
        // The empty flow ends event collection at once, and the callbacks do nothing; only
        // selectedSystem is set.
        ChangeUnitsScreen(
            state = ChangeUnitsState(
                selectedSystem = "metric",
            ),
            events = emptyFlow(),
            onNavigateBack = {},
            onNavigateToLogin = {},
            onAction = {},
        )
    }
}

@Preview
@Composable
fun ChangeUnitsScreenImperialPreview() {
    HiloTheme {
        // Imperial fails the metric comparison, so the second row of each group shows as selected.
        ChangeUnitsScreen(
            state = ChangeUnitsState(
                selectedSystem = "imperial",
            ),
            events = emptyFlow(),
            onNavigateBack = {},
            onNavigateToLogin = {},
            onAction = {},
        )
    }
}
