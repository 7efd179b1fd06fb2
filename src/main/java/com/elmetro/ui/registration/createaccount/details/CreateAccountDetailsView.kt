/*
 * Contract for a create-account details screen. It lets a presenter show or clear validation
 * errors, fill in the field text, read the entered date of birth, toggle the register button and
 * choose a standard or SSO success screen.
 */
package com.elmetro.ui.registration.createaccount.details

interface CreateAccountDetailsView {

    fun showWeightError(message: String)

    fun hideWeightError()

    fun showHeightError(message: String)

    fun hideHeightError()

    fun showDateOfBirthError(message: String)

    fun hideDateOfBirthError()

    fun getDateOfBirthText(): String

    fun setWeightText(weight: String)

    fun setHeightText(height: String)

    fun setBiologicalSexText(biologicalSex: String)

    fun openRegistrationSuccessScreen()

    fun openRegistrationSuccessScreenSSO()

    fun enableRegisterButton(enabled: Boolean)
}
