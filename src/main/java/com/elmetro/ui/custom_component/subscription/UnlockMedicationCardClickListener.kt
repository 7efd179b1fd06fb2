/*
 * Callback that UnlockMedicationCard invokes when its start-trial button is clicked.
 */
package com.elmetro.ui.custom_component.subscription

interface UnlockMedicationCardClickListener {
    fun onButtonClick()
}
