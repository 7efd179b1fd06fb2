/*
 * Holds everything a weekly time-in-target screen needs to draw at once. Each field is one
 * ready-made section model, with measurement data kept separately.
 */
package com.elmetro.ui.time_in_target.periods.week

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.time_in_target.main.ArticleUiModel
import com.elmetro.ui.time_in_target.main.ChartDetailsUiModel
import com.elmetro.ui.time_in_target.main.ChartUiModel
import com.elmetro.ui.time_in_target.main.PercentInfoUiModel
import com.elmetro.ui.time_in_target.main.TimeCategoryUiModel
import com.elmetro.ui.time_in_target.main.TopBarUiModel

/**
 * An immutable snapshot, so a new state means building a new instance, for example with copy.
 */
data class TTRWeekUiModel(
    val topBar:TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val categories: List<TimeCategoryUiModel>,
    val article: ArticleUiModel,
    val measurementMap: Map<Int, Measurement?>
)
