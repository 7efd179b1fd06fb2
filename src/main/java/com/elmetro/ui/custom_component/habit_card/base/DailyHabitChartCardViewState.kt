/*
 * Bundles the header resources, formatted value, chart data and axis labels that applyViewState
 * renders onto a DailyHabitChartCard in one call.
 */
package com.elmetro.ui.custom_component.habit_card.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A null unit hides the unit label, and chartData goes through the subclass's isChartDataEmpty
 * before any chart is built.
 */
data class DailyHabitChartCardViewState<T>(
    val isLocked: Boolean,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val period: Int,
    @StringRes val unit: Int?,
    @DrawableRes val noReadingsPlaceholderIcon: Int,
    val value: String,
    val chartData: T,
    val chartXAxisPoints: List<String>,
    val showEntryValues: Boolean
)
