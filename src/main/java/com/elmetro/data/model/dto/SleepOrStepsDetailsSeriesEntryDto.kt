/*
 * Copies a series point's date string and value into the domain StepsDetailsSeriesEntry as is,
 * keeping nulls; the date is not parsed.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetailsSeriesEntry as SleepOrStepsDetailsSeriesEntry

data class SleepOrStepsDetailsSeriesEntryDto(
    val date: String? = null,
    val value: Double? = null,
) {
    fun toSleepOrStepsDetailsSeriesEntry(): SleepOrStepsDetailsSeriesEntry = SleepOrStepsDetailsSeriesEntry(
        date = this@SleepOrStepsDetailsSeriesEntryDto.date,
        value = this@SleepOrStepsDetailsSeriesEntryDto.value,
    )
}
