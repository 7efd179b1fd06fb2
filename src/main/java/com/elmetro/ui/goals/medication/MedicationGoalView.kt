/*
 * Callbacks through which the presenter drives the medication goal screen: loading states, adapter
 * refreshes, the add-medication control, the subscription loading and dialog, and moving to the
 * next screen.
 */
package com.elmetro.ui.goals.medication

interface MedicationGoalView {
    fun showLoading()
    fun hideLoading()
    fun updateTimeFormatInAdapter(is24HourFormat: Boolean)
    fun notifyTreatmentsAdapter()
    fun showAddMedication()
    fun hideAddMedication()
    fun updateState(isEmpty: Boolean)
    fun showNextScreen(checkSubscription: Boolean = true)
    fun showSubscriptionLoading()
    fun hideSubscriptionLoading()
    fun dismissSubscriptionDialog()
    fun startSubscriptionActivity()
    fun showUiBasedOnFlags()
}
