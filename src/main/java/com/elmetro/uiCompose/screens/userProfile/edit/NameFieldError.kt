/*
 * Name failures are a blank entry, or text that breaks the allowed pattern.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

sealed interface NameFieldError {
    data object Empty : NameFieldError
    data object Pattern : NameFieldError
}
