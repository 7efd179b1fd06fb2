/*
 * Receives the presenter's callbacks that toggle the list, empty state, header button and
 * status-bar counter, and refresh the notes adapter.
 */
package com.elmetro.ui.notes.periodnotes

interface PeriodNotesView {

    fun showNotesList()

    fun hideNotesList()

    fun showEmptyStateUI()

    fun hideEmptyStateUI()

    fun notifyAllNotesAdapter()

    fun showAddNoteButtonInHeader()

    fun hideAddNoteButtonInHeader()

    fun initializeStatusBar(notesCounter: Int)

    fun updateTimeFormatInAdapter(is24HourFormat: Boolean)
}
