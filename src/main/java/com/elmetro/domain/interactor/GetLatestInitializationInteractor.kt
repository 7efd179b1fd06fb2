/*
 * Returns the latest initialization from the repository as an ApiResult; execute ignores its Any
 * parameter, so any placeholder value satisfies the call.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetLatestInitializationInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<LatestInitialization>, Any>() {
    override suspend fun execute(params: Any): ApiResult<LatestInitialization> = repository.getLatestInitialization()
}
