/*
 * Drives the add-medication form: onAction turns each MedicationAddActions case into a state
 * change through updateState or into a one-off event. Saving takes two steps. SaveClicked runs
 * validateAndSave, which opens a confirm dialog only when every check passes. ConfirmSave then
 * runs sendDataToApi, which creates a typed medication if needed and then saves the therapy in
 * viewModelScope. savingStep goes from SAVING to SAVED, or back to IDLE when a server message or
 * an error comes back. The SAVED path and the message path each end in SavedSuccessfully.
 */
package com.elmetro.uiCompose.screens.medications.add

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor
import com.elmetro.domain.interactor.CreateNewMedicationInteractor
import com.elmetro.domain.model.MedicationNew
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
class MedicationAddViewModel @Inject constructor(
    private val createNewMedicationInteractor: CreateNewMedicationInteractor,
    private val addNewMedicationTherapyInteractor: AddNewMedicationTherapyInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<MedicationAddState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = MedicationAddState(),
) {

    /**
     * A name from search is an existing medication and stays fixed. Without one the user types a
     * new medication, which is created on the server before its therapy is saved. Only the first
     * call counts, so edits already made survive a second call.
     */
    fun initialize(medicationName: String?) {
        if (state.value.isInitialized) return
        // For example, initialize(null) gives an empty typed name, and initialize("Metformin")
        // sets isNameFromSearch, so validateAndSave skips the name check and sendDataToApi skips
        // creating the medication.
        updateState {
            copy(
                medicationName = medicationName ?: "",
                isNameFromSearch = medicationName != null,
                isInitialized = true,
            )
        }
    }

    fun onAction(action: MedicationAddActions) {
        when (action) {
            is MedicationAddActions.NameChanged -> updateState { withNameChanged(action, this) }
            is MedicationAddActions.DosageChanged -> updateState { withDosageChanged(action, this) }
            is MedicationAddActions.ReminderToggled -> updateState { withReminderToggled(action, this) }
            is MedicationAddActions.TimeSet -> setTime(action.index, action.hour, action.minute)
            is MedicationAddActions.TimeRemoved -> removeTime(action.index)
            is MedicationAddActions.AlarmPermissionResult -> handleAlarmPermissionResult(action.granted)
            MedicationAddActions.AddTimeSlot -> addTimeSlot()
            MedicationAddActions.SaveClicked -> validateAndSave()
            // ConfirmSave is the only path into sendDataToApi; SaveClicked only validates and
            // opens the dialog, so no request is sent without confirmation.
            MedicationAddActions.ConfirmSave -> sendDataToApi()
            MedicationAddActions.ConfirmDialogDismissed -> updateState { copy(showConfirmDialog = false) }
            MedicationAddActions.ErrorDismissed -> updateState { copy(error = null) }
            MedicationAddActions.SavingModalFinished -> emitEvent(MedicationAddEvent.SavedSuccessfully)
            // Clearing infoMessage and emitting SavedSuccessfully mirror SavingModalFinished, so a
            // save that returned a server message ends the same way as one that showed SAVED.
            MedicationAddActions.InfoMessageDismissed -> {
                updateState { copy(infoMessage = null) }
                emitEvent(MedicationAddEvent.SavedSuccessfully)
            }
        }
    }

    /**
     * Editing a field clears that field's error, and DosageChanged clears dosageError the same
     * way, so an error disappears as soon as the user types.
     */
    private fun withNameChanged(action: MedicationAddActions.NameChanged, state: MedicationAddState) =
        state.copy(medicationName = action.value, nameError = null)

    private fun withDosageChanged(action: MedicationAddActions.DosageChanged, state: MedicationAddState) =
        state.copy(dosage = action.value, dosageError = false)

    private fun withReminderToggled(action: MedicationAddActions.ReminderToggled, state: MedicationAddState) =
        state.copy(isReminderEnabled = action.enabled)

    private fun withNameError(error: MedicationNameError, state: MedicationAddState) =
        state.copy(nameError = error)

    private fun applySaveError(error: UiEvent.CommonError, state: MedicationAddState) =
        state.copy(error = error)

    private fun addTimeSlot() {
        // There are at most three slots. The slot itself is added by TimeSet when the picker
        // confirms, so a cancelled picker leaves the list unchanged.
        if (state.value.therapyTimes.size < 3) {
            updateState { copy(timesError = false) }
        }
    }

    /**
     * An index at or past the end appends, and a smaller one replaces. For example, with [08:00],
     * TimeSet(1, 20, 30) gives [08:00, 20:30], and TimeSet(0, 9, 0) then gives [09:00, 20:30].
     */
    private fun setTime(index: Int, hour: Int, minute: Int) {
        val times = state.value.therapyTimes.toMutableList()
        // The date is today's; seconds and milliseconds are zeroed, so only hour and minute tell
        // slots apart.
        val newTime = DateTime()
            .withTime(hour, minute, 0, 0)
        if (index < times.size) {
            times[index] = newTime
        } else {
            times.add(newTime)
        }
        updateState { copy(therapyTimes = times, timesError = false) }
    }

    private fun removeTime(index: Int) {
        val times = state.value.therapyTimes.toMutableList()
        // An index outside the list leaves the state untouched.
        if (index in times.indices) {
            times.removeAt(index)
            updateState { copy(therapyTimes = times) }
        }
    }

    private fun validateAndSave() {
        val currentState = state.value
        var valid = true

        // "2.5" passes; "", "abc", "0" and "-1" set dosageError.
        val dosageValue = currentState.dosage.toDoubleOrNull()
        // All checks run before returning, so name, dosage and time errors can show together.
        if (dosageValue == null || dosageValue <= 0.0) {
            updateState { copy(dosageError = true) }
            valid = false
        }

        if (currentState.therapyTimes.isEmpty()) {
            updateState { copy(timesError = true) }
            valid = false
        }

        // Only a typed name is checked; a name from search is not editable. The pattern is
        // anchored at both ends, so the whole name must be letters, digits, spaces, hyphens or
        // apostrophes.
        if (!currentState.isNameFromSearch) {
            val nameError = when {
                currentState.medicationName.isEmpty() -> MedicationNameError.Empty
                // An empty name is tested first, so it reports Empty rather than InvalidPattern.
                // "Ab" fails on length, "Vit.C" fails on the dot, and "Co-Q10 500" passes.
                currentState.medicationName.length < 3 || !Regex("^[-'a-zA-Z0-9 ]+$").containsMatchIn(currentState.medicationName) ->
                    MedicationNameError.InvalidPattern

                else -> null
            }
            if (nameError != null) {
                updateState { withNameError(nameError, this) }
                valid = false
            }
        }

        if (valid) {
            // Nothing is sent here; the dialog waits for ConfirmSave or ConfirmDialogDismissed.
            updateState { copy(showConfirmDialog = true) }
        }
    }

    private fun sendDataToApi() {
        // The confirm dialog is hidden and SAVING starts before any request is sent.
        updateState { copy(showConfirmDialog = false, savingStep = SavingStep.SAVING) }

        viewModelScope.launch {
            // A typed medication must be created first; the therapy is saved only if that
            // succeeds.
            if (!state.value.isNameFromSearch) {
                // On an error the coroutine stops before saveTherapy. A successful result's data
                // is not read, and the therapy names the medication only through medicationName.
                val result = createNewMedicationInteractor(MedicationNew(state.value.medicationName, null))
                if (result is ApiResult.Error) {
                    handleSaveFailure(result.failure)
                    return@launch
                }
            }
            saveTherapy()
        }
    }

    private suspend fun saveTherapy() {
        val currentState = state.value

        // The 0.0 fallback covers a dosage that no longer parses. Each therapy time is formatted
        // with formatTimePicker into an ArrayList.
        val request = MedicationTherapyRequest(
            medicationName = currentState.medicationName,
            dosage = currentState.dosage.toDoubleOrNull() ?: 0.0,
            hasReminder = currentState.isReminderEnabled,
            timesOfDay = ArrayList(currentState.therapyTimes.map { AKTDateTimeUtil.formatTimePicker(it) }),
        )

        when (val result = addNewMedicationTherapyInteractor(request)) {
            is ApiResult.Success -> {
                val message = result.data.message
                // An empty server message shows SAVED. Otherwise the modal returns to IDLE and the
                // message is shown as infoMessage until InfoMessageDismissed.
                if (message.isEmpty()) {
                    updateState { copy(savingStep = SavingStep.SAVED) }
                } else {
                    updateState { copy(infoMessage = message, savingStep = SavingStep.IDLE) }
                }
            }

            is ApiResult.Error -> handleSaveFailure(result.failure)
        }
    }

    private fun handleSaveFailure(failure: Failure) {
        // savingStep is reset first so the saving modal closes before any error appears. If
        // handleFailure returns null, nothing is shown. RedirectToLogin goes out as an event;
        // other errors stay in state until ErrorDismissed.
        updateState { copy(savingStep = SavingStep.IDLE) }
        handleFailure(failure)?.let { error ->
            if (error is UiEvent.CommonError.RedirectToLogin) emitEvent(error) else updateState {
                applySaveError(error, this)
            }
        }
    }

    private fun handleAlarmPermissionResult(granted: Boolean) {
        // The reminder follows the permission result, so a denial turns it off even after the user
        // switched it on.
        updateState { copy(isReminderEnabled = granted) }
    }
}
