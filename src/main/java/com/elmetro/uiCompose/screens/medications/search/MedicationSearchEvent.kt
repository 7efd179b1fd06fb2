/*
 * One event asking navigation to the add screen, with an optional medication name.
 */
package com.elmetro.uiCompose.screens.medications.search

import com.elmetro.uiCompose.base.UiEvent

sealed interface MedicationSearchEvent : UiEvent {
    data class NavigateToAdd(val medicationName: String?) : MedicationSearchEvent
}
