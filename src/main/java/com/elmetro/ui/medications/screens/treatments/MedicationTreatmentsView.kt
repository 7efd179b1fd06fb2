/*
 * Callbacks the treatments presenter calls to redraw the list, toggle the add button and the empty
 * state, and open the education screen and notification dialog.
 */
package com.elmetro.ui.medications.screens.treatments

import com.elmetro.domain.model.Treatment
import com.elmetro.ui.base.BaseView

interface MedicationTreatmentsView : BaseView {
    fun notifyTreatmentsAdapter()

    fun updateState(isEmpty: Boolean)

    fun showAddMedicaton()

    fun hideAddMedication()

    fun openMedicationEducation()

    fun showDeleteTreatmentConfirmationUpdateDialog(treatment: Treatment, treatmentPosition: Int)

    fun updateTimeFormatInAdapter(is24HourFormat: Boolean)

    fun showNotificationSettingsDialog()
}
