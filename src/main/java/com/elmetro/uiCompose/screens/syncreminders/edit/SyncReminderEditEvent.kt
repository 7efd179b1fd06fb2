/*
 * Declares the one-off events the edit screen emits; NavigateBack is the only one.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import com.elmetro.uiCompose.base.UiEvent

sealed interface SyncReminderEditEvent : UiEvent {
    data object NavigateBack : SyncReminderEditEvent
}
