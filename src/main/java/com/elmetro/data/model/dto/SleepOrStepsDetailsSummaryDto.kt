/*
 * Carries the nullable average into the domain StepsDetailsSummary unchanged, without defaulting a
 * missing average.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetailsSummary as SleepOrStepsDetailsSummary

data class SleepOrStepsDetailsSummaryDto(
    val average: Double? = null,
) {
    fun toSleepOrStepsDetailsSummary(): SleepOrStepsDetailsSummary = SleepOrStepsDetailsSummary(
        average = this@SleepOrStepsDetailsSummaryDto.average,
    )
}
