/*
 * Checks the email typed on the reset-password screen and sends a password-reset request,
 * reporting progress and the result back to the view. onSendClick validates the email through
 * verifyEmail, shows the button loader, builds the request from the trimmed email and calls
 * resetPassword. resetPassword runs the interactor in presenterScope and sends success to
 * handleResetPassword and errors to handleFailure, and both of these hide the loader. setView must
 * run before any other call, because it assigns the lateinit view.
 */
package com.elmetro.ui.reset_password

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.ResetPasswordInteractor
import com.elmetro.domain.model.dto.RequestResetPassword
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.isValidEmail
import com.elmetro.ui.util.showDialog
import com.elmetro.translations.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(var resetPasswordInteractor: ResetPasswordInteractor) : BasePresenter() {

    /**
     * Assigned only in setView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ResetPasswordView

    private fun handleResetPassword(response: Unit) {
        view.hideBtnLoader()
        view.showInfoDialog()
    }

    private fun verifyEmail(): Boolean {
        // Emptiness is tested on the untrimmed text, so whitespace-only input such as "  " skips
        // the empty error and is judged by the pattern check after trimming.
        if (view.emailText.isEmpty()) {
            view.setEmailErrorEmpty()
            return false
        } else if (view.emailText.trim().isValidEmail().not()) {
            view.setEmailErrorPattern()
            return false
        } else {
            view.removeEmailError()
            return true
        }
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.hideBtnLoader()
        if (failure is HttpErrorException) {
            // Only HTTP errors get a dialog, showing the server's message; the context must
            // actually be a ResetPasswordActivity or this cast throws.
            showDialog(failure.body.errorBodyMessage, context.getString(R.string.ok), context as ResetPasswordActivity, null)
        }
    }

    fun onSendClick() {
        if (verifyEmail()) {
            view.showBtnLoader()
            val request = RequestResetPassword()
            request.username = view.emailText.trim()
            resetPassword(request)
        }
    }

    fun resetPassword(requestResetPassword: RequestResetPassword) {
        presenterScope.launch {
            when (val result = resetPasswordInteractor(requestResetPassword)) {
                is ApiResult.Success -> {
                    handleResetPassword(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as ResetPasswordView
    }
}
