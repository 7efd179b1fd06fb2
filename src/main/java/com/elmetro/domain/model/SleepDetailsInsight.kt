/*
 * Holds one insight as metric, direction and delta, each nullable and defaulting to null.
 */
package com.elmetro.domain.model

data class SleepDetailsInsight(
    val metric: String? = null,
    val direction: String? = null,
    val delta: Double? = null
)
