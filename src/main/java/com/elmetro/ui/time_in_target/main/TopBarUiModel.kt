/*
 * Date range, measurement count and inaccurate-icon flag for the top bar.
 */
package com.elmetro.ui.time_in_target.main

data class TopBarUiModel(
    val dateRange: String,
    val measurementsCount: Int,
    val showInaccurateIcon: Boolean
)
