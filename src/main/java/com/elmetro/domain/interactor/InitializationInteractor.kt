/*
 * Submits an initialization request through the repository and hands back the outcome wrapped in
 * an ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.InitializationPassed
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class InitializationInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<InitializationPassed>, RequestInitialization>() {
    
    /**
     * Same types as InitializationCheckQiInteractor; only the repository method differs.
     */
    override suspend fun execute(params: RequestInitialization): ApiResult<InitializationPassed> {
        return repository.initialization(params)
    }

}
