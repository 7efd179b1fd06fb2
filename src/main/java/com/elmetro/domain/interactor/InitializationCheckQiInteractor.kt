/*
 * Sends an initialization request to the repository's check call rather than its plain
 * initialization call, and returns the resulting ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.InitializationPassed
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class InitializationCheckQiInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<InitializationPassed>, RequestInitialization>() {

    /**
     * Shares its request and result types with InitializationInteractor.
     */
    override suspend fun execute(params: RequestInitialization): ApiResult<InitializationPassed> {
        return repository.initializationCheckQi(params)
    }

}
