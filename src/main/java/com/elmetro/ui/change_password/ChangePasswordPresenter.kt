/*
 * Validates the change-password form and submits it. onChangePasswordClick runs the current, new
 * and confirm checks, and each check sets or clears its field's error on the view. Only when all
 * three pass does it build a trimmed RequestChangePassword for changePassword. That call launches
 * the interactor in presenterScope and sends Success or Error to the matching handler. setView
 * must be called first, because the view is lateinit.
 */
package com.elmetro.ui.change_password

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.ChangePasswordInteractor
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestChangePassword
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.isValidPassword
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordPresenter @Inject constructor(
    var changePasswordInteractor: ChangePasswordInteractor,
) : BasePresenter() {
    var user: User? = null
    /**
     * Assigned only in setView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ChangePasswordView

    private fun handleChangePassword(response: Unit) {
        view.showSavingSecondStep()
    }


    /**
     * Base failure handling runs before the modal is hidden. Every HttpErrorException is shown as
     * an incorrect current password.
     */
    private fun handleFailureChangePassword(failure: Failure) {
        super.handleFailure(failure)
        view.hideSavingModal()

        if (failure is HttpErrorException) {
            val message = context.getString(com.elmetro.translations.R.string.Validation_password_incorrect)
            view.showCurrentPasswordErrorWithMessage(message)
        }

    }

    fun changePassword(requestChangePassword: RequestChangePassword) {
        // The first saving step shows at once; the coroutine result later advances it or hides the
        // modal.
        view.showSavingFirstStep()
        presenterScope.launch {
            when (val result = changePasswordInteractor.invoke(requestChangePassword)) {
                is ApiResult.Success -> handleChangePassword(result.data)
                is ApiResult.Error -> handleFailureChangePassword(result.failure)
            }
        }
    }

    fun onChangePasswordClick() {
        // The checks are separate statements rather than one && chain, so a single click updates
        // the errors on all three fields.
        val isCurrentPasswordOk = verifyCurrentPassword()
        val isNewPasswordOk = verifyNewPassword()
        val isConfirmNewPassword = verifyConfirmNewPassword()
        if (isCurrentPasswordOk && isNewPasswordOk && isConfirmNewPassword) {
            view.showLoader()
            // Text is trimmed only here; the checks above saw the untrimmed text.
            val request = RequestChangePassword()
            request.oldPassword = view.getCurrentPasswordText().trim()
            request.newPassword = view.getNewPasswordText().trim()
            changePassword(request)
        }

    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the view is not a ChangePasswordView.
        this.view = view as ChangePasswordView
    }

    fun verifyConfirmNewPassword(): Boolean {
        // The first failing branch wins: empty, then pattern, then mismatch.
        when {
            view.getConfirmPasswordText().isEmpty() -> {
                view.setConfirmPasswordErrorEmpty()
                return false
            }

            !view.getConfirmPasswordText().isValidPassword() -> {
                view.setConfirmPasswordErrorPattern()
                return false
            }

            // Exact, case-sensitive comparison. A mismatch marks both fields, and a match clears
            // both.
            view.getConfirmPasswordText() != view.getNewPasswordText() -> {
                view.setConfirmPasswordNotSameAsNewErrorPattern()
                view.setNewPasswordNotSame()
                return false
            }

            else -> {
                view.removeConfirmPasswordError()
                view.removeNewPasswordError()
            }
        }
        return true
    }

    fun verifyCurrentPassword(): Boolean {
        when {
            // Only emptiness is checked here; a wrong current password is caught only through the
            // server's HTTP error.
            view.getCurrentPasswordText().isEmpty() -> {
                view.setCurrentPasswordErrorEmpty()
                return false
            }
            else -> {

                view.removeCurrentPasswordError()
            }
        }
        return true
    }

    fun verifyNewPassword(): Boolean {
        when {
            view.getNewPasswordText().isEmpty() -> {
                view.setNewPasswordErrorEmpty()
                return false
            }
            !view.getNewPasswordText().isValidPassword() -> {
                view.setNewPasswordErrorPattern()
                return false
            }
            else -> {
                view.removeNewPasswordError()
            }
        }
        return true
    }


}
