/*
 * Callbacks reporting which treatment card was opened or asked for deletion.
 */
package com.elmetro.ui.medications.adapters

interface OnTreatmentClickListener {
    fun onMedicamentCardClick(position: Int)
    fun onDeleteClick(position: Int)
}
