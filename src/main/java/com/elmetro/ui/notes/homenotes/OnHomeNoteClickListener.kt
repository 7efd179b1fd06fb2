/*
 * Callback for a tap on a home note, with its adapter position.
 */
package com.elmetro.ui.notes.homenotes

interface OnHomeNoteClickListener {
    fun onNoteEditClickListener(position: Int)
}
