/*
 * Closed set of birthday field errors, each a singleton data object.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

sealed interface BirthdayFieldError {
    data object Empty : BirthdayFieldError
    data object TooYoung : BirthdayFieldError
    data object TooOld : BirthdayFieldError
}
