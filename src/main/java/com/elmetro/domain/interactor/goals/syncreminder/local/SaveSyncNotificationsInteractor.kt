/*
 * Persists a list of sync reminder notifications through the repository as a UseCase.
 */
package com.elmetro.domain.interactor.goals.syncreminder.local

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveSyncNotificationsInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, List<SyncNotification>>() {
    /**
     * The list goes straight to saveSyncRemindersNotifications, and the result is Unit on success
     * or whatever failure the repository reports.
     */
    override suspend fun execute(params: List<SyncNotification>): ApiResult<Unit> {
        return repository.saveSyncRemindersNotifications(params)
    }
}
