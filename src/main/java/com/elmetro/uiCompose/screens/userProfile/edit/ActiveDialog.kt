/*
 * Closed set of dialog states; an exhaustive `when` must handle all four.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

sealed interface ActiveDialog {
    data object None : ActiveDialog
    data object DateOfBirth : ActiveDialog
    data object Weight : ActiveDialog
    data object Height : ActiveDialog
}
