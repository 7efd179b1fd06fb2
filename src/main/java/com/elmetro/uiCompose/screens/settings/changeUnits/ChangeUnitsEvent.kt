/*
 * A sealed UiEvent whose only case, NavigateBack, carries no data.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits

import com.elmetro.uiCompose.base.UiEvent

sealed interface ChangeUnitsEvent : UiEvent {
    data object NavigateBack : ChangeUnitsEvent
}
