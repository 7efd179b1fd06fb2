/*
 * Fetches sync reminder notifications from the repository as a UseCase that takes no real input.
 */
package com.elmetro.domain.interactor.goals.syncreminder.api

import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetSyncReminderNotificationsInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<List<SyncNotification>>, Any>() {
    /**
     * The list inside the ApiResult comes straight from getSyncRemindersNotifications, with no
     * filtering or sorting here.
     */
    override suspend fun execute(params: Any): ApiResult<List<SyncNotification>> {
        return repository.getSyncRemindersNotifications()
    }
}
