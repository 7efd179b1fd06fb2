package com.elmetro.uiCompose.screens.medications.edit

import com.elmetro.uiCompose.base.UiEvent

/**
 * Eventos de uma operação **já concluída** sobre o remédio.
 */
sealed interface MedicationEditEvent : UiEvent {
    /**
     * These data objects carry no payload, so a collector learns only which operation completed.
     */
    data object SavedSuccessfully : MedicationEditEvent

    data object DeletedSuccessfully : MedicationEditEvent
}
