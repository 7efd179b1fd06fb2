/*
 * Callback through which PeriodsDialog reports the chosen date range on Done.
 */
package com.elmetro.ui.home.physician_report

interface OnPeriodRangedSelected {
    fun onDoneComplete(selectedDateRange: ReportDateRange)
}
