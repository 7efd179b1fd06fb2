/*
 * Numbers the steps of a sleep confirmation flow from 1 to 4.
 */
package com.elmetro.domain.enums

enum class AKTSleepConfirmationStep(val value: Int) {
    WAKE_UP_TIME_STEP(1),
    BED_TIME_STEP(2),
    FINISHED(3),
    NOT_DEFINED(4);

    companion object {
        /**
         * Returns null, not NOT_DEFINED, for an unmatched value such as 0 or 5.
         */
        fun getByValue(value: Int): AKTSleepConfirmationStep? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
