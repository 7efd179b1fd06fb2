/*
 * Holds a report's start and end dates plus short and long text labels for that range.
 */
package com.elmetro.uiCompose.screens.reports

import java.util.Date

class ReportDateRange(
    val dateStart: Date,
    val dateEnd: Date,
    val dateRangeShort: String,
    val dateRangeLong: String,
)
