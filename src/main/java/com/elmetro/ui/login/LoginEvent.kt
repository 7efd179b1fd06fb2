package com.elmetro.ui.login

import com.elmetro.uiCompose.base.UiEvent

/**
 * One-off outcomes of the login screen as UiEvent values: three navigation targets, or an info
 * dialog whose isSSO flag defaults to false.
 */
interface LoginEvent: UiEvent {
    data object NavigateToDashboard : LoginEvent
    data object NavigateToMain : LoginEvent
    data object NavigateToRegistration : LoginEvent
    data class ShowInfoDialog(
        val title: String,
        val description: String,
        val isSSO: Boolean = false
    ) : LoginEvent
}
