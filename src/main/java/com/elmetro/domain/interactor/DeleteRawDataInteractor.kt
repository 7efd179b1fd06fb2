/*
 * Forwards a Long to repository.deleteRawDataFor and returns the ApiResult<Unit> unchanged.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class DeleteRawDataInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, Long>() {

    /**
     * No range check is done here, so zero or negative values reach the repository as given.
     */
    override suspend fun execute(params: Long): ApiResult<Unit> {
        return repository.deleteRawDataFor(params)
    }
}
