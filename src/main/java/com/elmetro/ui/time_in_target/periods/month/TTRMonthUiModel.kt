/*
 * Carries, as one immutable value, everything the month screen of time in target renders, so the
 * view gets its whole state in a single object.
 */
package com.elmetro.ui.time_in_target.periods.month

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.time_in_target.main.ArticleUiModel
import com.elmetro.ui.time_in_target.main.ChartDetailsUiModel
import com.elmetro.ui.time_in_target.main.ChartUiModel
import com.elmetro.ui.time_in_target.main.PercentInfoUiModel
import com.elmetro.ui.time_in_target.main.TimeCategoryUiModel
import com.elmetro.ui.time_in_target.main.TopBarUiModel

/**
 * As a data class, instances with equal content compare equal and can be copied with changed
 * fields.
 */
data class TTRMonthUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val categories: List<TimeCategoryUiModel>,
    val article: ArticleUiModel,
    val measurementMap: Map<Int, Measurement>
)
