/*
 * Callbacks the account presenter drives: navigating to the details step and showing or clearing
 * field errors.
 */
package com.elmetro.ui.registration.createaccount.initial

interface CreateAccountInitialView {
	fun openCreateAccountDetails()

	fun showFirstNameError(message: String)
	fun showLastNameError(message: String)
	fun showEmailError(message: String)

	fun hideFirstNameError()
	fun hideLastNameError()
	fun hideEmailError()
}
