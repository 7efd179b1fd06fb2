/*
 * Lists the two report period choices, one week or one month.
 */
package com.elmetro.uiCompose.screens.reports

enum class ReportPeriodOption {
    WEEK,
    MONTH,
}
