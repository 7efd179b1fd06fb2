/*
 * Holds the unit choice for the settings screen and saves it through the edit-user interactor.
 * showUnits loads the user from the session, and the setters only switch between the lowercased
 * system names when that user exists. onSaveClick builds an edit request from the profile fields
 * plus the chosen system and runs it in presenterScope. On success it tells the view to finish
 * saving and writes the user back to the session; on error it hides the modal and shows the server
 * message for HTTP errors.
 */
package com.elmetro.ui.change_units

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.EditUserInteractor
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.showDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.elmetro.domain.sharedPreference.session

class ChangeUnitsPresenter @Inject constructor(
    var editUserInteractor: EditUserInteractor
) : BasePresenter() {

    /**
     * Loaded in showUnits and changed in place by the system setters; while null, both setters do
     * nothing.
     */
    var user: User? = null
    private lateinit var view: ChangeUnitsView

    private fun editUser(requestEditUser: RequestEditUser) {
        presenterScope.launch {
            // Success and Error are the two handled outcomes, and each reports back to the view.
            when (val result = editUserInteractor(requestEditUser)) {
                is ApiResult.Success -> {
                    handleEditUser(result.data)
                }
                is ApiResult.Error -> handleFailureEditUser(result.failure)
            }
        }
    }

    /**
     * When user is null the request keeps its default field values; system is not copied here but
     * set by onSaveClick.
     */
    private fun getRequestEditUser(): RequestEditUser {
        val requestUser = RequestEditUser()
        user?.apply {
            requestUser.firstName = this.firstName
            requestUser.lastName = this.lastName
            requestUser.birthday = this.birthday
            requestUser.gender = this.gender
            requestUser.weight = this.weight
            requestUser.height = this.height
        }
        return requestUser
    }


    private fun handleEditUser(response: Unit) {
        view.showSavingSecondStep()
        // The stored user carries the system chosen on this screen.
        sessionSharedPreference.updateUser(user)
    }

    private fun handleFailureEditUser(failure: Failure) {
        super.handleFailure(failure)
        view.hideSavingModal()
        // Only HTTP failures carry a body message to show; other failures get the base handling
        // and the hidden modal only.
        if (failure is HttpErrorException) {
            val errorMessage = failure.body.errorBodyMessage
            showDialog(
                errorMessage,
                context.getString(com.elmetro.translations.R.string.ok),
                context as ChangeUnitsActivity,
                null
            )
        }
    }

    fun onSaveClick() {
        view.showSavingFirstStep()
        val request = getRequestEditUser()
        request.system = user?.system?.lowercase(Locale.getDefault())
        editUser(request)
    }

    // Unit names are lowercased locale-independently, as the view compares them that way
    fun setSystemImperial() {
        // With system "metric", a tap on ft sets "imperial" and redraws the icons; with "imperial"
        // already set, or a null user, nothing happens.
        if (user?.system == "Metric".lowercase()) {
            user?.system = "Imperial".lowercase()
            view.showUnits("Imperial".lowercase())
        }
    }

    fun setSystemMetric() {
        if (user?.system == "Imperial".lowercase()) {
            user?.system = "Metric".lowercase()
            view.showUnits("Metric".lowercase())
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast needs a view that implements ChangeUnitsView.
        this.view = view as ChangeUnitsView
    }

    fun showUnits() {
        user = sessionSharedPreference.session?.user
        // If user or its system is null, the view is not called and the icons stay as they were.
        user?.system?.let { view.showUnits(it) }
    }
}
