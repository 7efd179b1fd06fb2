package com.elmetro.uiCompose.screens.medications.list

import com.elmetro.domain.model.Treatment
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

/**
 * Screen state that starts out loading, with no treatments, adding allowed, no error and no
 * pending education navigation.
 */
data class MedicationListState(
    val treatments: List<Treatment> = emptyList(),
    val isLoading: Boolean = true,
    val canAddMore: Boolean = true,
    val error: UiEvent.CommonError? = null,
    val navigateToEducation: Boolean = false,
) : UiState
