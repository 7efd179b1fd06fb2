/*
 * Holds the immutable UiState snapshot for this screen: loading and generating flags, selection
 * indices, two label lists and an optional error.
 */
package com.elmetro.uiCompose.screens.reports

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

/**
 * The selection indices default to 1 and 0 and are plain Ints that are not bounded by the label
 * lists here.
 */
data class ReportTimeframeState(
    val isLoading: Boolean = false,
    val isGenerating: Boolean = false,
    val selectedDurationIndex: Int = 1,
    val dateRangeItems: List<String> = emptyList(),
    val dateRangeFieldItems: List<String> = emptyList(),
    val selectedDateRangeIndex: Int = 0,
    val error: UiEvent.CommonError? = null,
    val navigateToEducation: Boolean = false,
) : UiState
