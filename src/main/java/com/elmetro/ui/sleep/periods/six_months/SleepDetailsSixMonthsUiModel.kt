/*
 * Bundles everything one render of the six-month screen needs, built once per successful load;
 * measurementMap is keyed by week index 0 to 25, oldest week first.
 */
package com.elmetro.ui.sleep.periods.six_months

import com.elmetro.ui.sleep.main.ChartDetailsUiModel
import com.elmetro.ui.sleep.main.ChartUiModel
import com.elmetro.ui.sleep.main.PercentInfoUiModel
import com.elmetro.ui.sleep.main.SleepBarData
import com.elmetro.ui.sleep.main.TopBarUiModel

data class SleepDetailsSixMonthsUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, SleepBarData>,
    val highlightsText: String
)
