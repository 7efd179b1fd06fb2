/*
 * Defines three singleton actions under UiAction; because the interface is sealed, a when over
 * them can be exhaustive.
 */
package com.elmetro.uiCompose.screens.medications.list

import com.elmetro.uiCompose.base.UiAction

sealed interface MedicationListActions : UiAction {
    data object LoadTreatments : MedicationListActions
    data object ErrorDismissed : MedicationListActions
    data object EducationNavigated : MedicationListActions
}
