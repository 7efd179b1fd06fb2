/*
 * One-off UiEvent whose only case, SavedSuccessfully, marks a completed save.
 */
package com.elmetro.uiCompose.screens.medications.add

import com.elmetro.uiCompose.base.UiEvent

sealed interface MedicationAddEvent : UiEvent {
    data object SavedSuccessfully : MedicationAddEvent
}
