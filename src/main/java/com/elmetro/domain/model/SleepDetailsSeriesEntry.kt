/*
 * One series point: a date string, a value and time asleep in seconds, all optional.
 */
package com.elmetro.domain.model

data class SleepDetailsSeriesEntry(
    val date: String? = null,
    val value: Double? = null,
    val timeAsleepSeconds: Double? = null
)
