/*
 * Holds the edit-profile form as one immutable value: the entered fields, a nullable error for
 * each validated field, the open dialog, the saving step and a shared error.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

import com.elmetro.domain.model.Gender
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import org.joda.time.LocalDate

/**
 * Every property has a default, so the no-argument constructor gives a blank form: empty names, no
 * birthday, zero weight and height, no errors and an idle saving step.
 */
data class EditUserProfileState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val country: String = "",
    val birthday: LocalDate? = null,
    val gender: Gender = Gender.FEMALE,
    val weightKg: Double = 0.0,
    val heightCm: Double = 0.0,
    val unitSystem: AKTMeasurementSystem = AKTMeasurementSystem.METRIC,
    val firstNameError: NameFieldError? = null,
    val lastNameError: NameFieldError? = null,
    val birthdayError: BirthdayFieldError? = null,
    val weightError: WeightFieldError? = null,
    val heightError: HeightFieldError? = null,
    val activeDialog: ActiveDialog = ActiveDialog.None,
    val savingStep: SavingStep = SavingStep.IDLE,
    val error: UiEvent.CommonError? = null,
) : UiState
