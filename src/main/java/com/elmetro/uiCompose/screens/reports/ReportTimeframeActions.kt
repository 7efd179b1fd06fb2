/*
 * Declares the UiAction subtypes for the report timeframe screen: two carry an index, and three
 * are argument-free singleton objects.
 */
package com.elmetro.uiCompose.screens.reports

import com.elmetro.uiCompose.base.UiAction

interface ReportTimeframeActions : UiAction {
    /**
     * Carries a plain Int position, and nothing here checks it against the bounds of any list.
     */
    data class DurationSelected(val index: Int) : ReportTimeframeActions
    data class DateRangeSelected(val index: Int) : ReportTimeframeActions
    data object GenerateReportsClicked : ReportTimeframeActions
    data object ErrorDismissed : ReportTimeframeActions
    data object EducationNavigated : ReportTimeframeActions
}
