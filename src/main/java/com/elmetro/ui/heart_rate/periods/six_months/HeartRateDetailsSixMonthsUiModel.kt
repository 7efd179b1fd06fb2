/*
 * Immutable bundle for one render of the six-month screen. measurementMap passes on the raw weekly
 * measurements, keyed by week index within the window, as received from the interactor.
 */
package com.elmetro.ui.heart_rate.periods.six_months

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.heart_rate.main.ChartDetailsUiModel
import com.elmetro.ui.heart_rate.main.ChartUiModel
import com.elmetro.ui.heart_rate.main.PercentInfoUiModel
import com.elmetro.ui.heart_rate.main.TopBarUiModel

data class HeartRateDetailsSixMonthsUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, Measurement>,
    val highlightsText: String,
)
