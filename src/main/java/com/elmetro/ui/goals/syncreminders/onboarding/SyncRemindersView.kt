/*
 * Declares what the sync reminder onboarding screen must do: add, update, refresh and remove
 * schedule rows keyed by a string tag, toggle the add buttons and loading indicators, and step
 * through a two-step saving modal before moving on.
 */
package com.elmetro.ui.goals.syncreminders.onboarding

import com.elmetro.domain.model.AKTSyncReminderSchedule

interface SyncRemindersView{

    fun removeSchedulerView(tag: String)
    fun addSyncSchedulerView(tag: String, aktSyncReminderSchedule: AKTSyncReminderSchedule)
    fun updateSchedulerView(tag: String,aktSyncReminderSchedule: AKTSyncReminderSchedule)
    fun refreshTimes(tag: String,aktSleepingSchedule: AKTSyncReminderSchedule)
    /**
     * Unlike the row methods above, this one takes an Int tag.
     */
    fun setSyncTime(wakeUpTime: String, tag: Int)
    fun showAddSchedulerView()
    fun hideAddSchedulerView()
    fun showInitialAddSchedulerView()
    fun hideInitialAddSchedulerView()
    fun showLoading()
    fun hideLoading()

    fun showSavingFirstStep()
    fun showSavingSecondStep()
    fun hideSavingModal()
    /**
     * checkSubscription defaults to true when callers pass nothing.
     */
    fun showNextScreen(checkSubscription: Boolean = true)
    fun showSubscriptionLoading()
    fun hideSubscriptionLoading()
    fun startSubscriptionActivity()
}
