/*
 * Holds the state of a note-creation screen and turns user actions into state changes and a save
 * request. The selected date-time is seeded once, either from a saved-state entry at construction
 * or from the first initialize call, whichever comes first. onAction sends each action to a small
 * function that copies CreateNoteState with one or two fields changed, and that copy is passed to
 * updateState. Saving checks that the text is non-empty, marks the step as SAVING, calls the
 * interactor in viewModelScope, and then sets the step to SAVED or resets it and records an error.
 * Navigation back is emitted only after the saving modal reports that it has finished.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.notes.CreateNoteInteractor
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.util.ISODateTimeFormat
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class CreateNoteViewModel @Inject constructor(
    private val createNoteInteractor: CreateNoteInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CreateNoteState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = CreateNoteState()
) {

    /**
     * Set either by the saved-state entry in init or by the first initialize call, so any later
     * initialize call does nothing, even with a non-null argument.
     */
    private var isInitialized = false

    init {
        (savedStateHandle.get<Any>("note time") as? DateTime)?.let { newTime ->
            isInitialized = true
            updateState { applySavedDateTime(newTime, this) }
        }
    }

    private fun applySavedDateTime(
        newTime: DateTime,
        currentState: CreateNoteState
    ): CreateNoteState {
        return currentState.copy(selectedDateTime = newTime)
    }

    fun initialize(initialDateTime: DateTime?) {
        if (!isInitialized) {
            // The flag is set even when initialDateTime is null, so a null first call still blocks
            // a later non-null one.
            isInitialized = true
            initialDateTime?.let { dateTime ->
                updateState { applyInitialDateTime(dateTime, this) }
            }
        }
    }

    private fun applyInitialDateTime(
        dateTime: DateTime,
        currentState: CreateNoteState
    ): CreateNoteState {
        return currentState.copy(selectedDateTime = dateTime)
    }

    fun onAction(action: CreateNoteActions) {
        when (action) {
            is CreateNoteActions.NoteTextChanged -> {
                updateState { applyNoteText(action, this) }
            }

            is CreateNoteActions.DateChanged -> {
                updateState { applyDateChange(action, this) }
            }

            is CreateNoteActions.TimeChanged -> {
                // Only the hour and minute of the current selection are replaced, and its date is
                // kept.
                val currentDateTime = state.value.selectedDateTime
                updateState { applyTimeChange(currentDateTime, action, this) }
            }

            CreateNoteActions.NoteTextFocusLost -> {
                // The Boolean result is ignored here, because on focus loss this only sets or
                // clears the text error flag.
                validateNoteText()
            }

            CreateNoteActions.SaveClicked -> {
                save()
            }

            CreateNoteActions.SavingModalFinished -> {
                // Success only sets the step to SAVED, so leaving the screen waits for this
                // action.
                emitEvent(CreateNoteEvent.NavigateBack)
            }

            CreateNoteActions.NoteApiErrorDismissed -> {
                updateState { clearNoteApiError(this) }
            }

            CreateNoteActions.ErrorDismissed -> {
                updateState { clearError(this) }
            }
        }
    }

    private fun applyNoteText(
        action: CreateNoteActions.NoteTextChanged,
        currentState: CreateNoteState
    ): CreateNoteState {
        // Typing clears the error at once; it is set again only on focus loss or on save.
        return currentState.copy(noteText = action.text, noteTextError = false)
    }

    private fun applyDateChange(
        action: CreateNoteActions.DateChanged,
        currentState: CreateNoteState
    ): CreateNoteState {
        return currentState.copy(selectedDateTime = action.dateTime)
    }

    private fun applyTimeChange(
        currentDateTime: DateTime,
        action: CreateNoteActions.TimeChanged,
        currentState: CreateNoteState
    ): CreateNoteState {
        // Seconds and milliseconds are set to zero: a selection of 14:37:52.120 with hour 9 and
        // minute 5 becomes 09:05:00.000 on the same day.
        val updatedDateTime = currentDateTime.withTime(action.hour, action.minute, 0, 0)
        return currentState.copy(selectedDateTime = updatedDateTime)
    }

    private fun clearError(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(error = null)
    }

    private fun markNoteTextError(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(noteTextError = true)
    }

    private fun clearNoteTextError(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(noteTextError = false)
    }

    private fun clearNoteApiError(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(showNoteApiError = false)
    }

    private fun markSavingStep(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(savingStep = SavingStep.SAVING)
    }

    private fun resetSavingStep(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(savingStep = SavingStep.IDLE)
    }

    private fun markNoteApiError(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(showNoteApiError = true)
    }

    private fun markSaved(currentState: CreateNoteState): CreateNoteState {
        return currentState.copy(savingStep = SavingStep.SAVED)
    }

    private fun save() {
        // Empty text stops the save before the step changes, and noteTextError stays set.
        if (!validateNoteText()) return
        // The date-time is formatted before the coroutine starts, but the text is read from
        // state.value inside it, after the step has become SAVING.
        val isoDateTime = state.value.selectedDateTime.ISODateTimeFormat()
        updateState { markSavingStep(this) }
        viewModelScope.launch {
            val result = createNoteInteractor(RequestCreateNote(state.value.noteText, isoDateTime))
            when (result) {
                is ApiResult.Error -> {
                    // Every kind of error first returns the step to IDLE, and only then is the
                    // error shown.
                    updateState { resetSavingStep(this) }
                    when (result.failure) {
                        is HttpErrorException -> {
                            val statusCode = result.failure.statusCode
                            // Client errors other than 401 are shown as a note API error
                            if (statusCode in 400..499 && statusCode != 401) {
                                updateState { markNoteApiError(this) }
                                // Returning here skips handleFailure, so a 404 only sets
                                // showNoteApiError, while a 401 or a 500 goes on to handleFailure.
                                return@launch
                            }
                            // A RedirectToLogin result is emitted as an event, and any other
                            // common error is kept in state until ErrorDismissed clears it. A null
                            // result changes nothing beyond the IDLE step.
                            handleFailure(result.failure)?.let { commonError ->
                                if (commonError is UiEvent.CommonError.RedirectToLogin) {
                                    emitEvent(commonError)
                                } else {
                                    updateState { copy(error = commonError) }
                                }
                            }
                        }

                        else -> handleFailure(result.failure)?.let { commonError ->
                            if (commonError is UiEvent.CommonError.RedirectToLogin) {
                                emitEvent(commonError)
                            } else {
                                updateState { copy(error = commonError) }
                            }
                        }
                    }
                }

                is ApiResult.Success -> {
                    updateState { markSaved(this) }
                }
            }
        }
    }

    /**
     * Returns whether the text is non-empty and also sets or clears noteTextError, so focus loss
     * and save keep the same flag up to date.
     */
    private fun validateNoteText(): Boolean {
        // The check uses isEmpty, so text made only of spaces passes and can be saved.
        if (state.value.noteText.isEmpty()) {
            updateState { markNoteTextError(this) }
            return false
        }
        updateState { clearNoteTextError(this) }
        return true
    }
}
