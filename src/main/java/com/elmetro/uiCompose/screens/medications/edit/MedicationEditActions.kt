/*
 * Closed set of user intents for the medication edit screen, each one a UiAction. Time actions
 * address a slot by its position in the list. Saving and deleting each have a request action and a
 * separate confirm action, with matching dismiss actions for their dialogs.
 */
package com.elmetro.uiCompose.screens.medications.edit

import com.elmetro.uiCompose.base.UiAction

sealed interface MedicationEditActions : UiAction {
    data object AddTimeSlot : MedicationEditActions

    /**
     * Hour and minute arrive unchecked, and index names the slot to overwrite.
     */
    data class TimeSet(
        val index: Int,
        val hour: Int,
        val minute: Int
    ) : MedicationEditActions

    data class TimeRemoved(val index: Int) : MedicationEditActions

    /**
     * Dosage stays raw text here, not a parsed number.
     */
    data class DosageChanged(val value: String) : MedicationEditActions

    data class ReminderToggled(val enabled: Boolean) : MedicationEditActions

    data object DeleteRequested : MedicationEditActions

    data object DeleteDialogDismissed : MedicationEditActions

    data object DeleteConfirmed : MedicationEditActions

    data object SaveClicked : MedicationEditActions

    data object ConfirmSave : MedicationEditActions

    data object ConfirmDialogDismissed : MedicationEditActions

    data object InfoMessageDismissed : MedicationEditActions

    /** Resultado do pedido de permissão de alarme. */
    data class AlarmPermissionResult(val granted: Boolean) : MedicationEditActions

    data object SavingModalFinished : MedicationEditActions

    /** Utilizador fecha o dialog de erro ao salvar/eliminar. */
    data object SavingOrDeletingFailedDismissed : MedicationEditActions

    data object ErrorDismissed : MedicationEditActions
}
