/*
 * Immutable bundle of what the month screen renders: top bar, chart, details, average-rate info,
 * the day-indexed measurement map and the highlights text.
 */
package com.elmetro.ui.heart_rate.periods.month

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.heart_rate.main.ChartDetailsUiModel
import com.elmetro.ui.heart_rate.main.ChartUiModel
import com.elmetro.ui.heart_rate.main.PercentInfoUiModel
import com.elmetro.ui.heart_rate.main.TopBarUiModel

data class HeartRateDetailsMonthUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, Measurement>,
    val highlightsText: String
)
