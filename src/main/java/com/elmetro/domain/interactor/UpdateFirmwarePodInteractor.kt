/*
 * Starts a pod firmware update by splitting a pair of strings into the repository's two arguments,
 * first then second, and returning the ResponseBody result.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import okhttp3.ResponseBody

class UpdateFirmwarePodInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<ResponseBody>, Pair<String, String>>() {
    override suspend fun execute(params: Pair<String, String>) =
        repository.updateFirmwarePod(params.first, params.second)
}
