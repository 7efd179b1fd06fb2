/*
 * Keeps start and end as strings and the duration as whole seconds; nothing here ties them
 * together.
 */
package com.elmetro.domain.model

data class SleepEpisode(
    val start: String? = null,
    val end: String? = null,
    val durationSeconds: Long? = null
)
