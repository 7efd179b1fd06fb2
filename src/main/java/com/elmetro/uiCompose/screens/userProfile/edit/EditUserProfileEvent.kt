/*
 * Declares one-off screen events; NavigateBack is currently the only one.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

import com.elmetro.uiCompose.base.UiEvent

sealed interface EditUserProfileEvent : UiEvent {
    data object NavigateBack : EditUserProfileEvent
}
