/*
 * Lists time spans in ascending length, from one day to a year.
 */
package com.elmetro.domain.enums

enum class ElmetroPeriod {
    DAY,
    WEEK,
    MONTH,
    SIX_MONTHS,
    YEAR
}
