/*
 * Holds one entry of a sleep details series and copies its fields unchanged into the domain
 * SleepDetailsSeriesEntry, so a missing value stays null.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.SleepDetailsSeriesEntry

data class SleepDetailsSeriesEntryDto(
    val date: String? = null,
    val value: Double? = null,
    val timeAsleepSeconds: Double? = null
) {
    fun toSleepDetailsSeriesEntry(): SleepDetailsSeriesEntry {
        return SleepDetailsSeriesEntry(
            date = date,
            value = value,
            timeAsleepSeconds = timeAsleepSeconds
        )
    }
}
