/*
 * A data class with a single mutable PeriodFragment, DAY by default, so instances with the same
 * value are equal.
 */
package com.elmetro.domain.model.ebus

data class EventNextPeriod(
        var activeFragment: PeriodFragment = PeriodFragment.DAY
)
