/*
 * Returns the saved sync reminder notifications synchronously from the repository, outside the
 * UseCase flow.
 */
package com.elmetro.domain.interactor.goals.syncreminder.local

import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetSavedSyncNotificationsInteractor @Inject constructor(var repository: Repository) {

    /**
     * It is not suspend, so callers get the ArrayList directly with no ApiResult wrapper.
     */
    fun getSavedSyncNotifications(): ArrayList<SyncNotification> {
        return repository.getSavedSyncReminderNotifications()
    }
}
