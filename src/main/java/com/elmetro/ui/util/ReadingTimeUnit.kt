package com.elmetro.ui.util

/**
 * Time units for relative reading time display
 */
enum class ReadingTimeUnit {
    /**
     * Declared from smallest to largest, so ordinal order matches duration order.
     */
    SECONDS,
    MINUTES,
    HOURS,
    DAYS,
    MONTHS
}
