/*
 * Callback through which DurationPeriodDialog reports the chosen period on Done.
 */
package com.elmetro.ui.home.physician_report

interface OnDurationPeriodSelectedInterface {
    fun onDoneComplete(selectedDurationPeriod: ReportPeriodOption)
}
