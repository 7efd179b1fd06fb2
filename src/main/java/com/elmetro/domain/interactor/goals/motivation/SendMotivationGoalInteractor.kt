/*
 * Sends a motivation goal request through the repository as a UseCase and passes the
 * RequestMotivationGoal along as-is.
 */
package com.elmetro.domain.interactor.goals.motivation

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.dto.RequestMotivationGoal
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SendMotivationGoalInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestMotivationGoal>() {
    /**
     * No validation or mapping is done here, so success or failure comes entirely from the
     * repository's ApiResult, with Unit as the success value.
     */
    override suspend fun execute(params: RequestMotivationGoal): ApiResult<Unit> {
        return repository.sendMotivationGoalRequest(params)
    }
}
