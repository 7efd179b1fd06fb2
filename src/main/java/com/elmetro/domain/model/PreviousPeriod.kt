/*
 * Wraps a PreviousAvg and a nullable percentage value for the prior period.
 */
package com.elmetro.domain.model

data class PreviousPeriod(
    val previousAvg: PreviousAvg,
    val previousNormalBPPercentage: Double?
)
