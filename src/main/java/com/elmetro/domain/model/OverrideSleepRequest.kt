/*
 * Pairs a date string with the sleeping times to override for that date.
 */
package com.elmetro.domain.model

data class OverrideSleepRequest (
    val date: String,
    val sleepingTimes: SleepingTimes
)
