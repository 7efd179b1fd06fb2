/*
 * Callbacks the notes presenter drives to refresh the adapter and toggle the list, empty state and
 * header button.
 */
package com.elmetro.ui.notes.allnotes

interface AllNotesView {

    fun notifyAllNotesAdapter()

    fun updateTimeFormatInAdapter(is24HourFormat: Boolean)

    fun showAddNoteButtonInHeader()

    fun hideAddNoteButtonInHeader()

    fun showEmptyStateUI()

    fun hideEmptyStateUI()

    fun showNotesList()

    fun hideNotesList()

}
