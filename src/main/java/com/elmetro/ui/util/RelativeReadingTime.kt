package com.elmetro.ui.util

/**
 * Represents a relative time for a reading
 * @param unit The time unit (seconds, minutes, hours, days, months)
 * @param value The numeric value for the time unit
 * @param isOlderThanWeek Whether the reading is older than a week
 */
data class RelativeReadingTime(
    val unit: ReadingTimeUnit,
    val value: Int,
    val isOlderThanWeek: Boolean
)
