/*
 * Fetches the paired pod and cuff from the repository; the params argument is never read, so
 * callers can pass any value.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetDevicesInteractor @Inject constructor(
        var repository: Repository) : UseCase<ApiResult<PairedPodAndCuff>, Any>() {
    override suspend fun execute(params: Any): ApiResult<PairedPodAndCuff> = repository.getPairedPodAndCuff()
}
