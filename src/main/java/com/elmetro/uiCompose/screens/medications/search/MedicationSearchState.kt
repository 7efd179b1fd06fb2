/*
 * Immutable state of the medication search screen: query, full and filtered medication lists,
 * existingTreatmentNames, loading and duplicate-dialog flags, and an optional error; defaults
 * describe an empty, idle screen.
 */
package com.elmetro.uiCompose.screens.medications.search

import com.elmetro.domain.model.MedicationNew
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

data class MedicationSearchState(
    val searchQuery: String = "",
    val allMedications: List<MedicationNew> = emptyList(),
    val filteredResults: List<MedicationNew> = emptyList(),
    val existingTreatmentNames: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val showDuplicateDialog: Boolean = false,
    val error: UiEvent.CommonError? = null,
) : UiState
