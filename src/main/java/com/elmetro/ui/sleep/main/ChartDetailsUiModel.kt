/*
 * Carries preformatted date and average strings plus next-arrow enablement.
 */
package com.elmetro.ui.sleep.main

data class ChartDetailsUiModel(
    val displayDate: String,
    val displayAverage: String,
    val enableNextArrow: Boolean
)
