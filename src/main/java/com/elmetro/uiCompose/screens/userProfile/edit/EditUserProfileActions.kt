/*
 * Lists the user inputs the edit-profile screen can send, as one sealed interface, so a when over
 * it can be checked for exhaustiveness.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

import com.elmetro.domain.model.Gender
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.uiCompose.base.UiAction

/**
 * Data classes carry the entered value, and data objects are payload-free singletons. The
 * confirmed height and weight carry a measurement system alongside the number, and the birthday
 * arrives as separate day, month and year integers.
 */
sealed interface EditUserProfileActions : UiAction {
    data class FirstNameChanged(val value: String) : EditUserProfileActions
    data class LastNameChanged(val value: String) : EditUserProfileActions
    data class GenderSelected(val gender: Gender) : EditUserProfileActions
    data object HeightClicked : EditUserProfileActions
    data object WeightClicked : EditUserProfileActions
    data object DateOfBirthClicked : EditUserProfileActions
    data class HeightConfirmed(val heightCm: Double, val system: AKTMeasurementSystem) : EditUserProfileActions
    data class WeightConfirmed(val weightKg: Double, val system: AKTMeasurementSystem) : EditUserProfileActions
    data class BirthdayConfirmed(val day: Int, val month: Int, val year: Int) : EditUserProfileActions
    data object DialogDismissed : EditUserProfileActions
    data object SaveClicked : EditUserProfileActions
    data object FirstNameFocusLost : EditUserProfileActions
    data object LastNameFocusLost : EditUserProfileActions
    data object ErrorDismissed : EditUserProfileActions
    data object SavingModalFinished : EditUserProfileActions
}
