/*
 * Reports, through a UseCase whose parameter is ignored, whether the repository says the
 * motivation goal was already sent, returning the repository's ApiResult unchanged.
 */
package com.elmetro.domain.interactor.goals.motivation

import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class IsMotivationSentInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Boolean>, Any>() {
    override suspend fun execute(params: Any): ApiResult<Boolean> {
        return repository.isMotivationGoalSent()
    }
}
