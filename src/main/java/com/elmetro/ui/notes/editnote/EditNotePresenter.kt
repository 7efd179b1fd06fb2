/*
 * Drives the edit-note screen by holding the note being edited and its date and time, checking the
 * text the view supplies and sending either an update or a delete through its two interactors.
 * setView must come first and setNote next, because the view and the note are both lateinit and
 * saving, deleting and getNoteText read them. setNote copies the note's date into the editable
 * value without going through the dateTime setter, and asks the view to fill its fields instead. A
 * successful save shows the second saving step, a successful delete closes the screen, and both
 * failures share handleNoteFailure.
 */
package com.elmetro.ui.notes.editnote

import android.content.Context
import android.text.TextUtils
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.notes.DeleteNoteInteractor
import com.elmetro.domain.interactor.notes.EditNoteInteractor
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.ISODateTimeFormat
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EditNotePresenter @Inject constructor(
    var editNoteInteractor: EditNoteInteractor,
    var deleteNoteInteractor: DeleteNoteInteractor
) : BasePresenter() {

    private lateinit var editNoteView: EditNoteView

    var dateTime: DateTime
        get() = noteDateTime
        set(value) {
            noteDateTime = value
            editNoteView.updateDateAndTimeView()
        }

    private var noteDateTime: DateTime = DateTime.now()
    private lateinit var note: Note

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        editNoteView = view as EditNoteView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    /**
     * Writes noteDateTime directly instead of going through dateTime, so the view gets one
     * setNoteValuesOnScreen call rather than a separate date redraw.
     */
    fun setNote(note: Note) {
        this.note = note
        noteDateTime = note.dateTime
        editNoteView.setNoteValuesOnScreen()
    }

    fun getNoteText(): String {
        return note.text
    }

    fun validateNote() {
        val noteText = editNoteView.getNoteText()

        if (TextUtils.isEmpty(noteText)) {
            editNoteView.showErrorView()
            return
        }
        editNoteView.hideKeyboard()
        // The loading view is shown here, before saveNote adds its first saving step, so a direct
        // saveNote call skips it.
        editNoteView.showLoading()
        saveNote(noteText)

    }

    fun getFormatedDate(): String {

        val dateTime: DateTime = noteDateTime

        val formatter = AKTDateTimeUtil.DTF_NOTES_DATE_CARD.withLocale(Locale.getDefault())

        return AKTDateTimeUtil.formatDateTime(dateTime, formatter)
    }

    fun getFormatedTime(): String {

        return AKTDateTimeUtil.formatTimePicker(noteDateTime, is24HourFormat)
    }

    fun saveNote(text: String) {

        // The converted value is not used; the note is sent with its own zone.
        val defaultZoneDateTime = noteDateTime.withZone(DateTimeZone.getDefault())

        // The ISO string is taken before the coroutine starts, so a date picked while the request
        // is in flight is not sent.
        val isoDateTime = noteDateTime.ISODateTimeFormat()

        editNoteView.showSavingFirstStep()
        presenterScope.launch {
            // The edit interactor gets the same body type as creation, paired with the id of the
            // note set by setNote.
            val request: Pair<RequestCreateNote, String> = Pair(RequestCreateNote(text, isoDateTime), note.id)
            when (val result = editNoteInteractor(request)) {
                is ApiResult.Success -> handleSaveNote(result.data)
                is ApiResult.Error -> handleNoteFailure(result.failure)
            }
        }
    }

    private fun handleSaveNote(data: Any?) {
        editNoteView.showSavingSecondStep()
    }

    private fun handleDeleteNote(data: Any?) {
        editNoteView.closeScreen()
    }

    /**
     * Shared by save and delete, so a failed delete also hides the saving modal and may show the
     * API error dialog.
     */
    private fun handleNoteFailure(failure: Failure) {

        handleFailure(failure)

        editNoteView.hideSavingModal()

        if (failure is HttpErrorException) {
            editNoteView.showApiErrorDialog()
        }
    }

    fun isNoteTextValid(): Boolean {

        if (TextUtils.isEmpty(editNoteView.getNoteText())) {
            editNoteView.showErrorView()
            return false
        } else {
            editNoteView.hideErrorView()
            return true
        }

    }

    /**
     * No saving step or loading view is shown first; success closes the screen and failure goes
     * through handleNoteFailure.
     */
    fun deleteNote() {

        presenterScope.launch {
            when (val result = deleteNoteInteractor(note.id)) {
                is ApiResult.Success -> handleDeleteNote(result.data)
                is ApiResult.Error -> handleNoteFailure(result.failure)
            }
        }
    }
}
