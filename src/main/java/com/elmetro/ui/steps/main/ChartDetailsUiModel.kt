/*
 * Holds chart date and average text ready for display, and whether the next arrow is enabled.
 */
package com.elmetro.ui.steps.main

data class ChartDetailsUiModel(val displayDate : String, val displayAverage : String, val enableNextArrow : Boolean)
