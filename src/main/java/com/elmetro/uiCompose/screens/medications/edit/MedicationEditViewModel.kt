/*
 * Holds the state for editing one existing medication therapy: it loads the entry by name, applies
 * form edits, validates, saves and deletes it. `initialize` fills the form once, and `onAction`
 * routes every UI action to a private handler that rewrites `MedicationEditState` through
 * `updateState`. Saving takes two steps: `SaveClicked` validates and opens a confirm dialog, and
 * only `ConfirmSave` sends the request. Save and delete errors take one of two paths. Non-401 HTTP
 * errors open the failure dialog; other errors go through `handleFailure`, which either emits a
 * login redirect or stores the error in state.
 */
package com.elmetro.uiCompose.screens.medications.edit

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor
import com.elmetro.domain.interactor.DeleteTreatmentInteractor
import com.elmetro.domain.interactor.GetAllTreatmentsInteractor
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class MedicationEditViewModel @Inject constructor(
    private val getAllTreatmentsInteractor: GetAllTreatmentsInteractor,
    private val addNewMedicationTherapyInteractor: AddNewMedicationTherapyInteractor,
    private val deleteTreatmentInteractor: DeleteTreatmentInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<MedicationEditState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = MedicationEditState(),
) {
    /**
     * Guards `initialize` so repeated calls on the same instance don't reload and overwrite edits
     * the user has already made.
     */
    private var isInitialized = false

    fun initialize(treatmentName: String) {
        if (isInitialized) return
        isInitialized = true

        updateState { copy(isLoading = true) }

        viewModelScope.launch {
            // Fetches the full treatment list and picks the entry on the client side, rather than
            // requesting a single treatment.
            when (val result = getAllTreatmentsInteractor("")) {
                is ApiResult.Success -> {
                    // Matches the name exactly and takes the first hit. If nothing matches, only
                    // the loading flag is cleared and the form keeps its defaults.
                    val med = result.data.firstOrNull { it.name == treatmentName }
                    if (med != null) {
                        updateState {
                            // Dosage text drops trailing zeros and then a trailing dot. For
                            // example, 2.50 gives "2.5", 2.0 gives "2." and then "2", and 10.0
                            // gives "10". A dosage of zero or below gives an empty field.
                            copy(
                                medicationName = med.name,
                                dosage = if (med.dosage > 0) med.dosage.toString().trimEnd('0').trimEnd('.') else "",
                                therapyTimes = med.timesOfDay.map { it.dateTime }.toMutableList(),
                                isReminderEnabled = med.hasReminder,
                                isLoading = false,
                            )
                        }
                    } else {
                        updateState { copy(isLoading = false) }
                    }
                }

                is ApiResult.Error -> {
                    updateState { copy(isLoading = false) }
                    // A null result from `handleFailure` shows nothing. A login redirect goes out
                    // as a one-off event, and any other error is kept in state until
                    // `ErrorDismissed` clears it.
                    handleFailure(result.failure)?.let { error ->
                        if (error is UiEvent.CommonError.RedirectToLogin) emitEvent(error) else updateState {
                            copy(
                                error = error
                            )
                        }
                    }
                }
            }
        }
    }

    fun onAction(action: MedicationEditActions) {
        when (action) {
            is MedicationEditActions.TimeSet -> setTime(action.index, action.hour, action.minute)
            is MedicationEditActions.TimeRemoved -> removeTime(action.index)
            is MedicationEditActions.DosageChanged -> updateState {
                copy(
                    dosage = action.value,
                    dosageError = false
                )
            }

            is MedicationEditActions.ReminderToggled -> updateState { copy(isReminderEnabled = action.enabled) }
            is MedicationEditActions.AlarmPermissionResult -> handleAlarmPermissionResult(action.granted)
            MedicationEditActions.AddTimeSlot -> addTimeSlot()
            MedicationEditActions.SaveClicked -> validateAndSave()
            MedicationEditActions.ConfirmSave -> sendDataToApi()
            MedicationEditActions.DeleteRequested -> updateState { copy(showDeleteConfirmDialog = true) }
            MedicationEditActions.DeleteConfirmed -> deleteTreatment()
            MedicationEditActions.DeleteDialogDismissed -> updateState { copy(showDeleteConfirmDialog = false) }
            // Both this action and `InfoMessageDismissed` end the screen with the same
            // `SavedSuccessfully` event.
            MedicationEditActions.SavingModalFinished -> emitEvent(MedicationEditEvent.SavedSuccessfully)
            MedicationEditActions.InfoMessageDismissed -> {
                updateState { copy(infoMessage = null) }
                emitEvent(MedicationEditEvent.SavedSuccessfully)
            }

            MedicationEditActions.ErrorDismissed -> updateState { copy(error = null) }
            MedicationEditActions.SavingOrDeletingFailedDismissed -> updateState { copy(showSavingOrDeletingFailedDialog = false) }
            MedicationEditActions.ConfirmDialogDismissed -> updateState { copy(showConfirmDialog = false) }

        }
    }

    /**
     * The time uses the current date with the chosen hour and minute, and seconds and millis are
     * zeroed. An index at or past the end appends. For example, index 1 on a one-item list adds a
     * second time.
     */
    private fun setTime(index: Int, hour: Int, minute: Int) {
        val times = state.value.therapyTimes.toMutableList()
        val newTime = DateTime()
            .withTime(hour, minute, 0, 0)
        if (index < times.size) {
            times[index] = newTime
        } else {
            times.add(newTime)
        }
        updateState { copy(therapyTimes = times, timesError = false) }
    }

    /**
     * Caps the list at three slots. The new slot is a null placeholder until a time is set, and
     * both validation and saving drop nulls.
     */
    private fun addTimeSlot() {
        val times = state.value.therapyTimes
        if (times.size < 3) {
            updateState { copy(therapyTimes = times + null, timesError = false) }
        }
    }

    /**
     * Indices outside the list are ignored and leave the state unchanged.
     */
    private fun removeTime(index: Int) {
        val times = state.value.therapyTimes.toMutableList()
        if (index in times.indices) {
            times.removeAt(index)
            updateState { copy(therapyTimes = times) }
        }
    }

    /**
     * Both checks always run, so the dosage and time errors can show together. Each error flag is
     * cleared by the next edit to its field.
     */
    private fun validateAndSave() {
        val currentState = state.value
        var valid = true

        val dosageValue = currentState.dosage.toDoubleOrNull()
        // Rejects text that doesn't parse and values of zero or below. For example, "abc" and "0"
        // both fail, while "0.5" passes.
        if (dosageValue == null || dosageValue <= 0.0) {
            updateState { copy(dosageError = true) }
            valid = false
        }

        // A list made only of empty placeholders counts as having no times.
        if (currentState.therapyTimes.filterNotNull().isEmpty()) {
            updateState { copy(timesError = true) }
            valid = false
        }

        if (valid) {
            // Only opens the confirm dialog. The request is sent later, when the user confirms.
            updateState { copy(showConfirmDialog = true) }
        }
    }

    private fun sendDataToApi() {
        // The dialog is hidden and the saving modal is started before the request is built. The
        // form fields read next are unchanged by this update.
        updateState { copy(showConfirmDialog = false, savingStep = SavingStep.SAVING) }

        val currentState = state.value

        // Empty slots are left out, and each time is sent in the time-picker text format.
        val timesOfDay = currentState.therapyTimes.filterNotNull().map {
            AKTDateTimeUtil.formatTimePicker(it)
        }

        val request = MedicationTherapyRequest(
            medicationName = currentState.medicationName,
            dosage = currentState.dosage.toDoubleOrNull() ?: 0.0,
            hasReminder = currentState.isReminderEnabled,
            timesOfDay = ArrayList(timesOfDay),
        )

        viewModelScope.launch {
            when (val result = addNewMedicationTherapyInteractor(request)) {
                is ApiResult.Success -> {
                    // An empty message means a plain success and moves the modal to SAVED. A
                    // non-empty message resets the modal and shows the text instead, and
                    // dismissing that text also emits `SavedSuccessfully`.
                    val message = result.data.message
                    if (message.isEmpty()) {
                        updateState { copy(savingStep = SavingStep.SAVED) }
                    } else {
                        updateState { copy(infoMessage = message, savingStep = SavingStep.IDLE) }
                    }
                }

                is ApiResult.Error -> {
                    // Resets the modal before any error UI appears, so the saving animation
                    // doesn't stay on screen.
                    updateState { copy(savingStep = SavingStep.IDLE) }
                    val failure = result.failure
                    // HTTP errors other than 401 show the failure dialog; the rest goes through common handling
                    if (failure is HttpErrorException && failure.statusCode != 401) {
                        updateState { copy(showSavingOrDeletingFailedDialog = true) }
                    } else {
                        handleFailure(failure)?.let { error ->
                            if (error is UiEvent.CommonError.RedirectToLogin) emitEvent(error) else updateState {
                                copy(
                                    error = error
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The reminder switch follows the permission result, so a denial turns reminders off even if
     * the user just enabled them.
     */
    private fun handleAlarmPermissionResult(granted: Boolean) {
        updateState { copy(isReminderEnabled = granted) }
    }

    /**
     * Deletes by the name currently in state. No loading or saving step is shown while the request
     * runs, and success only emits `DeletedSuccessfully`.
     */
    private fun deleteTreatment() {
        updateState { copy(showDeleteConfirmDialog = false) }
        val name = state.value.medicationName
        viewModelScope.launch {
            when (val result = deleteTreatmentInteractor(name)) {
                is ApiResult.Success -> emitEvent(MedicationEditEvent.DeletedSuccessfully)
                is ApiResult.Error -> {
                    val failure = result.failure
                    // HTTP errors other than 401 show the failure dialog; the rest goes through common handling
                    if (failure is HttpErrorException && failure.statusCode != 401) {
                        updateState { copy(showSavingOrDeletingFailedDialog = true) }
                    } else {
                        handleFailure(result.failure)?.let { error ->
                            if (error is UiEvent.CommonError.RedirectToLogin) emitEvent(error) else updateState {
                                copy(
                                    error = error
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
