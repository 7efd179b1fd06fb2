/*
 * Immutable screen state for editing sync reminder schedules, combining the schedule list, dialog
 * flags, the open time picker and saving progress.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep

/**
 * The defaults describe the state before loading finishes: loading is on, there are no schedules,
 * no time picker is open and saving is idle.
 */
data class SyncReminderEditState(
    val schedules: List<SyncReminderScheduleUiState> = emptyList(),
    val isLoading: Boolean = true,
    val isInitiallyEmpty: Boolean = false,
    val activeTimePickerIndex: Int? = null,
    val showAlarmPermissionDialog: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorMessage: String = "",
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null
) : UiState
