/*
 * Holds the raw trend string for each metric in the weekly insight response and turns each one
 * into a trend value for the domain model.
 */
package com.elmetro.data.model.dto.weeklyinsight

import com.elmetro.domain.model.weeklyinsight.AKTWeeklyTrend
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyTrends

import com.google.gson.annotations.SerializedName

class AKTWeeklyTrendsDto {
    var bp: String? = null

    @SerializedName("med_adherence")
    var medAdherence: String? = null
    var sleep: String? = null
    var steps: String? = null

    fun toDomain(): AKTWeeklyTrends {
        // The arguments are positional in the order bp, steps, sleep, medAdherence, which differs
        // from the field order.
        return AKTWeeklyTrends(
            AKTWeeklyTrend.fromValue(bp),
            AKTWeeklyTrend.fromValue(steps),
            AKTWeeklyTrend.fromValue(sleep),
            AKTWeeklyTrend.fromValue(medAdherence)
        )
    }
}
