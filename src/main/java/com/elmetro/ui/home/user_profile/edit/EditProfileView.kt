/*
 * Contract the edit-profile presenter drives: a show/hide pair for each field's error,
 * saving-progress steps, and text properties that the presenter both fills and reads back for
 * validation.
 */
package com.elmetro.ui.home.user_profile.edit

interface EditProfileView {
    fun showFirstNameError(message: String)

    fun hideFirstNameError()
    fun showLastNameError(message: String)

    fun hideLastNameError()
    fun showDateOfBirthError(message: String)

    fun hideDateOfBirthError()
    fun showHeightError(message: String)

    fun hideHeightError()
    fun showWeightError(message: String)

    fun hideWeightError()
    /**
     * The first step is shown before the request, the second after success, and hideSavingModal on
     * failure.
     */
    fun showSavingFirstStep()

    fun showSavingSecondStep()

    fun hideSavingModal()
    fun setEmailText(email: String)

    var weightText: String

    fun setCountryText(country: String)

    var firstNameText: String

    var lastNameText: String

    var dateOfBirthText: String
    var heightText: String
    var biologicalSexText: String
}
