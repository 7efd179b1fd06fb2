/*
 * Bundles an optional summary, integer-keyed series entries and insights; every field defaults to
 * empty or null.
 */
package com.elmetro.domain.model

data class SleepDetails(
    val summary: SleepDetailsSummary? = null,
    val series: Map<Int, SleepDetailsSeriesEntry> = emptyMap(),
    val insights: List<SleepDetailsInsight> = emptyList()
)
