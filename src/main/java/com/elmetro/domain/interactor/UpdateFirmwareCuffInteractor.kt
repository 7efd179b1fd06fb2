/*
 * Passes one string straight to the repository's cuff firmware update and returns the raw okhttp
 * ResponseBody wrapped in an ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import okhttp3.ResponseBody

class UpdateFirmwareCuffInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<ResponseBody>, String>() {
    override suspend fun execute(params: String) = repository.updateFirmwareCuff(params)
}
