/*
 * Passes a RequestDeactivateAccount unchanged to repository.deleteUser and returns its
 * ApiResult<Unit>, giving callers an outcome and no payload.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestDeactivateAccount
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class DeleteUserInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<Unit>, RequestDeactivateAccount>() {

    /**
     * Nothing is cached or cleared locally here, so any follow-up after the call is left to the
     * caller.
     */
    override suspend fun execute(requestDeactivateAccount: RequestDeactivateAccount): ApiResult<Unit> {
        return repository.deleteUser(requestDeactivateAccount)
    }
}
