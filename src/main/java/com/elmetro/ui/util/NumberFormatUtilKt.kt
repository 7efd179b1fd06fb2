/*
 * Turns sleep durations into short labels like "7h 31m", from hours as a Double or seconds as a
 * Long. formatTimeAsleep prefers seconds, then fallback hours, and returns a dash when both are
 * null.
 */
@file:JvmName("NumberFormatUtilKt")

package com.elmetro.ui.util

import kotlin.math.roundToInt

fun formatSleepDuration(hours: Double): String {
    // Hours round to the nearest minute, so 7.51 h is 450.6 min, rounds to 451 and shows as "7h
    // 31m".
    val totalMinutes = (hours * 60).roundToInt()
    val h = totalMinutes / 60
    val m = totalMinutes % 60
    // With zero hours only minutes show, so 0 gives "0m".
    return when {
        h > 0 && m > 0 -> "${h}h ${m}m"
        h > 0 -> "${h}h"
        else -> "${m}m"
    }
}

fun formatTimeAsleep(timeAsleepSeconds: Double?, fallbackHours: Double?): String {
    val seconds = timeAsleepSeconds
    if (seconds != null) {
        // toLong drops fractional seconds, and the seconds overload floors to whole minutes, so
        // 3599 s shows as "59m".
        return formatSleepDuration(seconds.toLong())
    }
    if (fallbackHours != null) {
        return formatSleepDuration(fallbackHours)
    }
    return "-"
}

fun formatSleepDuration(seconds: Long): String {
    val totalMinutes = (seconds / 60).toInt()
    val h = totalMinutes / 60
    val m = totalMinutes % 60
    return when {
        h > 0 && m > 0 -> "${h}h ${m}m"
        h > 0 -> "${h}h"
        else -> "${m}m"
    }
}
