/*
 * Holds a mutable PeriodFragment, DAY unless given, plus two strings that have no defaults and
 * must be passed in.
 */
package com.elmetro.domain.model.ebus

data class EventAllDAtaTopBarData(
        var activeFragment: PeriodFragment = PeriodFragment.DAY,
        var dateText: String,
        var numberOfMeasurements: String
)
