/*
 * Callback the search adapter uses to report a tapped result's position.
 */
package com.elmetro.ui.medications.adapters

interface OnMedicationSearchListener {
    fun onMedicationSearchResultClick(position: Int)
}
