/*
 * Holds one mutable PeriodFragment, defaulting to DAY, and compares by that value as a data class.
 */
package com.elmetro.domain.model.ebus

data class EventPreviousPeriod(
        var activeFragment: PeriodFragment = PeriodFragment.DAY
)
