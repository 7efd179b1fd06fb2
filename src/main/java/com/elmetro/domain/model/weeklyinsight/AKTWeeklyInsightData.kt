/*
 * Bundles a weekly insight's state, per-metric trends, main message and extra messages.
 */
package com.elmetro.domain.model.weeklyinsight

data class AKTWeeklyInsightData(
    val state: AKTWeeklyInsightState,
    val trends: AKTWeeklyTrends,
    val message: String,
    val messages: List<String> = emptyList(),
)
