/*
 * Immutable snapshot of one rendered week, built by the presenter and passed whole to renderWeek;
 * measurementMap keys are day indexes 0 to 6, counted from the window's first day.
 */
package com.elmetro.ui.sleep.periods.week

import com.elmetro.ui.sleep.main.ChartDetailsUiModel
import com.elmetro.ui.sleep.main.ChartUiModel
import com.elmetro.ui.sleep.main.PercentInfoUiModel
import com.elmetro.ui.sleep.main.SleepBarData
import com.elmetro.ui.sleep.main.TopBarUiModel

data class SleepDetailsWeekUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val measurementMap: Map<Int, SleepBarData>,
    val highlightsText: String,
)
