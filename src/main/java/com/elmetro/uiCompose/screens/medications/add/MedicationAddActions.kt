/*
 * Lists every input the add-medication screen can report as a closed set of UiAction types, so a
 * when over MedicationAddActions can be exhaustive without an else branch.
 */
package com.elmetro.uiCompose.screens.medications.add

import com.elmetro.uiCompose.base.UiAction

sealed interface MedicationAddActions : UiAction {
    data class NameChanged(val value: String) : MedicationAddActions
    data class DosageChanged(val value: String) : MedicationAddActions
    data class ReminderToggled(val enabled: Boolean) : MedicationAddActions
    data object AddTimeSlot : MedicationAddActions
    /**
     * Carries a slot index with hour and minute as plain Ints; nothing here checks their ranges.
     */
    data class TimeSet(val index: Int, val hour: Int, val minute: Int) : MedicationAddActions
    data class TimeRemoved(val index: Int) : MedicationAddActions
    data object SaveClicked : MedicationAddActions
    data object ConfirmSave : MedicationAddActions
    data object ConfirmDialogDismissed : MedicationAddActions
    data object ErrorDismissed : MedicationAddActions
    data object InfoMessageDismissed : MedicationAddActions
    data object SavingModalFinished : MedicationAddActions
    /**
     * Carries the result of the alarm permission request as a single flag.
     */
    data class AlarmPermissionResult(val granted: Boolean) : MedicationAddActions
}
