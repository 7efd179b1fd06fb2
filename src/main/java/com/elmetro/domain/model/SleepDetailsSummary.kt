/*
 * Holds two optional averages, one of them time asleep in seconds.
 */
package com.elmetro.domain.model

data class SleepDetailsSummary(val average: Double? = null, val averageTimeAsleepSeconds: Double? = null)
