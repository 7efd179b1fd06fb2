package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTipsAndTricksInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<ElmetroMediaItem?>, Any>() {
    /**
     * Params are ignored; the item inside ApiResult may itself be null.
     */
    override suspend fun execute(params: Any): ApiResult<ElmetroMediaItem?> = repository.getTipsAndTricksRequest()

}
