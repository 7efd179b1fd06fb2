/*
 * The two report period choices, picked in the duration dialog and stored on the presenter.
 */
package com.elmetro.ui.home.physician_report

enum class ReportPeriodOption {
    WEEK,MONTH
}
