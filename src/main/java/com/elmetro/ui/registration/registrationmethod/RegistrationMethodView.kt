/*
 * Contract that RegistrationMethodActivity implements for navigation, status messages and the
 * legal terms dialog.
 */
package com.elmetro.ui.registration.registrationmethod

import com.elmetro.domain.constants.Constants

interface RegistrationMethodView {
    fun startsMainActivity()
    fun showSSOStatus(message: String)
    fun showLegalTermsDialog(registrationMethod: Constants.RegistrationMethod)
}
