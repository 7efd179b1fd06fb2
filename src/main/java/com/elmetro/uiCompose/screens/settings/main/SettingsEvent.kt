/*
 * Navigation signals for the settings screen, modeled as UiEvent singletons.
 */
package com.elmetro.uiCompose.screens.settings.main

import com.elmetro.uiCompose.base.UiEvent

sealed interface SettingsEvent : UiEvent {
    data object NavigateToWelcome : SettingsEvent
    data object NavigateToChangePassword : SettingsEvent
}
