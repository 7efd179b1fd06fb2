/*
 * Fetches sync reminder notifications with an empty-string argument; on success the presenter
 * saves them and sets alarms, and errors are dropped.
 */
package com.elmetro.ui.home.insights

import com.elmetro.domain.core.ApiResult

internal suspend fun InsightsPresenter.fetchSyncReminderNotifications(){
    when (val syncRemindersNotifications = getSyncReminderNotificationsInteractor.invoke("")) {
        is ApiResult.Success -> {
           handleGetSyncRemindersNotifications(syncRemindersNotifications.data)
        }
        is ApiResult.Error -> {
        }
    }
}
