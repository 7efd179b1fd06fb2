/*
 * Has the same shape as EventNextPeriod but is a separate class, so the two can still be told
 * apart by type.
 */
package com.elmetro.domain.model.ebus

data class EventNextPeriodAllData(
        var activeFragment: PeriodFragment = PeriodFragment.DAY
)
