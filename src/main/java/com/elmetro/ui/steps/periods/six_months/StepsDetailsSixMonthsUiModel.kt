/*
 * Bundles everything the six-month steps screen renders for one window. measurementMap is keyed by
 * week index 0 to 25.
 */
package com.elmetro.ui.steps.periods.six_months

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.steps.main.ChartDetailsUiModel
import com.elmetro.ui.steps.main.ChartUiModel
import com.elmetro.ui.steps.main.PercentInfoUiModel
import com.elmetro.ui.steps.main.TopBarUiModel

data class StepsDetailsSixMonthsUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, Measurement>,
    val highlightsText: String,
)
