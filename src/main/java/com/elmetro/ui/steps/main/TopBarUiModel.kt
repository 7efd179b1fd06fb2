/*
 * Holds the steps top bar's date range, measurement count and inaccuracy-icon flag.
 */
package com.elmetro.ui.steps.main

data class TopBarUiModel(
    val dateRange: String,
    val measurementsCount: Int,
    val showInaccurateIcon: Boolean
)
