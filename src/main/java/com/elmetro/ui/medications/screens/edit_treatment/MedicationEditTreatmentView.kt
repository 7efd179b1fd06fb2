/*
 * Declares the UI callbacks for the medication treatment edit screen, including a saving modal
 * with first and second step states plus hideSavingModal, error and dialog displays, and adapter
 * refreshes.
 */
package com.elmetro.ui.medications.screens.edit_treatment

import com.elmetro.ui.base.BaseView

interface MedicationEditTreatmentView : BaseView {
    fun closeView()
    fun showErrorMessageForTimes(show: Boolean)
    fun notifyTherapyTimesAdapter()
    fun setValuesForTherapy()
    fun showDosageError()
    fun showEditTreatmentConfirmationDialog()
    fun showSavingFirstStep()
    fun showSavingSecondStep()
    fun hideSavingModal()
    fun showInfoMessageDialog(message: String)
    fun onSuccessDeletion()
    fun updateTimeFormatInAdapter(is24HourFormat: Boolean)
    fun showAlarmsPermissionDialog()
}
