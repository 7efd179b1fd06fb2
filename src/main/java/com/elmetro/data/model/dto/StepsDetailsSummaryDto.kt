/*
 * Wraps the nullable average into the domain summary, and a missing average stays null.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetailsSummary

data class StepsDetailsSummaryDto(
    val average: Double? = null
) {
    fun toStepsDetailsSummary(): StepsDetailsSummary = StepsDetailsSummary(average = average)
}
