package com.elmetro.uiCompose.screens.medications.edit

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import org.joda.time.DateTime

/**
 * Holds the medication edit form as an immutable UiState: the text inputs, therapy times that may
 * contain null entries, per-field error flags, flags that show dialogs, an optional info message
 * and CommonError, and a loading flag with a SavingStep. Every field has a default, so
 * MedicationEditState() is an empty, idle form.
 */
data class MedicationEditState(
    val medicationName: String = "",
    val dosage: String = "",
    val therapyTimes: List<DateTime?> = emptyList(),
    val isReminderEnabled: Boolean = false,
    val dosageError: Boolean = false,
    val timesError: Boolean = false,
    val showConfirmDialog: Boolean = false,
    val showDeleteConfirmDialog: Boolean = false,
    val infoMessage: String? = null,
    val isLoading: Boolean = false,
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null,
    val showSavingOrDeletingFailedDialog: Boolean = false
) : UiState
