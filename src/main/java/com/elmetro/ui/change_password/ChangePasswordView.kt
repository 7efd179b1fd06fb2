/*
 * Lets the change-password presenter read the three password fields, set and clear their errors,
 * and drive a two-step saving modal.
 */
package com.elmetro.ui.change_password

import com.elmetro.ui.base.BaseView

interface ChangePasswordView : BaseView {
    fun getCurrentPasswordText(): String
    fun getNewPasswordText(): String
    fun getConfirmPasswordText(): String
    fun hideSavingModal()
    fun showCurrentPasswordErrorWithMessage(message: String)

    fun setCurrentPasswordErrorPattern()

    fun setCurrentPasswordErrorEmpty()
    fun setNewPasswordErrorPattern()
    fun setNewPasswordErrorEmpty()
    fun setNewPasswordNotSame()

    fun setConfirmPasswordErrorPattern()
    fun setConfirmPasswordErrorEmpty()
    fun setConfirmPasswordNotSameAsNewErrorPattern()

    fun removeCurrentPasswordError()
    fun removeNewPasswordError()
    fun removeConfirmPasswordError()

    /**
     * The first step shows when the request starts, and the second after it succeeds.
     */
    fun showSavingFirstStep()
    fun showSavingSecondStep()

}
