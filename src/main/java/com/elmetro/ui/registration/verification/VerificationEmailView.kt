/*
 * Callbacks that VerificationEmailPresenter uses to drive the verification screen's loading state,
 * dialogs and navigation.
 */
package com.elmetro.ui.registration.verification

interface VerificationEmailView {
    fun showLoading()
    fun hideLoading()
    fun showEmailVerifiedDialog(mail: String)
    fun showEmailNotVerifiedDialog()
    fun showSendEmail()
    fun showNewEmailSent()
    fun openVerificationEmailSuccessScreen()
    fun showResendEmailIn()
}
