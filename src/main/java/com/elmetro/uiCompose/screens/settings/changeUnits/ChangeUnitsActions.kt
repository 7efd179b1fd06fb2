/*
 * Lists the inputs the change-units screen can receive as payload-free singletons, and being a
 * sealed UiAction lets handlers match every case exhaustively.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits

import com.elmetro.uiCompose.base.UiAction

sealed interface ChangeUnitsActions : UiAction {
    data object SelectMetric : ChangeUnitsActions
    data object SelectImperial : ChangeUnitsActions
    data object SaveClicked : ChangeUnitsActions
    data object SavingModalFinished : ChangeUnitsActions
    data object ErrorDismissed : ChangeUnitsActions
}
