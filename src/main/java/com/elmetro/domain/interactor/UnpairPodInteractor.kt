/*
 * Unpairs the pod through the repository; the Any parameter is ignored, so callers may pass any
 * value.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class UnpairPodInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<Unit>, Any>() {
    override suspend fun execute(params: Any) = repository.unpairPod()
}
