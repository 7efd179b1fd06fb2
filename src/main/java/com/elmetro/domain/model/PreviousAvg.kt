/*
 * Immutable trio of Double values that PreviousPeriod stores as its previousAvg.
 */
package com.elmetro.domain.model

data class PreviousAvg(
    val sys: Double,
    val dia: Double,
    val hr: Double
)
