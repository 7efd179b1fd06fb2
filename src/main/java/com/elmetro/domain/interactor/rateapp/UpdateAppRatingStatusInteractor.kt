/*
 * Updates the app rating status by passing the request to the repository, which returns an
 * ApiResult of Unit that carries only success or failure.
 */
package com.elmetro.domain.interactor.rateapp

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class UpdateAppRatingStatusInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestUpdateRatingAppStatus>() {

    override suspend fun execute(params: RequestUpdateRatingAppStatus) =
        repository.updateAppRatingStatus(params)
}
