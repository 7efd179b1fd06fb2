/*
 * Declares the one-off UiEvent subtypes: one carries two strings, and the other carries no data.
 */
package com.elmetro.uiCompose.screens.reports

import com.elmetro.uiCompose.base.UiEvent

interface ReportTimeframeEvent : UiEvent {
    data class NavigateToPreview(val fileName: String, val period: String) : ReportTimeframeEvent
    data object NavigateToEducation : ReportTimeframeEvent
}
