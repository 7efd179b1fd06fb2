/*
 * Maps a sleep insight to the domain SleepDetailsInsight field for field; metric, direction and
 * delta stay nullable and pass through unchanged.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.SleepDetailsInsight

data class SleepDetailsInsightDto(
    val metric: String? = null,
    val direction: String? = null,
    val delta: Double? = null
) {
    fun toSleepDetailsInsight(): SleepDetailsInsight = SleepDetailsInsight(
        metric = metric,
        direction = direction,
        delta = delta
    )
}
