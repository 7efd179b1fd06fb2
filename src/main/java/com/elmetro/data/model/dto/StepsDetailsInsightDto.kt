/*
 * Copies the insight's metric, direction and delta unchanged into the domain insight, keeping any
 * null as null.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetailsInsight

data class StepsDetailsInsightDto(
    val metric: String? = null,
    val direction: String? = null,
    val delta: Double? = null
) {
    fun toStepsDetailsInsight(): StepsDetailsInsight = StepsDetailsInsight(
        metric = metric,
        direction = direction,
        delta = delta
    )
}
