/*
 * Saves sync reminder schedules, held in a map keyed by Int, through the repository as a UseCase.
 */
package com.elmetro.domain.interactor.goals.syncreminder.api

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveSyncScheduleInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, HashMap<Int, AKTSyncReminderSchedule>>() {
    /**
     * The whole map is handed to saveSyncScheduler unchanged, so keys are neither checked nor
     * reordered here and an empty map reaches the repository as-is.
     */
    override suspend fun execute(params: HashMap<Int, AKTSyncReminderSchedule>): ApiResult<Unit> {
        return repository.saveSyncScheduler(params)
    }
}
