/*
 * Sends an on-demand cuff measurement request to the repository and returns its Unit ApiResult
 * unchanged.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestCuffMeasurement
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SendOnDemandCuffMeasurementInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestCuffMeasurement>() {

    override suspend fun execute(params: RequestCuffMeasurement): ApiResult<Unit> {
        return repository.sendOnDemandCuffMeasurements(params)
    }

}
