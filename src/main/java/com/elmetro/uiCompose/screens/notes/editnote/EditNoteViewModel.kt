/*
 * Drives the edit-note screen. It loads one Note, either from the saved state handle's "note"
 * entry at construction or from the first initialize call, then keeps the editable text, date-time
 * and dialog flags in EditNoteState through updateState. UI input arrives only through onAction,
 * which edits state, validates, or starts save and delete coroutines on viewModelScope. Both
 * network paths treat failures the same way: 4xx responses other than 401 raise the note API error
 * flag, and any other failure goes through handleFailure, where a login redirect is emitted as an
 * event and other errors are stored in state.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.notes.DeleteNoteInteractor
import com.elmetro.domain.interactor.notes.EditNoteInteractor
import com.elmetro.domain.model.Note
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

@HiltViewModel
class EditNoteViewModel @Inject constructor(
    private val editNoteInteractor: EditNoteInteractor,
    private val deleteNoteInteractor: DeleteNoteInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EditNoteState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = EditNoteState()
) {
    /**
     * Set only by initNote. Both interactors receive it as the identifier of the note being
     * changed.
     */
    private var noteId: String = ""
    /**
     * Shared by the saved-state path and initialize, so a note is loaded at most once and edits
     * already made are not overwritten.
     */
    private var isInitialized = false

    init {
        savedStateHandle.get<Note>("note")?.let {
            isInitialized = true
            initNote(it)
        }
    }

    /**
     * After the first load, later calls return at once, even when they pass a different note.
     */
    fun initialize(note: Note) {
        if (isInitialized) return
        isInitialized = true
        initNote(note)
    }

    private fun initNote(note: Note) {
        noteId = note.id
        updateState {
            copy(
                noteText = note.text,
                selectedDateTime = note.dateTime
            )
        }
    }

    fun onAction(action: EditNoteActions) {
        when (action) {
            is EditNoteActions.NoteTextChanged -> updateState {
                copy(noteText = action.text, noteTextError = false)
            }
            is EditNoteActions.DateChanged -> updateState {
                copy(selectedDateTime = action.dateTime)
            }
            is EditNoteActions.TimeChanged -> {
                // The date is read before the update and only its time of day is replaced
                val currentDateTime = state.value.selectedDateTime
                updateState {
                    // Picking 14 and 30 keeps the day and sets the time of day to 14:30, with the
                    // last two fields zero.
                    copy(selectedDateTime = currentDateTime.withTime(action.hour, action.minute, 0, 0))
                }
            }
            EditNoteActions.NoteTextFocusLost -> validateNoteText()
            EditNoteActions.SaveClicked -> save()
            // Deleting takes two steps: this only opens the confirmation. ConfirmDelete closes it
            // and then runs delete.
            EditNoteActions.DeleteClicked -> updateState { copy(showDeleteConfirmation = true) }
            EditNoteActions.ConfirmDelete -> {
                updateState { copy(showDeleteConfirmation = false) }
                delete()
            }
            EditNoteActions.CancelDelete -> updateState { copy(showDeleteConfirmation = false) }
            // After a save, navigation waits for the saving modal to report that it has finished.
            // Delete instead navigates as soon as it succeeds.
            EditNoteActions.SavingModalFinished -> emitEvent(EditNoteEvent.NavigateBack)
            EditNoteActions.NoteApiErrorDismissed -> updateState { copy(showNoteApiError = false) }
            EditNoteActions.ErrorDismissed -> updateState { copy(error = null) }
        }
    }

    private fun validateNoteText(): Boolean {
        // Only an empty string fails, so text of spaces passes. The result lets save stop before
        // any request is sent.
        return if (state.value.noteText.isEmpty()) {
            updateState { copy(noteTextError = true) }
            false
        } else {
            updateState { copy(noteTextError = false) }
            true
        }
    }

    private fun save() {
        if (!validateNoteText()) return
        // The date is formatted before the coroutine starts, but the text is read from the state
        // inside it.
        val dateTime = state.value.selectedDateTime.ISODateTimeFormat()
        updateState { copy(savingStep = SavingStep.SAVING) }
        viewModelScope.launch {
            // The interactor receives the request body and the note id as a Pair.
            when (val result = editNoteInteractor(Pair(RequestCreateNote(state.value.noteText, dateTime), noteId))) {
                is ApiResult.Success -> updateState { copy(savingStep = SavingStep.SAVED) }
                is ApiResult.Error -> {
                    // Any failure takes the modal back out of SAVING before the error is shown.
                    updateState { copy(savingStep = SavingStep.IDLE) }
                    // Client errors other than 401 are shown as a note API error
                    if (result.failure is HttpErrorException &&
                        result.failure.statusCode in 400..499 &&
                        result.failure.statusCode != 401
                    ) {
                        updateState { copy(showNoteApiError = true) }
                        return@launch
                    }
                    // 401, non-4xx statuses and non-HTTP failures reach this point. For example,
                    // 404 stops above, while 401 and 500 arrive here. A null from handleFailure
                    // shows nothing.
                    handleFailure(result.failure)?.let {
                        if (it is UiEvent.CommonError.RedirectToLogin) emitEvent(it)
                        else updateState { copy(error = it) }
                    }
                }
            }
        }
    }

    private fun delete() {
        viewModelScope.launch {
            // No saving step is shown for delete. Only the error paths change state.
            when (val result = deleteNoteInteractor(noteId)) {
                is ApiResult.Success -> emitEvent(EditNoteEvent.NavigateBack)
                is ApiResult.Error -> {
                    // Client errors other than 401 are shown as a note API error
                    if (result.failure is HttpErrorException &&
                        result.failure.statusCode in 400..499 &&
                        result.failure.statusCode != 401
                    ) {
                        updateState { copy(showNoteApiError = true) }
                        return@launch
                    }
                    handleFailure(result.failure)?.let {
                        if (it is UiEvent.CommonError.RedirectToLogin) emitEvent(it)
                        else updateState { copy(error = it) }
                    }
                }
            }
        }
    }
}
