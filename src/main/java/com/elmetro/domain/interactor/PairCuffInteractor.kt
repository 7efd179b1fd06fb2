/*
 * Pairs a cuff by passing the whole pair request to the repository and returning its Unit-typed
 * ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class PairCuffInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, RequestPair>() {
    override suspend fun execute(requestPair: RequestPair) : ApiResult<Unit>
    {
        return repository.pairCuff(requestPair)
    }

}
