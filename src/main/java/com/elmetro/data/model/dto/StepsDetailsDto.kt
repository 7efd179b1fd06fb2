/*
 * Maps the nullable step-details payload to the domain model, handing each nested part to its own
 * converter and rekeying the series by integer day.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetails

data class StepsDetailsDto(
    val summary: StepsDetailsSummaryDto? = null,
    val series: Map<String, StepsDetailsSeriesEntryDto>? = null,
    val insights: List<StepsDetailsInsightDto>? = null
) {
    fun toStepsDetails(): StepsDetails = StepsDetails(
        summary = summary?.toStepsDetailsSummary(),
        series = (series ?: emptyMap())
            .mapNotNull { (key, value) ->
                val day = key.toIntOrNull() ?: return@mapNotNull null
                day to value.toStepsDetailsSeriesEntry()
            }
            .sortedBy { it.first }
            .toMap(linkedMapOf()),
        insights = insights.orEmpty().map { it.toStepsDetailsInsight() }
    )
}
