/*
 * Holds everything the six-month time-in-target screen shows, grouped by screen section, plus
 * measurements keyed by integer.
 */
package com.elmetro.ui.time_in_target.periods.six_months

import com.elmetro.domain.model.Measurement
import com.elmetro.ui.time_in_target.main.ArticleUiModel
import com.elmetro.ui.time_in_target.main.ChartDetailsUiModel
import com.elmetro.ui.time_in_target.main.ChartUiModel
import com.elmetro.ui.time_in_target.main.PercentInfoUiModel
import com.elmetro.ui.time_in_target.main.TimeCategoryUiModel
import com.elmetro.ui.time_in_target.main.TopBarUiModel

/**
 * Immutable snapshot handed whole to renderSixMonths; measurementMap values are non-null, unlike
 * the week screen's map.
 */
data class TTRSixMonthsUiModel(
    val topBar: TopBarUiModel,
    val chart: ChartUiModel,
    val chartDetails: ChartDetailsUiModel,
    val percentInfo: PercentInfoUiModel,
    val categories: List<TimeCategoryUiModel>,
    val article: ArticleUiModel,
    val measurementMap: Map<Int, Measurement>,
)
