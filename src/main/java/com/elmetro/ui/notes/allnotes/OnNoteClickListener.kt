/*
 * Reports an edit tap on the note at a given list position.
 */
package com.elmetro.ui.notes.allnotes

interface OnNoteClickListener {

    fun onNoteEditClickListener(position: Int)

}
