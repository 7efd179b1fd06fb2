/*
 * Describes one insight as a metric, direction and numeric delta, each defaulting to null.
 */
package com.elmetro.domain.model

data class StepsDetailsInsight(
    val metric: String? = null,
    val direction: String? = null,
    val delta: Double? = null
)
