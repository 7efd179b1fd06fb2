/*
 * Contract for the edit-note screen: exposes the typed note text and steps its display through
 * saving, loading, errors, keyboard and closing.
 */
package com.elmetro.ui.notes.editnote

interface EditNoteView {

    fun setNoteValuesOnScreen()

    fun getNoteText():String

    fun updateDateAndTimeView()

    fun showSavingFirstStep()

    fun showSavingSecondStep()

    fun showLoading()

    fun showErrorView()

    fun showApiErrorDialog()

    fun hideErrorView()

    fun hideSavingModal()

    fun closeScreen()

    fun hideKeyboard()
}
