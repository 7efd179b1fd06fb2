/*
 * Looks up one tip-and-trick media item by its id string through the repository and returns the
 * ApiResult holding that item.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTipAndTrickInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<ElmetroMediaItem>, String>() {
    override suspend fun execute(id: String): ApiResult<ElmetroMediaItem> = repository.getTipAndTrickRequest(id)

}
