/*
 * Fetches the full collection of tips-and-tricks media items from the repository; execute needs no
 * input and ignores the params argument it receives.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTipsAndTricksInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<ElmetroMediaItems>, Any>() {
    override suspend fun execute(params: Any): ApiResult<ElmetroMediaItems> = repository.getTipsAndTricksRequest()

}
