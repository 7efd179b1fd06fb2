/*
 * Sealed set of user actions the medication search screen sends as UiAction: query edits, picking
 * a medication, dismissing the duplicate or error dialog, and asking for a custom entry.
 */
package com.elmetro.uiCompose.screens.medications.search

import com.elmetro.domain.model.MedicationNew
import com.elmetro.uiCompose.base.UiAction

sealed interface MedicationSearchActions : UiAction {
    data class QueryChanged(val query: String) : MedicationSearchActions
    data class MedicationSelected(val medication: MedicationNew) : MedicationSearchActions
    data object DuplicateDialogDismissed : MedicationSearchActions
    data object CreateCustomClicked : MedicationSearchActions
    data object ErrorDismissed : MedicationSearchActions
}
