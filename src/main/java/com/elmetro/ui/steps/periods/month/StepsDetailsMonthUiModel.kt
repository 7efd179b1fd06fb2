package com.elmetro.ui.steps.periods.month

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.steps.main.ChartDetailsUiModel
import com.elmetro.ui.steps.main.ChartUiModel
import com.elmetro.ui.steps.main.PercentInfoUiModel
import com.elmetro.ui.steps.main.TopBarUiModel

/**
 * UI model for Monthly Steps Details.
 */
data class StepsDetailsMonthUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, Measurement>,
    val highlightsText: String
)
