/*
 * Bundles a steps summary, an Int-keyed series map and insights, each defaulting to null or empty.
 */
package com.elmetro.domain.model

data class StepsDetails(
    val summary: StepsDetailsSummary? = null,
    val series: Map<Int, StepsDetailsSeriesEntry> = emptyMap(),
    val insights: List<StepsDetailsInsight> = emptyList()
)
