package com.elmetro.uiCompose.screens.community

import com.elmetro.uiCompose.base.UiEvent

/**
 * One-off outcomes for the community screen, kept apart from CommunityState.
 */
sealed interface CommunityEvent : UiEvent {
    /**
     * The screen is done: after a successful opt-out or once the welcome sheet is dismissed.
     */
    data object NavigateBack : CommunityEvent
}
