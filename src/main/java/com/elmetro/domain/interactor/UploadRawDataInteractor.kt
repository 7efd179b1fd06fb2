/*
 * Uploads raw data by unpacking a RequestUploadRawData into its url and request body for the
 * repository, then returning the repository's ApiResult without payload unchanged.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestUploadRawData
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class UploadRawDataInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<Unit>, RequestUploadRawData>() {
    override suspend fun execute(params: RequestUploadRawData): ApiResult<Unit> {
        return repository.uploadRawData(params.url, params.requestBody)
    }
}
