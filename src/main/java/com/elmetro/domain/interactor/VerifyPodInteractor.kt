/*
 * Verifies a pod by passing a RequestVerifyPod unchanged to the repository and returning its
 * ApiResult without payload exactly as the repository produced it.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestVerifyPod
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class VerifyPodInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<Unit>, RequestVerifyPod>() {
    override suspend fun execute(requestVerifyPod: RequestVerifyPod): ApiResult<Unit> {
        return repository.verifyPod(requestVerifyPod)
    }
}
