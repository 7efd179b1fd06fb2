/*
 * Hands the whole RequestSyncUploadUrl to the repository and returns the upload URL it produces as
 * an ApiResult of String.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetSyncUploadUrlInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<String>, RequestSyncUploadUrl>() {

    override suspend fun execute(params: RequestSyncUploadUrl): ApiResult<String> = repository.getSyncUploadUrl(params)
}
