/*
 * Keeps the screen's list of treatments in step with the server and tells the view when to redraw,
 * when to show the empty state and when to hide the add button. setView must run first, since it
 * sets the lateinit view and the current time format. getTreatments and deleteTreatment start
 * interactor calls in presenterScope. Their results come back through the private handle methods,
 * which rewrite treatmentsList and drive the view.
 */
package com.elmetro.ui.medications.screens.treatments

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.DeleteTreatmentInteractor
import com.elmetro.domain.interactor.GetAllTreatmentsInteractor
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.showDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MedicationTreatmentsPresenter @Inject constructor(
    var getAllTreatmentsInteractor: GetAllTreatmentsInteractor,
    var deleteTreatmentInteractor: DeleteTreatmentInteractor
) : BasePresenter() {

    private lateinit var view: MedicationTreatmentsView

    /**
     * Public and declared val, so it is cleared and refilled in place; any reference held
     * elsewhere keeps seeing the current rows.
     */
    val treatmentsList = arrayListOf<Treatment>()
    /**
     * Snapshot taken by deleteTreatment so that a failed delete can put the removed row back.
     */
    private val initialTreatmentsList = arrayListOf<Treatment>()

    private fun handleDeleteTreatments(data: Unit) {
        // Uses the same limit as handleGetTreatments: with 15 or more rows the add button is
        // hidden. For example, deleting one of 15 leaves 14, and the button shows again.
        if (treatmentsList.size >= 15) {
            view.hideAddMedication()
        } else {
            view.showAddMedicaton()
        }
    }

    private fun handleDeleteTreatmentsFailure(failure: Failure) {
        super.handleFailure(failure)
        // Restores the rows as they were before the delete, undoing the local removal.
        handleGetTreatments(initialTreatmentsList)
        when (failure) {
            is HttpErrorException -> {
                // Only HTTP errors get this dialog. The cast needs the context passed to setView
                // to be a MedicationTreatmentsActivity, or it throws ClassCastException.
                showDialog(
                    title = context.getString(R.string.Medications_UpdateDelete_Error_title),
                    message = context.getString(R.string.Medications_UpdateDelete_Error_text),
                    okText = context.getString(R.string.ok),
                    onDialogValidatedListener = context as MedicationTreatmentsActivity,
                    null
                )
            }
        }
    }

    private fun handleGetTreatments(treatmentsData: List<Treatment>) {

        treatmentsList.clear()
        treatmentsData.forEach { treatment ->
            treatmentsList.add(treatment)
        }

        view.notifyTreatmentsAdapter()
        if (treatmentsList.size >= 15) {
            view.hideAddMedication()
        } else {
            view.showAddMedicaton()
        }

        // Passes true when the server returned no treatments, so the view can switch to its empty
        // state.
        view.updateState(treatmentsList.isEmpty())
    }

    fun checkForNotificationRequestRationaleDialog() {
        if (sessionSharedPreference.shouldShowNotificationRationaleRequestOnMedication()) {
            view.showNotificationSettingsDialog()
        }
    }

    fun checkForTimeFormatUpdate() {
        val currentTimeFormatIndex = this.is24HourFormat
        // Re-reads the device setting and only pushes it to the adapter when it differs from the
        // value stored at setView or at the last change.
        if (currentTimeFormatIndex != AKTDateTimeUtil.is24HourFormat(context)) {
            this.is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            view.updateTimeFormatInAdapter(this.is24HourFormat)
        }
    }

    fun deleteTreatment(position: Int, treatmentName: String) {
        // Copies the rows before one is removed, so handleDeleteTreatmentsFailure has the
        // pre-delete list to restore.
        initialTreatmentsList.clear()
        treatmentsList.forEach { treatment ->
            initialTreatmentsList.add(treatment)
        }

        presenterScope.launch {
            when (val result = deleteTreatmentInteractor.invoke(treatmentName)) {
                is ApiResult.Success -> handleDeleteTreatments(result.data)
                is ApiResult.Error -> handleDeleteTreatmentsFailure(result.failure)
            }
        }

        // launch does not wait for the delete call, so the row leaves the list without waiting for
        // the server's answer. position must be a valid index, or removeAt throws.
        treatmentsList.removeAt(position)
        view.notifyTreatmentsAdapter()
    }

    fun getTreatments() {
        // Empties both lists and redraws before the fetch, so no stale rows stay on screen while
        // it loads.
        treatmentsList.clear()
        initialTreatmentsList.clear()
        view.notifyTreatmentsAdapter()
        presenterScope.launch {
            when (val result = getAllTreatmentsInteractor.invoke("")) {
                is ApiResult.Success -> handleGetTreatments(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    fun getTreatmentsNamesList(): ArrayList<String> {
        val treatmentsNames = arrayListOf<String>()
        treatmentsList.forEach {
            // Lowercased with Locale.ROOT and then trimmed, the same form that
            // MedicationSearchPresenter.checkIfTherapyAlreadyExist builds; for example, " Aspirin
            // " becomes "aspirin".
            treatmentsNames.add(it.name.lowercase(Locale.ROOT).trim())
        }

        return treatmentsNames
    }

    fun isTreatmentsListFull(): Boolean {
        return treatmentsList.size >= 15
    }

    fun onStart() {
        // The education screen opens only while the stored flag is unset. Saving the flag first
        // means later starts skip it.
        if (!sessionSharedPreference.onMedicationTreatmentsFirstTime) {
            sessionSharedPreference.saveOnMedicationTreatmentsFirstTime()
            view.openMedicationEducation()
        }
    }

    fun saveNotificationRequestTime() {
        sessionSharedPreference.saveLastDateForNotificationRationaleRequestOnMedication(DateTime())
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as MedicationTreatmentsView
        // Records the format in use now, which checkForTimeFormatUpdate compares against.
        this.is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }
}
