/*
 * Holds the immutable screen state for adding a medication: entered values, per-field validation
 * errors, dialog and message flags, saving progress and a common error event.
 */
package com.elmetro.uiCompose.screens.medications.add

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import org.joda.time.DateTime

/**
 * All defaults together give an empty, uninitialized form at SavingStep.IDLE with no errors, and
 * as a data class it is updated through copy.
 */
data class MedicationAddState(
    val medicationName: String = "",
    val isNameFromSearch: Boolean = false,
    val dosage: String = "",
    val therapyTimes: List<DateTime> = emptyList(),
    val isReminderEnabled: Boolean = false,
    val nameError: MedicationNameError? = null,
    val dosageError: Boolean = false,
    val timesError: Boolean = false,
    val showConfirmDialog: Boolean = false,
    val infoMessage: String? = null,
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null,
    val isInitialized: Boolean = false
) : UiState
