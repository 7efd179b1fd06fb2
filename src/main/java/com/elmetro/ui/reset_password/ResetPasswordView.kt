/*
 * Screen contract for password reset: it supplies the typed email and shows field errors, a button
 * loader and dialogs.
 */
package com.elmetro.ui.reset_password

import com.elmetro.ui.base.BaseView

interface ResetPasswordView : BaseView {

    val emailText: String

    fun setEmailErrorEmpty()

    fun setEmailErrorPattern()

    fun removeEmailError()

    fun showBtnLoader()

    fun hideBtnLoader()

    fun closeActivity()

    fun showInfoDialog()
}
