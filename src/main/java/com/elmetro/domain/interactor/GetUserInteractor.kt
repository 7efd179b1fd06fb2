/*
 * Fetches the current user by delegating to the repository and returning its ApiResult unchanged.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.User
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetUserInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<User>, Any>() {

    /**
     * The params argument is ignored.
     */
    override suspend fun execute(params: Any): ApiResult<User> {
        return repository.getUser()
    }
}
