/*
 * Names the seven weekdays in order, so ordinal 0 is MONDAY.
 */
package com.elmetro.domain.enums

enum class AKTWeekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
