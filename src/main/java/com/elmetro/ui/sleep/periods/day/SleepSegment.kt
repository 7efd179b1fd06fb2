/*
 * One timeline span in epoch milliseconds, marked asleep or awake.
 */
package com.elmetro.ui.sleep.periods.day

data class SleepSegment(
    val startMs: Long,
    val endMs: Long,
    val isAsleep: Boolean
)
