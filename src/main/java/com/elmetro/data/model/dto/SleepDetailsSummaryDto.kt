/*
 * Carries nullable sleep averages and copies both into the domain SleepDetailsSummary as they are;
 * a missing average stays null rather than becoming zero.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.SleepDetailsSummary

data class SleepDetailsSummaryDto(
    val average: Double? = null,
    val averageTimeAsleepSeconds: Double? = null
) {
    fun toSleepDetailsSummary(): SleepDetailsSummary {
        return SleepDetailsSummary(
            average = average,
            averageTimeAsleepSeconds = averageTimeAsleepSeconds
        )
    }
}
