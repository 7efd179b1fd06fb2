package com.elmetro.ui.login

import com.elmetro.uiCompose.base.UiState

/**
 * Login screen state: a loading flag and per-field error text, where null means no error.
 */
data class LoginState(
    val isLoading: Boolean = false,
    val emailError: String? = null,
    val passwordError: String? = null
) : UiState
