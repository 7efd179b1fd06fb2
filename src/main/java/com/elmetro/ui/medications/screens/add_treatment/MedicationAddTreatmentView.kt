/*
 * Declares the screen callbacks that MedicationAddTreatmentPresenter drives: validation errors,
 * adapter refreshes, the confirmation dialog and the two-step saving progress.
 */
package com.elmetro.ui.medications.screens.add_treatment

import com.elmetro.ui.base.BaseView

interface MedicationAddTreatmentView : BaseView {
    fun showErrorMessageForTimes(show: Boolean)
    fun closeView()
    fun notifyTherapyTimesAdapter()
    fun updateTimeFormatInAdapter(is24HoursFormat: Boolean)
    /**
     * Receives already formatted text, such as "2.50 mg" and "2x", to display as given.
     */
    fun showAddTreatmentConfirmationDialog(name: String, dosage: String, quantity: String)
    fun hideSavingModal()
    fun showInfoMessageDialog(message: String)
    fun showAlarmsPermissionDialog()
    fun showDosageError()
    fun showMedicationNameErrorPattern()
    fun showMedicationNameEmptyError()
    fun setValuesForNewTherapy()
    fun showTherapyInfoViews()
    fun showSavingFirstStep()
    fun showSavingSecondStep()
}
