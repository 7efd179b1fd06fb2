/*
 * Carries everything one week-screen render needs; the week presenter builds it and passes it to
 * renderWeek.
 */
package com.elmetro.ui.heart_rate.periods.week

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.heart_rate.main.ChartDetailsUiModel
import com.elmetro.ui.heart_rate.main.ChartUiModel
import com.elmetro.ui.heart_rate.main.PercentInfoUiModel
import com.elmetro.ui.heart_rate.main.TopBarUiModel

data class HeartRateDetailsWeekUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, Measurement>,
    val highlightsText: String,
)
