/*
 * Pairs a date string with a value for one series point; both default to null.
 */
package com.elmetro.domain.model

data class StepsDetailsSeriesEntry(
    val date: String? = null,
    val value: Double? = null
)
