/*
 * UiEvent for this screen; its only case asks for navigation to the welcome screen.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

import com.elmetro.uiCompose.base.UiEvent

sealed interface DeactivateAccountEvent : UiEvent {
    data object NavigateToWelcome : DeactivateAccountEvent
}
