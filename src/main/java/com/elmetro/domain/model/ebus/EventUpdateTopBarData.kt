/*
 * Every field can be reassigned; activeFragment defaults to DAY, and both texts must be passed.
 */
package com.elmetro.domain.model.ebus

data class EventUpdateTopBarData(
    var activeFragment: PeriodFragment = PeriodFragment.DAY,
    var dateText: String,
    var averageMeasurementText: String,
)
