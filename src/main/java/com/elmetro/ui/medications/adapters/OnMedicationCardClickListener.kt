/*
 * Click callbacks for a treatment card, each given the card's adapter position.
 */
package com.elmetro.ui.medications.adapters

interface OnMedicationCardClickListener {
    fun onFirstTherapyTimeClick(position: Int)
    fun onSecondTherapyTimeClick(position: Int)
    fun onThirdTherapyTimeClick(position: Int)
    fun onMedicamentCardClick(position: Int)
}
