package com.elmetro.data.model.dto

import com.elmetro.domain.model.SleepEpisode

data class SleepEpisodeDto(
    val start: String? = null,
    val end: String? = null,
    val durationSeconds: Long? = null
) {
    fun toSleepEpisode(): SleepEpisode {
        // start and end go through removeSuffix("Z") only when present; a null stays null.
        return SleepEpisode(
            start = start?.removeSuffix("Z"),
            end = end?.removeSuffix("Z"),
            durationSeconds = durationSeconds
        )
    }
}
