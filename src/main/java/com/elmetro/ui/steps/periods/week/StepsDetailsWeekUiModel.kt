/*
 * Holds everything needed to render one week of steps. measurementMap is keyed by day index 0 to 6
 * within the window.
 */
package com.elmetro.ui.steps.periods.week

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.steps.main.ChartDetailsUiModel
import com.elmetro.ui.steps.main.ChartUiModel
import com.elmetro.ui.steps.main.PercentInfoUiModel
import com.elmetro.ui.steps.main.TopBarUiModel

data class StepsDetailsWeekUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, Measurement>,
    val highlightsText: String
)
