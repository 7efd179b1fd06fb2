/*
 * Converts this DTO, whose fields may all be null, into the domain StepsDetails model imported
 * under a SleepOrSteps alias, handing each nested item to its own DTO mapper; summary may stay
 * null while series and insights fall back to empty.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.StepsDetails as SleepOrStepsDetails
import com.elmetro.domain.model.StepsDetailsInsight as SleepOrStepsDetailsInsight
import com.elmetro.domain.model.StepsDetailsSeriesEntry as SleepOrStepsDetailsSeriesEntry
import com.elmetro.domain.model.StepsDetailsSummary as SleepOrStepsDetailsSummary

data class SleepOrStepsDetailsDto(
    val summary: SleepOrStepsDetailsSummaryDto? = null,
    val series: Map<String, SleepOrStepsDetailsSeriesEntryDto>? = null,
    val insights: List<SleepOrStepsDetailsInsightDto>? = null,
) {
    fun toSleepOrStepsDetails(): SleepOrStepsDetails = SleepOrStepsDetails(
        summary = this@SleepOrStepsDetailsDto.summary?.toSleepOrStepsDetailsSummary(),
        series = this@SleepOrStepsDetailsDto.series?.mapNotNull { entry ->
            val key = entry.key.toIntOrNull() ?: return@mapNotNull null
            // Sorting by the parsed Int before toMap keeps numeric order, giving 1, 2, 10 instead
            // of string order 1, 10, 2.
            key to entry.value.toSleepOrStepsDetailsSeriesEntry()
        }?.sortedBy { it.first }?.toMap().orEmpty(),
        insights = this@SleepOrStepsDetailsDto.insights?.map { it.toSleepOrStepsDetailsInsight() }.orEmpty(),
    )
}
