/*
 * Closed set of the two error cases for a medication name input.
 */
package com.elmetro.uiCompose.screens.medications.add

sealed interface MedicationNameError {
    data object Empty : MedicationNameError

    data object InvalidPattern : MedicationNameError
}
