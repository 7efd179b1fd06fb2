/*
 * Holds the screen's one-shot events; navigating back is the only one.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import com.elmetro.uiCompose.base.UiEvent

sealed interface ChangePasswordEvent : UiEvent {
    data object NavigateBack : ChangePasswordEvent
}
