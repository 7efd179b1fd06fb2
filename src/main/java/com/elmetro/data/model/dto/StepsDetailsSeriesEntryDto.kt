/*
 * Carries a dated series value into the domain entry field by field, passing nulls through without
 * defaults.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetailsSeriesEntry

data class StepsDetailsSeriesEntryDto(
    val date: String? = null,
    val value: Double? = null
) {
    fun toStepsDetailsSeriesEntry(): StepsDetailsSeriesEntry = StepsDetailsSeriesEntry(
        date = date,
        value = value
    )
}
