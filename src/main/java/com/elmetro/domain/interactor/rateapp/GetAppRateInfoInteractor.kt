/*
 * Fetches the app rating info as an ApiResult by delegating to the repository, with no extra
 * logic.
 */
package com.elmetro.domain.interactor.rateapp

import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.rateapp.AppRatingInfo
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetAppRateInfoInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<AppRatingInfo>, Any>() {

    /**
     * The params argument is never read, so callers may pass any value.
     */
    override suspend fun execute(params: Any) = repository.getAppRatingInfo()
}
