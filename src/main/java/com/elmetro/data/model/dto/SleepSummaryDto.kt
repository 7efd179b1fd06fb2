/*
 * Carries one day's sleep summary with two nested episode lists and builds the domain SleepSummary
 * from it, handing each episode to SleepEpisodeDto.toSleepEpisode.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.SleepSummary

/**
 * Both episode lists default to empty, so an absent list maps to an empty domain list rather than
 * null; every other field defaults to null.
 */
data class SleepSummaryDto(
    val date: String? = null,
    val timeZone: String? = null,
    val source: String? = null,
    val start: String? = null,
    val end: String? = null,
    val durationSeconds: Long? = null,
    val timeAsleepSeconds: Long? = null,
    val editable: Boolean? = null,
    val episodes: List<SleepEpisodeDto> = emptyList(),
    val calendarDayEpisodes: List<SleepEpisodeDto> = emptyList()
) {
    /**
     * Only start and end go through removeSuffix("Z"). Episodes keep their order, each mapped by
     * toSleepEpisode.
     */
    fun toSleepSummary(): SleepSummary {
        // Apart from start and end, the scalar fields are copied as they are, so their nulls reach
        // SleepSummary unchanged.
        return SleepSummary(
            date = date,
            timeZone = timeZone,
            source = source,
            start = start?.removeSuffix("Z"),
            end = end?.removeSuffix("Z"),
            durationSeconds = durationSeconds,
            timeAsleepSeconds = timeAsleepSeconds,
            editable = editable,
            episodes = episodes.map { it.toSleepEpisode() },
            calendarDayEpisodes = calendarDayEpisodes.map { it.toSleepEpisode() }
        )
    }
}
