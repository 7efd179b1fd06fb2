/*
 * Screen contract through which the presenter reads the note text and drives saving steps, errors
 * and the date display.
 */
package com.elmetro.ui.notes.createnote

interface CreateNoteView {

    fun updateDateAndTimeView()

    fun showLoading()

    fun closeScreen()

    fun showSavingFirstStep()

    fun showSavingSecondStep()

    fun hideSavingModal()

    fun showErrorView()

    fun hideErrorView()

    fun hideKeyboard()

    fun showApiErrorDialog()

    val noteText: String
}
