/*
 * Immutable UI state for the settings screen, declared as a data class so new states can be
 * derived with copy().
 */
package com.elmetro.uiCompose.screens.settings.main

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep

/**
 * Every field has a default, so SettingsState() starts with empty version and year strings, every
 * flag false, savingStep IDLE and no error.
 */
data class SettingsState(
    val appVersion: String = "",
    val algoVersion: String = "",
    val backendVersion: String = "",
    val currentYear: String = "",
    val isChangePasswordEnabled: Boolean = false,
    val showCalibrationSettings: Boolean = false,
    val showUdi: Boolean = false,

    val showLogoutDialog: Boolean = false,
    val showCalibrationDialog: Boolean = false,
    val showSsoPasswordDialog: Boolean = false,
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null
) : UiState
