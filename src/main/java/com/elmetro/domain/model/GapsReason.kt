/*
 * Gap reasons, each ranked by a distinct priority, from 6 for INITIALIZATION_NEEDED down to 1.
 */
package com.elmetro.domain.model

enum class GapsReason(val priority: Int) {
    INITIALIZATION_NEEDED(6),
    BATTERY_EMPTY(5),
    BAND_CHARGING(4),
    BAND_NOT_WORN(3),
    MOVEMENT(2),
    BAND_SIGNAL_UNSTABLE(1)
}
