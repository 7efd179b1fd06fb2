/*
 * Saves a PollSleep record through the repository and returns the ApiResult it produces.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SavePollSleepInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, PollSleep>() {

    override suspend fun execute(params: PollSleep): ApiResult<Unit> {
        return repository.savePollSleep(params)
    }

}
