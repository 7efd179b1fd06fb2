/*
 * Carries a formatted date string, a formatted average string and a next-arrow enabled flag.
 */
package com.elmetro.ui.time_in_target.main

data class ChartDetailsUiModel(
    val displayDate: String,
    val displayAverage: String,
    val enableNextArrow: Boolean,
)
