/*
 * Carries everything the monthly sleep screen renders: header, chart, details, averages, per-day
 * sleep data keyed by day index, and highlight text.
 */
package com.elmetro.ui.sleep.periods.month

import com.elmetro.ui.sleep.main.ChartDetailsUiModel
import com.elmetro.ui.sleep.main.ChartUiModel
import com.elmetro.ui.sleep.main.PercentInfoUiModel
import com.elmetro.ui.sleep.main.SleepBarData
import com.elmetro.ui.sleep.main.TopBarUiModel

data class SleepDetailsMonthUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, SleepBarData>,
    val highlightsText: String
)
