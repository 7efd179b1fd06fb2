/*
 * Loads the list of sync reminder schedules from the repository through a UseCase.
 */
package com.elmetro.domain.interactor.goals.syncreminder.api

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetSyncScheduleInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<List<AKTSyncReminderSchedule>>, Any>() {

    /**
     * params is ignored, and the repository's ApiResult, including any failure, is returned
     * without change.
     */
    override suspend fun execute(params: Any): ApiResult<List<AKTSyncReminderSchedule>> {
        return repository.getSyncRemindersScheduler()
    }
}
