/*
 * Wraps the repository call that deletes sync reminders as a UseCase.
 */
package com.elmetro.domain.interactor.goals.syncreminder.api

import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class DeleteSyncSchedulersInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, Any>() {
    /**
     * params is typed Any and never read, so callers may pass any value.
     */
    override suspend fun execute(params: Any): ApiResult<Unit> {
        return repository.deleteSyncReminders()
    }
}
