/*
 * Holds one date's sleep record; every scalar field defaults to null and both episode lists
 * default to empty.
 */
package com.elmetro.domain.model

data class SleepSummary(
    val date: String? = null,
    val timeZone: String? = null,
    val source: String? = null,
    val start: String? = null,
    val end: String? = null,
    val durationSeconds: Long? = null,
    val timeAsleepSeconds: Long? = null,
    val editable: Boolean? = null,
    val episodes: List<SleepEpisode> = emptyList(),
    val calendarDayEpisodes:List<SleepEpisode> = emptyList()
)
