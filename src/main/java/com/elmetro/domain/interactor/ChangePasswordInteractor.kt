/*
 * Passes a RequestChangePassword unchanged to repository.changePassword and returns its
 * ApiResult<Unit>, so callers get only an outcome and no payload.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestChangePassword
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class ChangePasswordInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<Unit>, RequestChangePassword>() {

    override suspend fun execute(requestChangePassword: RequestChangePassword): ApiResult<Unit> {
        return repository.changePassword(requestChangePassword)
    }
}
