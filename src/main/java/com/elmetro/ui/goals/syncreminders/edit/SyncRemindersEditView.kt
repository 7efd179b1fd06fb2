/*
 * Lists the calls the edit presenter makes on its screen: showing, hiding and updating schedule
 * views, the loading state and the two-step saving modal. Tags are the presenter's integer map
 * keys as strings.
 */
package com.elmetro.ui.goals.syncreminders.edit

import com.elmetro.domain.model.AKTSyncReminderSchedule

interface SyncRemindersEditView {
    fun showAddSchedulerView()
    fun hideAddSchedulerView()
    fun addSyncSchedulerView(tag: String, aktSyncReminderSchedule: AKTSyncReminderSchedule)
    fun removeSchedulerView(tag: String)
    fun refreshTimes(tag: String, aktSleepingSchedule: AKTSyncReminderSchedule)
    fun setSyncTime(wakeUpTime: String, tag: Int)
    fun hideInitialAddSchedulerView()
    fun showInitialAddSchedulerView()
    fun showLoading()
    fun hideLoading()
    fun showSavingFirstStep()
    fun showSavingSecondStep()
    fun hideSavingModal()
    fun updateSchedulerView(tag: String, aktSyncReminderSchedule: AKTSyncReminderSchedule)
}
