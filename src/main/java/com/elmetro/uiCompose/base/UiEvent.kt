/*
 * UiEvent itself is an empty marker, while CommonError is sealed, so each when over it can be
 * checked for exhaustiveness.
 */
package com.elmetro.uiCompose.base

interface UiEvent {
    sealed interface CommonError : UiEvent {
        data object RedirectToLogin : CommonError
        data object ShowNetworkError : CommonError
        data object ShowSocketError : CommonError
        data object ShowSslError : CommonError
        data class ShowHttpError(val message: String) : CommonError
        data class ShowUpgradeRequired(val message: String) : CommonError
    }
}
