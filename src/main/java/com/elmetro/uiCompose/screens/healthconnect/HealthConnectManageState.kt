/*
 * Immutable screen state with connection and sync flags, plus an optional dialog and error.
 */
package com.elmetro.uiCompose.screens.healthconnect

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

/**
 * Defaults mean disconnected, not syncing, and no dialog or error shown.
 */
data class HealthConnectManageState(
    val isConnected: Boolean = false,
    val syncEnabled: Boolean = false,
    val dialog: HealthConnectManageDialog? = null,
    val error: UiEvent.CommonError? = null,
) : UiState
