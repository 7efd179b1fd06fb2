/*
 * These are the navigation and loading callbacks the goals presenter drives; each open-screen
 * method receives the two goal flags that did not select it.
 */
package com.elmetro.ui.goals.main

interface ElmetroGoalsView {
    fun openSyncReminderScreen(isMedicationsChecked: Boolean, isLearnMoreChecked: Boolean)
    fun openMedicationSetupScreen(isSyncScheduledChecked: Boolean, isLearnMoreChecked: Boolean)
    fun openLearnMoreScreen(isSyncScheduledChecked: Boolean, isMedicationChecked: Boolean)
    fun showSubscriptionLoading()
    fun hideSubscriptionLoading()
    fun openHomeScreen()
    fun startSubscriptionActivity()
}
