/*
 * Forwards a RequestFcmToken to repository.setFcmMessagingToken and returns the ApiResult<Unit>.
 * The token is not stored or compared here, so repeated calls with the same token each reach the
 * repository.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class FcmMessagingInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestFcmToken>() {

    override suspend fun execute(params: RequestFcmToken): ApiResult<Unit> {
        return repository.setFcmMessagingToken(params)
    }
}
