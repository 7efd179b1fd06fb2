/*
 * Carries display-ready date and average strings, plus whether the next arrow is enabled.
 */
package com.elmetro.ui.heart_rate.main

data class ChartDetailsUiModel(
    val displayDate: String,
    val displayAverage: String,
    val enableNextArrow: Boolean
)
