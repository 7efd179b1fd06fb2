/*
 * Describes one sleep bar; hours may be null, seconds asleep default null.
 */
package com.elmetro.ui.sleep.main

data class SleepBarData(
    val sleepHours: Double?,
    val timeAsleepSeconds: Double? = null
)
