package com.elmetro.data.model.dto

import com.elmetro.domain.model.SleepDetails

data class SleepDetailsDto(
    val summary: SleepDetailsSummaryDto? = null,
    val series: Map<String, SleepDetailsSeriesEntryDto>? = null,
    val insights: List<SleepDetailsInsightDto>? = null
) {
    /**
     * A null summary stays null; null series or insights become empty. Keys sort numerically:
     * "10", "2", "x" give 2 then 10.
     */
    fun toSleepDetails(): SleepDetails = SleepDetails(
        summary = summary?.toSleepDetailsSummary(),
        // Entries whose key is not an integer are dropped; the rest are ordered by key.
        series = series.orEmpty().mapNotNull { (k, v) ->
            k.toIntOrNull()?.let { it to v.toSleepDetailsSeriesEntry() }
        }.sortedBy { it.first }.toMap(LinkedHashMap()),
        insights = insights.orEmpty().map { it.toSleepDetailsInsight() }
    )
}
