/*
 * Converts the parsed weekly insight result into the domain model, and hands the trends to their
 * own converter.
 */
package com.elmetro.data.model.dto.weeklyinsight

import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightState

/**
 * Result of the Weekly Insight: state, trends and messages
 */
class AKTWeeklyInsightResultDto {
    var state: String = ""
    var trends: AKTWeeklyTrendsDto = AKTWeeklyTrendsDto()
    var messages: List<String> = emptyList()

    fun toDomain(): AKTWeeklyInsightData {
        // A state string that matches no enum value falls back to UNKNOWN, and message takes the
        // first entry or an empty string when the list is empty.
        return AKTWeeklyInsightData(
            state = AKTWeeklyInsightState.entries.firstOrNull { it.value == state }
                ?: AKTWeeklyInsightState.UNKNOWN,
            trends = trends.toDomain(),
            message = messages.firstOrNull() ?: "",
            messages = messages
        )
    }
}
