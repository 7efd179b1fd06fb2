/*
 * Mirrors EventPreviousPeriod as a separate type, so the two can be distinguished even when their
 * values match.
 */
package com.elmetro.domain.model.ebus

data class EventPreviousPeriodAllData(
        var activeFragment: PeriodFragment = PeriodFragment.DAY
)
