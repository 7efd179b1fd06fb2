/*
 * Immutable top-bar data: date range text, measurement count and inaccurate-icon visibility.
 */
package com.elmetro.ui.heart_rate.main

data class TopBarUiModel(val dateRange: String, val measurementsCount: Int, val showInaccurateIcon: Boolean)
