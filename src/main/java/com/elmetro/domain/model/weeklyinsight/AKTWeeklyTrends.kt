/*
 * Holds one nullable trend for each of four tracked metrics.
 */
package com.elmetro.domain.model.weeklyinsight

data class AKTWeeklyTrends(
    val bp: AKTWeeklyTrend?,
    val steps: AKTWeeklyTrend?,
    val sleep: AKTWeeklyTrend?,
    val medAdherence: AKTWeeklyTrend?,
)
