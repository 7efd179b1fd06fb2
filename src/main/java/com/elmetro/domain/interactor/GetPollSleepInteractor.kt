/*
 * Passes a string parameter straight to the repository's poll-sleep call and returns the resulting
 * ApiResult without inspecting or transforming it.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetPollSleepInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<PollSleep>, String>() {
    override suspend fun execute(params: String): ApiResult<PollSleep> = repository.getPollSleep(params)
}
