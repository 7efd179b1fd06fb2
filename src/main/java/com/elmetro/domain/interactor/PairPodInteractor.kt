/*
 * Pairs a pod by passing the same RequestPair type used for cuff pairing to a separate repository
 * call.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class PairPodInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, RequestPair>() {
    override suspend fun execute(requestPair: RequestPair) : ApiResult<Unit> {
        return repository.pairPod(requestPair)
    }

}
