/*
 * Bundles preformatted text, an integer percentage and TimeCategoryData rows for one period; only
 * activeFragment is mutable, defaulting to WEEK.
 */
package com.elmetro.domain.model.ebus

data class EventUpdateTTRData(
    var activeFragment: PeriodFragment = PeriodFragment.WEEK,
    val dateRange: String,
    val measurementCount: String,
    val displayDate: String,
    val percentValue: Int,
    val belowTargetText: String,
    val timeCategories: List<TimeCategoryData>
)
