/*
 * Screen state for choosing units: the selected unit system name, the current saving step, and an
 * optional error to show.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep

data class ChangeUnitsState(
    val selectedSystem: String = "",
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null,
) : UiState
