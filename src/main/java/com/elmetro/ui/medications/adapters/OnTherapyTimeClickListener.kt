/*
 * Callbacks reporting which therapy time row was edited or deleted.
 */
package com.elmetro.ui.medications.adapters

interface OnTherapyTimeClickListener {
    fun onTherapyCardClick(position: Int)
    fun onTherapyDeleteClick(position: Int)
}
