/*
 * A report date range: its start and end dates, short text for the field, and long text for the
 * preview.
 */
package com.elmetro.ui.home.physician_report

import java.util.Date

class ReportDateRange(
     val dateStart: Date,
     val dateEnd: Date,
     val dateRangeShort: String,
     val dateRangeLong: String
)
