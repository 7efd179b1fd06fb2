/*
 * Trend directions; fromValue matches strings case-insensitively, so "up" gives UP, and null or
 * unknown input gives null.
 */
package com.elmetro.domain.model.weeklyinsight

enum class AKTWeeklyTrend(val value: String) {
    STEADY("STEADY"),
    UP("UP"),
    DOWN("DOWN");

    companion object {
        fun fromValue(value: String?): AKTWeeklyTrend? {
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
