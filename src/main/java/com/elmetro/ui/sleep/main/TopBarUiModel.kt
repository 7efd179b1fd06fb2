/*
 * Top bar text: formatted date range, measurement count, inaccurate-icon flag.
 */
package com.elmetro.ui.sleep.main

data class TopBarUiModel(
    val dateRange: String,
    val measurementsCount: Int,
    val showInaccurateIcon: Boolean
)
