/*
 * Copies an insight DTO's metric, direction and delta into the domain StepsDetailsInsight
 * unchanged, nulls included, with no check on the direction text.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetailsInsight as SleepOrStepsDetailsInsight

data class SleepOrStepsDetailsInsightDto(
    val metric: String? = null,
    val direction: String? = null,
    val delta: Double? = null,
) {
    fun toSleepOrStepsDetailsInsight(): SleepOrStepsDetailsInsight = SleepOrStepsDetailsInsight(
        metric = this@SleepOrStepsDetailsInsightDto.metric,
        direction = this@SleepOrStepsDetailsInsightDto.direction,
        delta = this@SleepOrStepsDetailsInsightDto.delta,
    )
}
