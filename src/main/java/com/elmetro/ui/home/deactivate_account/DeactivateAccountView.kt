/*
 * Contract driven by the deactivate-account presenter, which reads the typed password and calls
 * these methods to show saving steps, password errors and the confirmation dialog.
 */
package com.elmetro.ui.home.deactivate_account

import com.elmetro.ui.base.BaseView

interface DeactivateAccountView : BaseView {

    val passwordText: String

    fun hideSavingModal()

    fun showSavingFirstStep()

    fun showSavingSecondStep()

    fun redirectToWelcomeScreen()

    fun setCurrentPasswordErrorPattern()

    fun setPasswordErrorEmpty()

    fun removePasswordError()

    fun showCurrentPasswordErrorWithMessage(message: String)

    fun showConfirmationDialog()
}
