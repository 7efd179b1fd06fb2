/*
 * Drives the create-note screen by holding the chosen date and time, checking the text the view
 * supplies and sending it through the create interactor. setView must run before anything else,
 * because the view is lateinit and the dateTime setter, validation and saving all call it. After a
 * successful check the keyboard is hidden and createNote sends the text with the date as an ISO
 * string. The view then shows the first saving step, and the coroutine's result picks either the
 * second step or the failure path.
 */
package com.elmetro.ui.notes.createnote

import android.content.Context
import android.text.TextUtils
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.notes.CreateNoteInteractor
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.ISODateTimeFormat
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class CreateNotePresenter @Inject constructor(
    var createNoteInteractor: CreateNoteInteractor
) : BasePresenter() {

    private lateinit var createNoteView: CreateNoteView

    /**
     * Assigning here also asks the view to redraw its date and time, so it throws if setView has
     * not run yet.
     */
    var dateTime: DateTime
        get() = noteDateTime
        set(value) {
            noteDateTime = value
            createNoteView.updateDateAndTimeView()
        }

    /**
     * Starts at the moment the presenter is built, so a note saved without picking a date uses
     * that time.
     */
    private var noteDateTime: DateTime = DateTime.now()

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        createNoteView = view as CreateNoteView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    fun validateNote() {

        val noteText = createNoteView.noteText

        // TextUtils.isEmpty is true for both null and "", so a blank note never reaches the
        // interactor.
        if (TextUtils.isEmpty(noteText)) {
            createNoteView.showErrorView()
            return
        }

        createNoteView.hideKeyboard()

        createNote(noteText)
    }

    fun getFormatedDate(): String {

        val dateTime: DateTime = noteDateTime

        val formatter = AKTDateTimeUtil.DTF_NOTES_DATE_CARD.withLocale(Locale.getDefault())

        return AKTDateTimeUtil.formatDateTime(dateTime, formatter)
    }

    fun getFormatedTime(): String {

        return AKTDateTimeUtil.formatTimePicker(noteDateTime, is24HourFormat)
    }


    fun createNote(text: String) {

        // The date is read when this runs, so changing dateTime during the save does not change
        // the request already built.
        val request = RequestCreateNote(text, noteDateTime.ISODateTimeFormat())

        createNoteView.showSavingFirstStep()

        presenterScope.launch {
            when (val result = createNoteInteractor(request)) {
                is ApiResult.Success -> handleCreateNote(result.data)
                is ApiResult.Error -> handleNoteFailure(result.failure)
            }
        }
    }

    private fun handleCreateNote(data: Any?) {
        createNoteView.showSavingSecondStep()
    }

    private fun handleNoteFailure(failure: Failure) {

        handleFailure(failure)

        createNoteView.hideErrorView()

        // Only HTTP errors add the API dialog; other failures get only handleFailure and the
        // hidden error view.
        if (failure is HttpErrorException) {
            createNoteView.showApiErrorDialog()
        }
    }

    fun isNoteTextValid(): Boolean {

        if (TextUtils.isEmpty(createNoteView.noteText)) {
            createNoteView.showErrorView()
            return false
        } else {
            createNoteView.hideErrorView()
            return true
        }
    }
}
