/*
 * Logs the user out through the repository and returns a Unit-typed ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class LogoutInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, Any>() {

    /**
     * Params is ignored.
     */
    override suspend fun execute(params: Any): ApiResult<Unit> {
        return repository.logout()
    }
}
